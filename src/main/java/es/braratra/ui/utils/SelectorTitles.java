package es.braratra.ui.utils;

import com.mirerio.notifica.R;

public class SelectorTitles {

    /**
     * Maps an alcance code to a string resource. Codes without a case, such as 1, 2 or 14, keep
     * title_fase_proceso.
     */
    public static int getAlcanceTitle(int alcance) {

        int title = R.string.title_fase_proceso;

        switch (alcance) {
            case 3:
                title = R.string.title_documento;
                break;
            case 4:
                title = R.string.title_datos_infeccion;
                break;
            case 5:
                title = R.string.title_medicamento_fluido;
                break;
            case 6:
                title = R.string.title_datos_incidente;
                break;
            case 7:
                title = R.string.title_dieta;
                break;
            case 8:
                title = R.string.title_oxigeno;
                break;
            case 9:
                title = R.string.title_tipo_dispositivo;
                break;
            case 10:
                title = R.string.title_conducta_paciente;
                break;
            case 11:
                title = R.string.title_datos_caida;
                break;
            case 12:
                title = R.string.title_dato_accidente;
                break;
            case 13:
                title = R.string.title_tipo;
                break;
            case 15:
                title = R.string.title_gestion_recurso;
                break;
            case 16:
                title = R.string.title_datos_ulcera;
                break;
        }

        return title;
    }

    /**
     * Only 5, 6, 9, 11, 13 and 16 have their own icon; every other code gets ico_generico_on.
     */
    public static int getAlcanceImage(int alcance) {
        int drawable = R.drawable.ico_generico_on;

        switch (alcance) {
            case 5:
                drawable = R.drawable.ico_medicamentos_on;
                break;
            case 6:
                drawable = R.drawable.ico_sangre_on;
                break;
            case 11:
                drawable = R.drawable.ico_caida_on;
                break;
            // 13 and 9 share the same icon.
            case 13:
            case 9:
                drawable = R.drawable.ico_libre_off;
                break;
            case 16:
                drawable = R.drawable.ico_ulceras_on;
                break;
        }

        return drawable;
    }

}
