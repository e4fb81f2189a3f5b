/*
 * Writes its event name as a breadcrumb and, when Crashlytics is enabled, records a non-fatal
 * exception whose class identifies the event.
 */
package com.mirerio.notifica.tracking.event;

import com.mirerio.notifica.tracking.Tracking;
import com.crashlytics.android.core.CrashlyticsCore;

import es.braratra.AndroidApplication;

public class _EventTemplateX extends Exception {

    private final static String EVENT_NAME = "_EventTemplateX";

    private _EventTemplateX() {
    }

    private static _EventTemplateX getInstance() {
        return Holder.INSTANCE;
    }

    public static void log() {
        Tracking.logEvent(EVENT_NAME);
        if (AndroidApplication.getInstance().isCrashlyticsEnabled()) {
            CrashlyticsCore.getInstance().logException(getInstance());
        }
    }

    /**
     * The instance is created lazily on first use and reused, so every report carries the stack
     * trace captured at that first creation.
     */
    private static class Holder {
        public static final _EventTemplateX INSTANCE = new _EventTemplateX();
    }
}
