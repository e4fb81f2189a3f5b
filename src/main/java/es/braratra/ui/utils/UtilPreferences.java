/*
 * Stores and reads single app settings by name in one preferences file, always through
 * ObscuredSharedPreferences, so names and values are encrypted. Plain boxed types use the matching
 * typed call. Any other object is written as Gson JSON and read back by parsing it into the
 * requested Type.
 */
package es.braratra.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Type;

public class UtilPreferences {

    public static void setPreferences( Context context, String name, Object value ) {
        final SharedPreferences.Editor edit = new ObscuredSharedPreferences( context, context.getSharedPreferences( "preferencias", Context.MODE_PRIVATE ) ).edit();
        if ( value instanceof String ) {
            edit.putString( name, ( String ) value );
        } else if ( value instanceof Boolean ) {
            edit.putBoolean( name, ( Boolean ) value );
        } else if ( value instanceof Integer ) {
            edit.putInt( name, ( Integer ) value );
        } else if ( value instanceof Long ) {
            edit.putLong( name, ( Long ) value );
        } else if ( value instanceof Float ) {
            edit.putFloat( name, ( Float ) value );
        } else {
            // A null value also lands here and is stored as an empty string.
            edit.putString( name, Util.getJsonObject( value ) );
        }
        edit.apply();
    }

    public static Object getPreferences( Context context, String name, Type tipoClase ) {

        final SharedPreferences prefs = new ObscuredSharedPreferences( context, context.getSharedPreferences( "preferencias", Context.MODE_PRIVATE ) );
        try {
            if (tipoClase.equals( String.class ) ) {
                // Missing entries give these defaults: an empty string, false, or -1 for the
                // numeric types. Callers cannot tell a stored -1 from an absent entry.
                return prefs.getString( name, "" );
            }

            if (tipoClase.equals( Boolean.class ) ) {
                return prefs.getBoolean( name, false );
            }
            if (tipoClase.equals( Integer.class ) ) {
                return prefs.getInt( name, -1 );
            }
            if (tipoClase.equals( Long.class ) ) {
                return prefs.getLong( name, -1 );
            }
            if (tipoClase.equals( Float.class ) ) {
                return prefs.getFloat( name, -1 );
            }
            // An absent entry reads as "", for which Gson returns null.
            return new GsonUtil<>().getBuilder().create().fromJson(prefs.getString( name, "" ),tipoClase);
        } catch ( Exception e ) {
                // Parse failures, for example reading a stored Boolean with Integer.class, are
                // printed and turn into a null result.
                e.printStackTrace();
        }
        return null;
    }

    public static void removePreference(Context context, String name){

        final SharedPreferences.Editor edit = new ObscuredSharedPreferences( context, context.getSharedPreferences( "preferencias", Context.MODE_PRIVATE ) ).edit();
        edit.remove(name);
        edit.apply();
    }
}
