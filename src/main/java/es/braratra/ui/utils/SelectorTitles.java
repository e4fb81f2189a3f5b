/*
 * Maps an incident type identifier from Constantes to the resource ids the UI shows for it: a
 * section title string and an icon drawable. Both methods start from a default and overwrite it in
 * a switch, so an unknown or new type never fails and simply gets the default resource.
 */
package es.braratra.ui.utils;

import com.mirerio.notifica.R;

public class SelectorTitles {

    public static int getAlcanceTitle(int alcance) {

        // Default for any type not listed below, including values with no matching constant.
        int title = R.string.title_fase_proceso;

        // Thirteen types have their own title. Case labels must be distinct compile-time
        // constants, so two identifiers sharing a value would not build.
        switch (alcance) {
            case Constantes.ID_INCIDENTE_TIPO_DOCUMENTACION:
                title = R.string.title_documento;
                break;
            case Constantes.ID_INCIDENTE_TIPO_INFECCION:
                title = R.string.title_datos_infeccion;
                break;
            case Constantes.ID_INCIDENTE_TIPO_MEDICACION:
                title = R.string.title_medicamento_fluido;
                break;
            case Constantes.ID_INCIDENTE_TIPO_SANGRE:
                title = R.string.title_datos_incidente;
                break;
            case Constantes.ID_INCIDENTE_TIPO_NUTRICION:
                title = R.string.title_dieta;
                break;
            case Constantes.ID_INCIDENTE_TIPO_OXIGENO:
                title = R.string.title_oxigeno;
                break;
            case Constantes.ID_INCIDENTE_TIPO_EQUIPAMIENTO:
                title = R.string.title_tipo_dispositivo;
                break;
            case Constantes.ID_INCIDENTE_TIPO_CONDUCTA:
                title = R.string.title_conducta_paciente;
                break;
            case Constantes.ID_INCIDENTE_TIPO_CAIDA:
                title = R.string.title_datos_caida;
                break;
            case Constantes.ID_INCIDENTE_TIPO_ACCIDENTE:
                title = R.string.title_dato_accidente;
                break;
            case Constantes.ID_INCIDENTE_TIPO_INFRAESTRUCTURA:
                title = R.string.title_tipo;
                break;
            case Constantes.ID_INCIDENTE_TIPO_RECURSOS:
                title = R.string.title_gestion_recurso;
                break;
            case Constantes.ID_INCIDENTE_TIPO_UPP:
                title = R.string.title_datos_ulcera;
                break;
        }

        return title;
    }

    public static int getAlcanceImage(int alcance) {
        // Six types get a specific icon. Every other type, for example documentation or infection,
        // keeps this generic icon.
        int drawable = R.drawable.ico_generico_on;

        switch (alcance) {
            case Constantes.ID_INCIDENTE_TIPO_MEDICACION:
                drawable = R.drawable.ico_medicamentos_on;
                break;
            case Constantes.ID_INCIDENTE_TIPO_SANGRE:
                drawable = R.drawable.ico_sangre_on;
                break;
            case Constantes.ID_INCIDENTE_TIPO_CAIDA:
                drawable = R.drawable.ico_caida_on;
                break;
            case Constantes.ID_INCIDENTE_TIPO_INFRAESTRUCTURA:
            // Fall-through: infrastructure and equipment share the same icon.
            case Constantes.ID_INCIDENTE_TIPO_EQUIPAMIENTO:
                drawable = R.drawable.ico_libre_off;
                break;
            case Constantes.ID_INCIDENTE_TIPO_UPP:
                drawable = R.drawable.ico_ulceras_on;
                break;
        }

        return drawable;
    }

}
