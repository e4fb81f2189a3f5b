/*
 * Starts the app's screens from a given Context. Each method builds one Intent and passes it to
 * startActivity: an explicit Intent for an app activity, or an ACTION_VIEW Intent for an external
 * URL. Dagger can create it through the empty @Inject constructor, and since it keeps no state,
 * one instance can serve every caller.
 */
package es.braratra.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import es.braratra.model.IncidenteModel;
import es.braratra.ui.activity.InfoActivity;
import es.braratra.ui.activity.PrincipalAct;
import es.braratra.ui.activity.ReportarIncidenciaAct;
import es.braratra.ui.activity.ResponsablesAct;
import es.braratra.ui.activity.ResumenIncidenciaAct;
import es.braratra.ui.activity.UserGuide;

import javax.inject.Inject;

public class Navigator {

    @Inject
    public Navigator() {
    }

    public void navigateToMain(Context context) {
        navigateToMain(context, null);
    }

    /**
     * The extras, such as a pushed localizador, go on to the main screen.
     */
    public void navigateToMain(Context context, Bundle extras) {
        // A null context turns every navigate method into a silent no-op rather than a crash, and
        // the same guard is repeated in each method.
        if (context != null) {
            Intent intent = new Intent(context, PrincipalAct.class);
            if (extras != null) {
                intent.putExtras(extras);
            }
            context.startActivity(intent);
        }
    }

    public void navigateToGuide(Context cxt, boolean keyGuide) {
        if (cxt != null) {
            Intent guideIntent = new Intent(cxt, UserGuide.class);
            // The flag travels under the extra name "keyGuide", so whatever reads it must use that
            // exact string.
            guideIntent.putExtra("keyGuide", keyGuide);
            cxt.startActivity(guideIntent);
        }
    }

    public void navigateToACSAWeb(Context context, String url) {
        if (context != null) {
            Intent acsaIntent = new Intent(Intent.ACTION_VIEW);
            // Uri.parse does no validation, so a malformed url still produces an Intent, and the
            // system then picks an app that can view it.
            acsaIntent.setData(Uri.parse(url));
            context.startActivity(acsaIntent);
        }
    }

    public void navigateAddIncidencia(Context cxt) {
        if (cxt != null) {
            cxt.startActivity(new Intent(cxt, ReportarIncidenciaAct.class));
        }
    }

    public void navigateResumeIncidencia(Context cxt, IncidenteModel incidenteModel) {
        if (cxt != null) {
            Intent intentReturn = new Intent(cxt, ResumenIncidenciaAct.class);
            // Only the incident's localizador is passed, under "INCIDENTE_CODE". incidenteModel
            // must be non-null, or getLocalizador throws before startActivity runs.
            intentReturn.putExtra("INCIDENTE_CODE", incidenteModel.getLocalizador());
            cxt.startActivity(intentReturn);
        }
    }

    public void navigateResponsable(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, ResponsablesAct.class));
        }
    }

    public void navigateToInfo(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, InfoActivity.class));
        }
    }


}
