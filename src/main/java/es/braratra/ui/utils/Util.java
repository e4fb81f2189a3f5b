/*
 * Turns any object into Gson JSON text; null yields an empty string.
 */
package es.braratra.ui.utils;

public class Util {

    public static String getJsonObject (Object object){
        return (object!=null)?new GsonUtil<>().getBuilder().create().toJson(object):"";
    }
}
