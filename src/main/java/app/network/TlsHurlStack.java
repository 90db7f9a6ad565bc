/*
 * HurlStack that puts the default SSL socket factory and hostname verifier on each connection it
 * opens.
 */
package app.network;

import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public final class TlsHurlStack extends HurlStack {

    @Override
    public final HttpURLConnection createConnection(URL url) throws IOException {
        // The cast requires an https URL; it runs outside the try.
        HttpsURLConnection connection = (HttpsURLConnection) super.createConnection(url);
        try {
            connection.setSSLSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory());
            connection.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connection;
    }
}
