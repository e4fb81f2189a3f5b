/*
 * Holds the two base addresses for the private and public services, external links the app opens,
 * and two relative web-service path prefixes.
 */
package es.braratra.repository.api;

public class Urls {
    public static final String URL_BASE_PRIVATE ="https://obssegpac.acsa.junta-andalucia.es/agenciadecalidadsanitaria/";
    public static final String URL_BASE_PUBLIC_NEW = "https://www.sspa.juntadeandalucia.es/agenciadecalidadsanitaria/";
    public static final String LINK_PRODUCTOS_SANITARIOS = "https://www.aemps.gob.es";
    public static final String LINK_FARMACOVIGILANCIA = "https://www.cafv.es";
    public static final String LINK_ALTA_RESPONSABLE = "https://www.sspa.juntadeandalucia.es/agenciadecalidadsanitaria/observatorioseguridadpaciente/gestor/sites/PortalObservatorio/redcentrosyunidades/formulario.html?iniciativa_5=5";
    public static final String LINK_USO_SEGURO = "https://www.ismp-espana.org/";

    /**
     * These prefixes have no leading slash and do end in one, so they resolve beneath a base that
     * itself ends in a slash.
     */
    static final String WS_BASE_MEDICAMENTOS = "medicamentos/rest/webServices/";
    static final String WS_BASE_AVIZOR = "notificaciondeincidentes/resources/incidentesWS/";
}
