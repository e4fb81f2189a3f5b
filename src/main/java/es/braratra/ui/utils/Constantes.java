/*
 * Holds app-wide constants: web addresses built on one base, preference and push keys, a default
 * map position, medicine field indices, numeric incident type ids and a risk icon table. It also
 * has one helper that picks the string resource classifying an incident from two flags and a harm
 * degree.
 */
package es.braratra.ui.utils;

import com.mirerio.notifica.R;
import com.google.android.gms.maps.model.LatLng;

public class Constantes {

    /**
     * Each WEB_URL_ value below appends a relative path to this base, which already ends in a
     * slash.
     */
    public static final String WEB_URL_BASE = "http://www.sspa.juntadeandalucia.es/agenciadecalidadsanitaria/observatorioseguridadpaciente/opencms/es/";
    public static final String WEB_URL_USER_GUIDE =  WEB_URL_BASE+ "apps-salud/Notifica/guia.html";
    public static final String WEB_URL_ANOTHER_APP= WEB_URL_BASE + "apps-salud/";
    public static final String WEB_URL_NEW = WEB_URL_BASE + "formularios/Newsletter/suscribe_ni.html";
    public static final String WEB_URL_TERMS = WEB_URL_BASE+ "apps-salud/Notifica/terminos.html";
    public static final String WEB_URL_CONTACT = WEB_URL_BASE + "formularios/contacto/index.html";

    /**
     * Ends with a question mark, so query parameters are appended straight after it.
     */
    public static final String URL_PDF_RETROFIT_SUFIX = "notificaciondeincidentes/generadorPdf?";

    public static final String KEY_LOGIN_USER = "KEY_LOGIN_USER";
    public static final String KEY_LOGIN_PASS = "KEY_LOGIN_PASS";
    public static final String CURRENT_FCM_TOKEN_KEY = "current_fcm_token";
    public static final String LAST_SYNC_FCM_TOKEN_KEY = "last_sync_fcm_token";
    public static final String KEY_PUSH_LOCATOR = "localizador";

    public static LatLng BASE_POSITION = new LatLng(37.000000, -4.700000);


    /**
     * Contiguous indices from 0 to 3, one per medicine field.
     */
    public static final int MEDICINE_PRINCIPIO = 0;
    public static final int MEDICINE_VIA= 1;
    public static final int MEDICINE_DOSIS= 2;
    public static final int MEDICINE_FORMA= 3;

    public static String KEY_SUPPORT_LAST_SENT = "KEY_SUPPORT_LAST_SENT";
    public static final String SHARED_PREFERENCES_ID = "es.braratra.medicamentos.PREFENECES_RECUERDAMED_ID";

    public static String KEY_URL = "key_url";
    public static final Long DEFAULT_LAST_USED_MILLIS = 7776000000L;

    /**
     * Incident type ids run from 1 to 16 with no gaps.
     */
    public static final int ID_INCIDENTE_TIPO_ADMINISTRATIVO = 1;
    public static final int ID_INCIDENTE_TIPO_CLINICO = 2;
    public static final int ID_INCIDENTE_TIPO_DOCUMENTACION = 3;
    public static final int ID_INCIDENTE_TIPO_INFECCION = 4;
    public static final int ID_INCIDENTE_TIPO_MEDICACION = 5;
    public static final int ID_INCIDENTE_TIPO_SANGRE = 6;
    public static final int ID_INCIDENTE_TIPO_NUTRICION = 7;
    public static final int ID_INCIDENTE_TIPO_OXIGENO = 8;
    public static final int ID_INCIDENTE_TIPO_EQUIPAMIENTO = 9;
    public static final int ID_INCIDENTE_TIPO_CONDUCTA = 10;
    public static final int ID_INCIDENTE_TIPO_CAIDA = 11;
    public static final int ID_INCIDENTE_TIPO_ACCIDENTE = 12;
    public static final int ID_INCIDENTE_TIPO_INFRAESTRUCTURA = 13;
    public static final int ID_INCIDENTE_TIPO_DESCONOCIDO = 14;
    public static final int ID_INCIDENTE_TIPO_RECURSOS = 15;
    public static final int ID_INCIDENTE_TIPO_UPP = 16;

    public static final String APP_PLATFORM_ANDROID = "Android";


    /**
     * A 5x5 table of drawable ids read as GRADO_RIESGO[row][column] with both indices from 0 to 4.
     * It is symmetric, and the icon level never drops along a row or down a column: [0][0] gives
     * ico_riesgo_1, [2][2] gives ico_riesgo_3 and [4][2] gives ico_riesgo_4. Indices outside 0 to
     * 4 throw ArrayIndexOutOfBoundsException.
     */
    public static final Integer[][] GRADO_RIESGO = new Integer[][]{
            new Integer[]{R.drawable.ico_riesgo_1, R.drawable.ico_riesgo_1, R.drawable.ico_riesgo_1, R.drawable.ico_riesgo_2,  R.drawable.ico_riesgo_2},
            new Integer[]{R.drawable.ico_riesgo_1, R.drawable.ico_riesgo_2, R.drawable.ico_riesgo_2, R.drawable.ico_riesgo_3,  R.drawable.ico_riesgo_3},
            new Integer[]{R.drawable.ico_riesgo_1, R.drawable.ico_riesgo_2, R.drawable.ico_riesgo_3, R.drawable.ico_riesgo_3,  R.drawable.ico_riesgo_4},
            new Integer[]{R.drawable.ico_riesgo_2, R.drawable.ico_riesgo_3, R.drawable.ico_riesgo_3, R.drawable.ico_riesgo_4,  R.drawable.ico_riesgo_4},
            new Integer[]{R.drawable.ico_riesgo_2, R.drawable.ico_riesgo_3, R.drawable.ico_riesgo_4, R.drawable.ico_riesgo_4,  R.drawable.ico_riesgo_4}
    };

    /**
     * Returns a string resource id, not text. Only the accident-with-harm path reads harmDegree,
     * and it unboxes it, so the value must be non-null there. For example, (true, true, 0) gives
     * incidente_sin_dano, (true, true, 3) gives evento_adverso and (true, false, any) gives
     * cuasiincidente. When isAccidente is false the result is circunstancia_notificable.
     */
    public static Integer getConsiderations(boolean isAccidente, boolean isHarm, Integer harmDegree) {
        if(isAccidente) {
            if(isHarm) {
                if(harmDegree == 0) {
                    return R.string.incidente_sin_dano;
                }
                else {
                    return R.string.evento_adverso;
                }
            }
            else{
                return R.string.cuasiincidente;
            }
        }
        return R.string.circunstancia_notificable;
    }

}
