package com.dravino.launchkit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.sax.EndTextElementListener;
import android.sax.RootElement;
import android.sax.StartElementListener;
import android.text.TextUtils;
import android.util.Xml;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

public class DraviNoLauncher {

  // deep link key constants
  public static final String SERVER_KEY = "server",
      CID_KEY = "cid",
      SHARED_KEY = "shared",
      DATE_KEY = "date",
      LANGUAGE_KEY = "language",
      WAKELOCK_KEY = "wakelock",
      ORDER_KEY = "order",
      EXIT_BUTTON_KEY = "exit_button",
      EMPTY = "";

  private final String baseUri;
  private final String appPackage;
  private final String subscriptionKey;

  /**
   * Instantiate a new DraviNo deep linking helper using the regular DraviNo application
   *
   * @param subscriptionKey the subscription key for your application
   */
  public DraviNoLauncher(String subscriptionKey) {
    this.subscriptionKey = subscriptionKey;
    this.baseUri = "dravino://www.dravino.com";
    this.appPackage = "com.newspaperdirect.dravino.android";
  }

  /**
   * A non-Activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is needed there or
   * startActivity throws.
   */
  private void launchIntent(Context context, Intent intent) {
    if (context instanceof Activity) {
      context.startActivity(intent);
    } else {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
    }
  }

  /**
   * Open DraviNo application to its default state (homescreen)
   */
  public void openDraviNo(Context context) {
    openUri(context, Uri.parse(this.baseUri));
  }

  /**
   * Open a full built DraviNo uri
   *
   * @param context the current activity context
   * @param uri     the built DraviNo uri
   */
  public void openUri(Context context, Uri uri) {
    try {
      Intent draviNo = new Intent(Intent.ACTION_VIEW, uri);
      launchIntent(context, draviNo);
    } catch (ActivityNotFoundException e) {
      // The whole deep link is URL-encoded into the store referrer so it survives as one query
      // value.
      Uri droid = Uri.parse(String.format("https://play.google.com/store/apps/details?id=%s&referrer=%s", this.appPackage, URLEncoder.encode(uri.toString())));
      Intent market = new Intent(Intent.ACTION_VIEW, droid);
      launchIntent(context, market);
    }
  }

  /**
   * Helper to open built Uri with paths and params defined
   *
   * @param context  the current activity context
   * @param path     the target path in DraviNo
   * @param bundle   query parameters as key-value pairs
   */
  public void openPathWithParams(Context context, String path, HashMap<String, String> bundle) {
    // Every path goes under the same host; an empty path, as used for the gift token, leaves the
    // base URI with only query parameters.
    Uri.Builder builder = Uri.parse(this.baseUri).buildUpon();
    builder.appendPath(path);

    if (bundle != null) {
      for (Map.Entry<String, String> entry : bundle.entrySet()) {
        builder.appendQueryParameter(entry.getKey(), entry.getValue());
      }
    }

    openUri(context, builder.build());
  }

  /**
   * Helper to use a gifted access token from the bundle to sign up the user to access the gift
   *
   * @param context              the current activity context
   * @param giftedAccessToken    gifted access token which uniquely identifies an access to a product to be gifted.
   */
  public void handleGiftedAccessToken(Context context, String giftedAccessToken) {
    // A null or empty token does nothing at all, neither registration nor app launch.
    if (!TextUtils.isEmpty(giftedAccessToken)) {
      // The application context is passed because the task outlives the calling activity;
      // registration runs in the background while the app is opened at once.
      new GiftedAccessRegistrar(context.getApplicationContext(), subscriptionKey).execute(giftedAccessToken);
      openPathWithParams(context, EMPTY, new HashMap<String, String>() {{
        put("jwt", giftedAccessToken);
      }});
    }
  }

  /**
   * Class for registering a user in the gifted access product they received
   */
  private static class GiftedAccessRegistrar extends AsyncTask<String, Void, Void> {
    /**
     * Mutable box so the anonymous SAX listeners, which can only capture final locals, can share a
     * flag.
     */
    private class ValueHolder<T> {
      public T value;

      public ValueHolder(T v) {
        value = v;
      }
    }

    private final String subscriptionKey;
    private String apiBaseUrl = "https://api.dravino.com/";
    private final Context context;

    /**
     * Class's constructor
     *
     * @param context            the current activity context
     * @param subscriptionKey    subscription key for your application
     */
    public GiftedAccessRegistrar(Context context, String subscriptionKey) {
      this.context = context;
      this.subscriptionKey = subscriptionKey;
    }

    /**
     * Sending request to get endpoint to make registration of gifted access token
     *
     * @return returns 'true' once a base URL response was parsed, 'false' when no further delivery queue server is left
     */
    private boolean sendBaseUrlRequest() throws Exception
    {
      // Loops over delivery queue hosts, advancing the stored index after each failure or
      // non-200 reply until bumpDeliveryQueueIndex refuses.
      while (true) {
        URL service = new URL(buildDeliveryQueueUrl());
        URLConnection connection = service.openConnection();
        com.dynatrace.android.callback.Callback.openConnection(connection);
        HttpURLConnection httpConn = (HttpURLConnection) connection;
        try {
          httpConn.setRequestMethod("POST");
          httpConn.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
          OutputStream os = com.dynatrace.android.callback.Callback.getOutputStream(httpConn);
          OutputStreamWriter writer = new OutputStreamWriter(os, "UTF-8");
          writer.write("<nd version=\"1.0\"><client-info><software>PRAndroid</software><version>5.3</version><client-type>PC</client-type>" +
              "<client-subtype>Tablet</client-subtype><application-id>com.newspaperdirect.dravino.android</application-id>" +
              "<default-service-name>PressDisplay.com</default-service-name></client-info><request id=\"0\" type=\"get-base-urls\"/></nd>");
          writer.close();
          os.close();
          if (com.dynatrace.android.callback.Callback.getResponseCode(httpConn) == HttpURLConnection.HTTP_OK) {
            final ValueHolder<Boolean> found = new ValueHolder<Boolean>(false);
            RootElement root = new RootElement("nd");
            root.getChild("response").getChild("service").setStartElementListener(new StartElementListener() {
              @Override
              public void start(Attributes attributes) {
                // Only the url that follows a service named dravino-api is kept; the flag is
                // cleared after use so later services are ignored.
                if ("dravino-api".equals(attributes.getValue("name"))) {
                  found.value = true;
                }
              }
            });
            root.getChild("response").getChild("service").getChild("url").setEndTextElementListener(new EndTextElementListener() {
              @Override
              public void end(String s) {
                if (found.value) {
                  apiBaseUrl = s;
                  found.value = false;
                }
              }
            });
            Xml.parse(com.dynatrace.android.callback.Callback.getInputStream(httpConn), Xml.Encoding.UTF_8, root.getContentHandler());
            // Returns true after any 200 reply, even if no matching service was found and
            // apiBaseUrl stays as before.
            return true;
          }
          if (!bumpDeliveryQueueIndex()) {
            return false;
          }
        } catch (Throwable throwable) {
          // on failure move on to the next delivery queue server, if one is left
          if (!bumpDeliveryQueueIndex()) {
            return false;
          }
        }
        finally {
          if (httpConn != null) {
            httpConn.disconnect();
          }
        }
      }
    }

    /**
     * Registration of gifted access token
     *
     * @param endpoint             endpoint to make registration of gifted access token
     * @param subscriptionKey      subscription key for your application
     * @param postContent          JSON string with the gifted access token
     * @return returns 'true' if the server answered 201 or 401, 'false' otherwise
     */
    private boolean postJson(String endpoint, String subscriptionKey, String postContent)
    {
      HttpURLConnection httpConn= null;
      try {
        URL url = new URL(endpoint);
        URLConnection connection = url.openConnection();
        com.dynatrace.android.callback.Callback.openConnection(connection);
        httpConn = (HttpURLConnection) connection;
        httpConn.addRequestProperty("Ocp-Apim-Subscription-Key", subscriptionKey);
        httpConn.setRequestMethod("POST");
        httpConn.setRequestProperty("Content-Type", "application/json; charset=\"utf-8\"");
        OutputStream os = com.dynatrace.android.callback.Callback.getOutputStream(httpConn);
        OutputStreamWriter writer = new OutputStreamWriter(os, "UTF-8");
        writer.write(postContent);
        writer.close();
        os.close();

        final int responseCode = com.dynatrace.android.callback.Callback.getResponseCode(httpConn);

        // 401 is counted as success alongside 201, so only other codes or exceptions trigger the
        // base URL lookup.
        return responseCode == HttpURLConnection.HTTP_CREATED || responseCode == HttpURLConnection.HTTP_UNAUTHORIZED;
      } catch (Exception e) {
        e.printStackTrace();
      }
      finally {
        if (httpConn != null) {
          httpConn.disconnect();
        }
      }
      return false;
    }

    /**
     * Building URL for getting endpoint to make registration of gifted access token
     *
     * @return returns URL for getting endpoint to make registration of gifted access token
     */
    private String buildDeliveryQueueUrl() {
      SharedPreferences settings = context.getSharedPreferences("PRL", Context.MODE_PRIVATE);
      int startIndex = settings.getInt("lastdq", 0);
      String index = "";
      // Index 0 gives the bare "secure" host; 1 to 30 are appended as digits; above 30 a single
      // character is used, for example 31 becomes (char) 65, 'A', and 56 becomes 'Z'.
      if (startIndex > 0 && startIndex < 31) {
        index = String.valueOf(startIndex);
      } else if (startIndex > 30) {
        index = String.valueOf((char) (startIndex + 34));
      }
      return "https://secure" + index + ".newspaperdirect.com/epaper/services/DeliveryQueue.ashx";
    }

    /**
     * Building URL for registration of gifted access token
     *
     * @return returns URL for registration of gifted access token
     */
    private String buildGiftEndpoint() {
      return apiBaseUrl + "v1/deviceactivation/registergiftedaccessoffer";
    }

    /**
     * Incrementing the stored deliveryQueue index while it is below 56
     *
     * @return returns booleans value defining if the deliveryQueue index was incrimented by 1
     */
    private boolean bumpDeliveryQueueIndex() {
      boolean result = true;
      SharedPreferences settings = context.getSharedPreferences("PRL", Context.MODE_PRIVATE);
      int startIndex = settings.getInt("lastdq", 0);
      // Caps the stored index at 56, so at most 57 hosts, indices 0 to 56, are ever tried; the
      // index persists across runs.
      if (startIndex < 56) {
        SharedPreferences.Editor editor = settings.edit();
        // apply() writes asynchronously, but the in-memory value is updated at once, so the next
        // buildDeliveryQueueUrl sees it.
        editor.putInt("lastdq", startIndex + 1).apply();
      } else {
        result = false;
      }
      return result;
    }

    /**
     * Registers the gifted access token in the background
     */
    @Override
    protected Void doInBackground(String... strings) {
      String token = strings[0];
      // The token is inserted unescaped and the key unquoted, so the body is sent exactly as
      // formatted.
      String message = String.format("{giftedAccessToken:\"%s\"}", token);

      try {
        boolean propertySigned = postJson(buildGiftEndpoint(), subscriptionKey, message);
        // Tries the current base URL first and only refreshes it from the delivery queue, then
        // retries once, when that post fails.
        if (!propertySigned && sendBaseUrlRequest()) {
          postJson(buildGiftEndpoint(), subscriptionKey, message);
        }
      } catch (Throwable throwable) {
        // Failures are ignored
      }
      return null;
    }
  }
}
