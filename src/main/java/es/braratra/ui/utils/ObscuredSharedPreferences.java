/*
 * Wraps another SharedPreferences so that both keys and values are stored as encrypted,
 * Base64-encoded strings. Editor's put methods turn each value into text and encrypt it and its
 * key before handing both to the delegate editor. The getters encrypt the requested key the same
 * way, fetch the stored string, then decrypt and parse it. Lookups work because the same text
 * always encrypts to the same output: password and salt both come from ANDROID_ID and the
 * iteration count is fixed.
 */
package es.braratra.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;

import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public class ObscuredSharedPreferences implements SharedPreferences{

    protected Context                   context;
    protected SharedPreferences         delegate;
    /**
     * Password for key derivation, read once in the constructor from ANDROID_ID. The salt, by
     * contrast, is read again on each encrypt or decrypt call.
     */
    public char[]                       sekrit;

    protected static final String       UTF8    = "utf-8";

    public ObscuredSharedPreferences( Context context, SharedPreferences delegate ) {
        this.delegate  = delegate;
        this.context    = context;
        String code = android.provider.Settings.Secure.getString( context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        sekrit = code.toCharArray();
    }

    /**
     * Writes go to one delegate editor obtained at construction, so nothing reaches storage until
     * apply() or commit() is called on it.
     */
    public class Editor implements SharedPreferences.Editor {

        protected SharedPreferences.Editor delegate;

        public Editor() {
            this.delegate = ObscuredSharedPreferences.this.delegate.edit();
        }

        @Override
        public Editor putBoolean( String key, boolean value ) {
            // Every type is stored as a string, so the type is lost on disk. For example, a value
            // written with putBoolean and read with getInt makes Integer.parseInt fail on "true".
            delegate.putString( encrypt( key ), encrypt( Boolean.toString( value ) ) );
            return this;
        }

        @Override
        public Editor putFloat( String key, float value ) {
            delegate.putString( encrypt( key ), encrypt( Float.toString( value ) ) );
            return this;
        }

        @Override
        public Editor putInt( String key, int value ) {
            delegate.putString( encrypt( key ), encrypt( Integer.toString( value ) ) );
            return this;
        }

        @Override
        public Editor putLong( String key, long value ) {
            delegate.putString( encrypt( key ), encrypt( Long.toString( value ) ) );
            return this;
        }

        @Override
        public Editor putString( String key, String value ) {
            // A null value is encrypted as zero bytes, so it is stored as a real entry and later
            // reads back as an empty string, not as the default.
            delegate.putString( encrypt( key ), encrypt( value ) );
            return this;
        }

        @Override
        public void apply() {
            delegate.apply();
        }

        @Override
        public Editor clear() {
            delegate.clear();
            return this;
        }

        @Override
        public boolean commit() {
            return delegate.commit();
        }

        @Override
        public Editor remove( String s ) {
            delegate.remove( encrypt( s ) );
            return this;
        }

        @Override
        public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
            return null;
        }
    }

    @Override
    public Editor edit() {
        return new Editor();
    }

    @Override
    public Map<String, ?> getAll() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getBoolean( String key, boolean defValue ) {
        // Entries are looked up by the encrypted key. A missing entry gives null from the
        // delegate, and the caller's default is returned without decrypting anything.
        final String v = delegate.getString( encrypt( key ), null );
        return v != null ? Boolean.parseBoolean( decrypt(v) ) : defValue;
    }

    @Override
    public float getFloat( String key, float defValue ) {
        final String v = delegate.getString( encrypt(key), null );
        return v != null ? Float.parseFloat( decrypt(v) ) : defValue;
    }

    @Override
    public int getInt( String key, int defValue ) {
        final String v = delegate.getString( encrypt( key ) , null );
        return v != null ? Integer.parseInt( decrypt(v) ) : defValue;
    }

    @Override
    public long getLong( String key, long defValue ) {
        final String v = delegate.getString( encrypt(key), null );
        return v != null ? Long.parseLong( decrypt(v) ) : defValue;
    }

    @Override
    public String getString( String key, String defValue ) {
        final String v = delegate.getString( encrypt(key), null );
        return v != null ?  decrypt(v) : defValue;
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        return null;
    }

    @Override
    public boolean contains( String s ) {
        // Checks the encrypted name, so only entries written with the same password and salt are
        // matched.
        return delegate.contains( encrypt( s ) );
    }

    @Override
    public void registerOnSharedPreferenceChangeListener( OnSharedPreferenceChangeListener onSharedPreferenceChangeListener ) {
        // Listeners are registered on the delegate, so the key they receive is the encrypted
        // Base64 form, not the name the caller used.
        delegate.registerOnSharedPreferenceChangeListener( onSharedPreferenceChangeListener );
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener( OnSharedPreferenceChangeListener onSharedPreferenceChangeListener ) {
        delegate.unregisterOnSharedPreferenceChangeListener( onSharedPreferenceChangeListener );
    }

    protected String encrypt(String cleartext) {
        try {
            byte[] cleartextBytes = (cleartext == null ? new byte[] {} : cleartext.getBytes(UTF8));
            SecretKey key = SecretKeyFactory.getInstance("PBEWithMD5AndDES").generateSecret(new PBEKeySpec(sekrit));
            Cipher pbeCipher = Cipher.getInstance("PBEWithMD5AndDES");
            // The salt is the ANDROID_ID bytes and the iteration count is 20. Changing either, or
            // the password, makes every previously stored key and value unreadable.
            pbeCipher.init(Cipher.ENCRYPT_MODE, key, new PBEParameterSpec(android.provider.Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID).getBytes(UTF8), 20));
            byte[] encryptedBytes = pbeCipher.doFinal(cleartextBytes);
            // NO_WRAP keeps the Base64 text on one line, so the result works both as a preference
            // name and as a stored value.
            return new String(Base64.encode(encryptedBytes, Base64.NO_WRAP), UTF8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    protected String decrypt(String ciphertext) {
        try {
            byte[] ciphertextBytes = (ciphertext != null ? Base64.decode(ciphertext, Base64.DEFAULT) : new byte[] {});
            SecretKey key = SecretKeyFactory.getInstance("PBEWithMD5AndDES").generateSecret(new PBEKeySpec(sekrit));
            Cipher pbeCipher = Cipher.getInstance("PBEWithMD5AndDES");
            pbeCipher.init(Cipher.DECRYPT_MODE, key, new PBEParameterSpec(android.provider.Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID).getBytes(UTF8), 20));
            byte[] decryptedBytes = pbeCipher.doFinal(ciphertextBytes);
            return new String(decryptedBytes, UTF8);
        }
        catch (Exception e) {
            // Any failure, such as bad padding from data written under another password, surfaces
            // as an unchecked RuntimeException, so the getters throw instead of returning the
            // default.
            throw new RuntimeException(e);
        }
    }
}
