/*
 * Reports a named event as a breadcrumb line and, when Crashlytics is enabled, as a non-fatal
 * exception whose class identifies the event.
 */
package com.mirerio.notifica.tracking.event;

import com.mirerio.notifica.tracking.Tracking;
import com.crashlytics.android.core.CrashlyticsCore;

import es.braratra.AndroidApplication;

public class EventCustomClickTest extends Exception {

    private final static String EVENT_NAME = "EventCustomClickTest";

    private EventCustomClickTest() {
    }

    private static EventCustomClickTest getInstance() {
        return Holder.INSTANCE;
    }

    public static void log() {
        Tracking.logEvent(EVENT_NAME);
        if (AndroidApplication.getInstance().isCrashlyticsEnabled()) {
            CrashlyticsCore.getInstance().logException(getInstance());
        }
    }

    /**
     * Holder idiom: the single instance is built on the first getInstance call, and its stack
     * trace is the one captured then, not at each log call.
     */
    private static class Holder {
        public static final EventCustomClickTest INSTANCE = new EventCustomClickTest();
    }
}
