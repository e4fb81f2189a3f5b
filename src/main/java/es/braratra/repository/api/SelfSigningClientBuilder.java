/*
 * Builds OkHttp clients that trust only five X.509 certificates packaged as raw resources, not the
 * device's system certificate authorities. bundledTrustManager parses each resource, stores it
 * under its own alias in an empty in-memory key store, and hands that store to the platform's
 * default TrustManagerFactory. Both createClient variants put the resulting trust manager into a
 * TLS SSLContext and give OkHttp the same manager together with the context's socket factory. The
 * no-argument variant takes the application context statically and rethrows any failure unchecked.
 * The Context variant adds two interceptors and returns null if one of its five caught exception
 * types occurs.
 */
package es.braratra.repository.api;

import android.content.Context;

import com.mirerio.notifica.R;
import com.readystatesoftware.chuck.ChuckInterceptor;

import es.braratra.AndroidApplication;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class SelfSigningClientBuilder {

    // Accepts server certificates issued by the bundled certificate authorities.
    public static OkHttpClient createClient(){
        try {
            // The context comes from AndroidApplication.getCxt() rather than a parameter, so it
            // must be available before this runs.
            final X509TrustManager trustManager = bundledTrustManager(AndroidApplication.getCxt());
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean the client presents no certificate of its own; only server
            // trust is customised.
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp is given the same trust manager that backs the socket factory, so its chain
            // handling matches the handshake.
            builder.sslSocketFactory(sslSocketFactory, trustManager);

            OkHttpClient okHttpClient = builder.connectTimeout(90, TimeUnit.SECONDS).
                    writeTimeout(90, TimeUnit.SECONDS).
                    readTimeout(90, TimeUnit.SECONDS).build();

            return okHttpClient;
        } catch (Exception e) {
            // Every failure, including an unreadable certificate resource, is wrapped unchecked,
            // so this variant never returns null.
            throw new RuntimeException(e);
        }
    }

    private static X509TrustManager bundledTrustManager(Context context) throws KeyStoreException, NoSuchAlgorithmException, IOException, CertificateException {
            // Each raw resource must hold one certificate the X.509 factory can parse; a malformed
            // one throws CertificateException.
            Certificate raiz = CertificateFactory.getInstance("X.509").generateCertificate(context.getResources().openRawResource(R.raw.raiz_ac));
            Certificate cliente = CertificateFactory.getInstance("X.509").generateCertificate(context.getResources().openRawResource(R.raw.cliente_ac));
            Certificate raizGs = CertificateFactory.getInstance("X.509").generateCertificate(context.getResources().openRawResource(R.raw.gs_root_ca));
            Certificate clienteGs = CertificateFactory.getInstance("X.509").generateCertificate(context.getResources().openRawResource(R.raw.gs_cliente_ca));
            Certificate sspaExt = CertificateFactory.getInstance("X.509").generateCertificate(context.getResources().openRawResource(R.raw.sspa_ext));

            String keyStoreType = KeyStore.getDefaultType();

            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // load(null, null) initialises an empty store; setCertificateEntry throws
            // KeyStoreException on an uninitialised one.
            keyStore.load(null, null);
            // Aliases must differ, because reusing one replaces the earlier entry and drops that
            // certificate from trust.
            keyStore.setCertificateEntry("rootCA", raiz);
            keyStore.setCertificateEntry("clienteCA", cliente);
            keyStore.setCertificateEntry("rootGSCA", raizGs);
            keyStore.setCertificateEntry("clienteGSCA", clienteGs);
            keyStore.setCertificateEntry("sspaExt", sspaExt);

            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            // Only these five entries become trust anchors; no system certificates are added.
            tmf.init(keyStore);

            TrustManager[] trustManagers = tmf.getTrustManagers();
            // The default factory returns an X509TrustManager first; any other type would make
            // this cast throw ClassCastException.
            return (X509TrustManager) trustManagers[0];
    }

    public static OkHttpClient createClient(Context context) {
        OkHttpClient okClient = null;
        try {
            final X509TrustManager origTrustManager = bundledTrustManager(context);

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null SecureRandom lets the provider choose its default randomness source.
            sslContext.init(null, new TrustManager[]{origTrustManager}, null);
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // BODY level logs headers and full bodies of every request and response.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            okClient = new OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory, origTrustManager)
                    .addInterceptor(logging)
                    .addInterceptor(new ChuckInterceptor(context))
                    .connectTimeout(90, TimeUnit.SECONDS)
                    .writeTimeout(90, TimeUnit.SECONDS)
                    .readTimeout(90, TimeUnit.SECONDS)
                    .build();
        } catch (KeyStoreException | NoSuchAlgorithmException | IOException | KeyManagementException | CertificateException e) {
            // On any of the caught exceptions the stack trace is printed and okClient stays null,
            // so callers must check the result.
            e.printStackTrace();
        }
        return okClient;
    }
}
