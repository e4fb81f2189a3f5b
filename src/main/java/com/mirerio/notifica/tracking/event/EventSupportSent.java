/*
 * Reports the support-sent event as a breadcrumb and, when Crashlytics is enabled, as a non-fatal
 * exception whose class names the event.
 */
package com.mirerio.notifica.tracking.event;

import com.mirerio.notifica.tracking.Tracking;
import com.crashlytics.android.core.CrashlyticsCore;

import es.braratra.AndroidApplication;

public class EventSupportSent extends Exception {

    private final static String EVENT_NAME = "EventSupportSent";

    private EventSupportSent() {
    }

    private static EventSupportSent getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Breadcrumb first, then the exception, so the event line is already in the log that
     * accompanies the report.
     */
    public static void log() {
        Tracking.logEvent(EVENT_NAME);
        if (AndroidApplication.getInstance().isCrashlyticsEnabled()) {
            CrashlyticsCore.getInstance().logException(getInstance());
        }
    }

    private static class Holder {
        public static final EventSupportSent INSTANCE = new EventSupportSent();
    }
}
