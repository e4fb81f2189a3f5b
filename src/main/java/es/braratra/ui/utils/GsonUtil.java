package es.braratra.ui.utils;

import com.google.gson.GsonBuilder;

/**
 * The Gson settings shared by the app's JSON (preferences and request logs).
 */
public class GsonUtil<T> {

    public GsonBuilder getBuilder() {
        return new GsonBuilder();
    }
}
