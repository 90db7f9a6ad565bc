package com.oracle.cx.mobilesdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.URLUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.oracle.cx.mobilesdk.CollectionConfig.CollectionEndpoint;
import com.oracle.cx.mobilesdk.utils.Logger;

/**
 * Static helpers for URL building, query parsing, JSON conversion and endpoint config parsing;
 * holds no state and cannot be instantiated.
 */
public final class SdkUtils {
    private static final String LOG_TAG = "ORAUtils";
    private static final String SHARED_PREFS_DIR = "shared_prefs";
    private static final String UTF8_CHARSET_NAME = "UTF-8";
    /**
     * Retry counts from config are clamped into [MIN_RETRY_COUNT, MAX_RETRY_COUNT]; a missing or
     * non-numeric value falls back to this default.
     */
    private static final int DEFAULT_RETRY_COUNT = 3;
    private static final int MAX_RETRY_COUNT = 15;
    private static final int MIN_RETRY_COUNT = 1;

    private SdkUtils() {
    }

    /**
     * Turn JSONObject into java Map.
     *
     * @param object JSONObject to be converted to HashMap
     * @return a java HashMap representation of the specified JSONObject
     * @throws JSONException JSONException
     */
    private static Map<String, Object> jsonObjectToMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        // Nested arrays and objects are converted recursively, so the result holds only maps,
        // lists and the leaf values org.json returns.
        Iterator keySet = object.keys();
        Object value;

        while (keySet.hasNext()) {
            String key = (String) keySet.next();
            value = object.get(key);

            if (value instanceof JSONArray) {
                value = jsonArrayToList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = jsonObjectToMap((JSONObject) value);
            }

            map.put(key, value);
        }

        return map;
    }

    /**
     * Convert JSONArray to java List.
     *
     * @param jsonArray JSONArray to be converted to java List object.
     * @return a java List that represents the same values as the JSONArray.
     * @throws JSONException JSONException
     */
    private static List<Object> jsonArrayToList(final JSONArray jsonArray) throws JSONException {
        List<Object> list = new ArrayList<>();
        Object value;

        for (int i = 0; i < jsonArray.length(); i++) {
            value = jsonArray.get(i);
            if (value instanceof JSONArray) {
                value = jsonArrayToList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = jsonObjectToMap((JSONObject) value);
            }

            list.add(value);
        }

        return list;
    }

    /**
     * Appends the Base64-encoded data as a fragment to the given url.
     *
     * @param url  Collection end point url.
     * @param data data to be encoded.
     * @return the url with the added encoded fragment.
     */
    public static String appendEncodedFragment(String url, String data) {
        // data.getBytes() uses the platform default charset, and Base64.DEFAULT wraps lines with
        // newlines, which end up inside the returned URL.
        byte[] base64Encoded = Base64.encode(data.getBytes(), Base64.DEFAULT);
        return String.format("%s%s%s%s", url, "#xd_co_f=", new String(base64Encoded), "~");
    }

    /**
     * joins the event to the base requestUrl
     *
     * @param baseUrl    request url
     * @param eventData  event data
     * @return update url with all keys and values from event
     */
    public static String appendQueryParams(final String baseUrl, final Event eventData) {
        String trimmedUrl = baseUrl.trim();
        // The limit of 2 splits only on the first '?', so a later '?' stays inside tokens[1].
        String[] tokens = trimmedUrl.split("\\?", 2);

        // With no '?', one is added so the parameters start the query; with an existing query, '&'
        // is added unless the query is empty or already ends in '&'. "a?x=1" becomes "a?x=1&"
        // before parameters are appended.
        if (1 == tokens.length) {
            trimmedUrl += "?";
        } else if (2 == tokens.length) {
            if (tokens[1].length() > 0 && !tokens[1].endsWith("&")) {
                trimmedUrl += "&";
            }
        }

        // If toQueryString returns "", the result still ends in '?' or '&'.
        return trimmedUrl + toQueryString(eventData);
    }

    /**
     * Compares arrays and returns true if they all have the same length.
     * A null array makes it return false.
     *
     * @param objects Two or more objects to compare their lengths
     * @return Whether the objects lengths is equal or otherwise
     */
    public static boolean hasSameLength(final Object... objects) {
        // An empty argument list or a null first element returns false; Array.getLength throws
        // IllegalArgumentException if an element is not an array.
        if (objects.length < 1 || objects[0] == null) {
            return false;
        }

        int length = Array.getLength(objects[0]);

        for (int i = 1; i < objects.length; i++) {
            if (objects[i] == null || Array.getLength(objects[i]) != length) {
                return false;
            }
        }

        return true;
    }

    /**
     * converts the event parameters into a URL-encoded query string
     *
     * @param event Event
     * @return query string representation of the parameters
     */
    public static String toQueryString(final Event event) {
        StringBuilder sb = new StringBuilder();

        for (Map.Entry<String, String> entry : event.getParams().entrySet()) {
            // Entries with an empty or null key or value are skipped, as are entries whose
            // encoding throws; each of these is logged instead of aborting the whole string.
            if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                try {
                    sb.append('&')
                            .append(URLEncoder.encode(entry.getKey(), UTF8_CHARSET_NAME))
                            .append('=')
                            .append(URLEncoder.encode(entry.getValue(), UTF8_CHARSET_NAME));
                } catch (final UnsupportedEncodingException ex) {
                    Logger.errorWithThrowable(LOG_TAG, "UnsupportedEncodingException when URLEncoder.encode in asQueryString param:" + entry, ex);
                } catch (RuntimeException ex) {
                    Logger.errorWithThrowable(LOG_TAG, "RuntimeException when URLEncoder.encode in asQueryString param:" + entry, ex);
                }
            }
        }

        if (sb.length() > 0) {
            // Every pair is written with a leading '&', so only the first one is removed here;
            // e.g. {a=1, b=2} gives "a=1&b=2" (order follows the map's iteration).
            sb.deleteCharAt(0);
        }

        return sb.toString();
    }

    public static void deleteSharedPrefs(final Context context, final String[] sharedPrefsNames) {
        for (String prefsName : sharedPrefsNames) {
            // Builds <parent of filesDir>/shared_prefs/<name>.xml; the result of delete() is
            // ignored, so a failed deletion goes unreported.
            File fileToDelete = new File(context.getFilesDir().getParent() + File.separator +
                    SHARED_PREFS_DIR + File.separator, StringConcat.concat(prefsName, ".xml"));

            if (fileToDelete.exists()) {
                fileToDelete.delete();
            }
        }
    }

    /**
     * Parses query string into a Map. Query keys and values must be separated by an equal sign "=" and pairs of
     * key-value must be separated by an ampersand "&".
     *
     * @param queryString The query string that will be parsed into a Map
     * @return A Map of key and value from the query string
     */
    public static Map<String, String> parseQueryString(final String queryString) {
        Map<String, String> dictionary = new HashMap<>();

        if (queryString != null) {
            String[] pairs = queryString.split("&");

            for (String pair : pairs) {
                if (!TextUtils.isEmpty(pair)) {
                    // A pair must split into exactly two parts: "a" and "a=b=c" are dropped, and
                    // so is "a=" because split removes the trailing empty string. Later duplicate
                    // keys overwrite earlier ones, and values are not URL-decoded.
                    String[] keyValue = pair.split("=");

                    if (2 == keyValue.length) {
                        String key = keyValue[0];
                        if (!TextUtils.isEmpty(key)) {
                            String value = keyValue[1];
                            dictionary.put(key, value);
                        }
                    }
                }
            }
        }

        return dictionary;
    }

    /**
     * Takes the provided {@link String} URL and return a {@link Map} of parameters parsed from the query string
     *
     * @param url A {@link String} URL
     * @return A {@link Map} populated with the parsed query parameters
     */
    public static Map<String, String> parseUrlParams(final String url) {
        // extractQuery may return null when the URL has no query; parseQueryString treats null as
        // an empty result.
        final String queryString = extractQuery(url);
        return parseQueryString(queryString);
    }

    /**
     * Parses the collection endpoint configuration.
     *
     * @param jsonArrayConfig json array configuration
     * @return the collection endpoints found in the configuration.
     */
    public static CollectionEndpoint[] parseEndpointConfig(final String jsonArrayConfig) {
        // An empty or null config is a hard error, while unparseable JSON or an empty array only
        // logs and returns an empty array.
        if (TextUtils.isEmpty(jsonArrayConfig)) {
            throw new IllegalArgumentException("Invalid ora_dc_end_point_config. please verify your collection url config json format.\n");
        }

        try {
            final JSONArray jsonRootArray = new JSONArray(jsonArrayConfig);

            // An empty array returns no endpoints rather than throwing, unlike the empty-string
            // case above.
            if (jsonRootArray.length() <= 0) {
                Logger.info(LOG_TAG, "Unable to read config. Trying again");
                return new CollectionEndpoint[]{};
            }

            return parseEndpoints(jsonRootArray);
        } catch (JSONException exp) {
            Logger.errorWithThrowable(LOG_TAG, "JSON Exception", exp);
        }

        return new CollectionEndpoint[]{};
    }

    /**
     * Any entry with an invalid URL or an empty GUID throws IllegalArgumentException, which the
     * caller does not catch, so one bad entry fails the whole config. A non-object entry throws
     * JSONException, which the caller logs and then returns an empty array.
     */
    private static CollectionEndpoint[] parseEndpoints(final JSONArray jsonRootArray) throws JSONException {
        List<CollectionEndpoint> collectionEndpoints = new ArrayList<>(jsonRootArray.length());
        JSONObject jsonObject;
        CollectionEndpoint endpoint;

        for (int i = 0; i < jsonRootArray.length(); i++) {
            jsonObject = jsonRootArray.getJSONObject(i);

            String url = jsonObject.has("ora_dc_collection_url") ? jsonObject.getString("ora_dc_collection_url") : "";
            if (TextUtils.isEmpty(url) || !isValidCollectionUrl(url)) {
                throw new IllegalArgumentException("Invalid ora_dc_collection_url, please verify your collection url format.\n");
            }

            String guid = jsonObject.has("ora_dc_account_guid") ? jsonObject.getString("ora_dc_account_guid") : "";
            if (TextUtils.isEmpty(guid)) {
                throw new IllegalArgumentException("Invalid ora_dc_account_guid, please verify your Account GUID. It should not be empty.\n");
            }

            int count = parseRetryCount(jsonObject.optString("ora_dc_retry_count"));

            endpoint = new CollectionEndpoint(url, guid, count);

            // Duplicates are dropped by CollectionEndpoint.equals while first-seen order is kept;
            // the check is linear, so the loop is quadratic in the number of entries.
            if (!collectionEndpoints.contains(endpoint)) {
                collectionEndpoints.add(endpoint);
            }
        }

        return collectionEndpoints.toArray(new CollectionEndpoint[]{});
    }

    public static String getAppVersion(final Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode only exists from API 28 (P); older releases use the int
            // versionCode. The result is null only when the package cannot be found.
            return String.valueOf((Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ? packageInfo.getLongVersionCode() : packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.errorWithThrowable(LOG_TAG, "Unable to get package version: ", e);
        }

        return null;
    }

    /**
     * Parses the provided url and return its query String component. This method will not match query parameters in the fragment. Empty string will be returned if
     * the provided url is considered invalid.
     *
     * @param url The url to get query string from
     * @return The extracted query string
     */
    private static String extractQuery(final String url) {
        String queryString = "";

        // Strings that URLUtil rejects give "", but a valid URL without a query makes
        // URI.getQuery() return null, so callers can receive either.
        if (URLUtil.isValidUrl(url)) {
            try {
                URI uri = new URI(url);
                // getQuery() returns the decoded query and excludes the fragment.
                queryString = uri.getQuery();
            } catch (final URISyntaxException ex) {
                Logger.errorWithThrowable(LOG_TAG, joinStrings("URISyntaxException: Unable to parse query string: ", url), ex);
            } catch (RuntimeException ex) {
                Logger.errorWithThrowable(LOG_TAG, joinStrings("RuntimeException: Unable to parse query string: ", url), ex);
            }
        }

        return queryString;
    }

    /**
     * Parses the retry count.
     *
     * @param retryCount String retry count.
     * @return int retry count
     */
    private static int parseRetryCount(final String retryCount) {
        int parseCount = DEFAULT_RETRY_COUNT;
        try {
            // parseInt accepts a leading sign but no surrounding spaces; any other input,
            // including "", keeps the default of 3.
            parseCount = Integer.parseInt(retryCount);
        } catch (final NumberFormatException ignored) {
        }

        // Values are clamped, not rejected: "0" or "-5" become 1 and "40" becomes 15.
        if (parseCount < MIN_RETRY_COUNT || parseCount > MAX_RETRY_COUNT) {
            parseCount = (parseCount > MAX_RETRY_COUNT) ? MAX_RETRY_COUNT : MIN_RETRY_COUNT;
        }

        return parseCount;
    }

    public static Charset utf8Charset() {
        return StandardCharsets.UTF_8;
    }

    public static String getUserAgent() {
        return System.getProperty("http.agent");
    }

    public static boolean isLetterOrDigitString(String str) {
        // An empty string returns true; a null string throws NullPointerException.
        for (int i = 0; i < str.length(); ++i) {
            char c = str.charAt(i);
            if (!Character.isDigit(c) && !Character.isLetter(c)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmptyString(String str) {
        return str == null || str.equals("");
    }

    public static boolean isValidCollectionUrl(String url) {
        try {
            URL u = new URL(url);
            return u.getProtocol().toLowerCase(Locale.ENGLISH).startsWith("http") && u.getPath().startsWith("/v");
        } catch (MalformedURLException ex) {
            return false;
        }
    }

    public static String joinStrings(String... strings) {
        return TextUtils.join("", strings);
    }

    /**
     * Retrieves a JSONObject stored at jsonArray[index] and returns a Map representation of the specified JSONObject
     *
     * @param jsonArray JSONArray
     * @param index     index in the JSONArray
     * @return a HashMap representation of the retrieved JSONObject
     * @throws JSONException JSONException
     */
    public static Map<String, String> getStringMap(final JSONArray jsonArray, final int index) throws JSONException {
        // A null array or a JSON null at index returns null, not an empty map; an index past the
        // end also counts as null for isNull.
        if (jsonArray == null || jsonArray.isNull(index)) {
            return null;
        }

        JSONObject object = jsonArray.getJSONObject(index);
        Map<String, String> map = new HashMap<>();
            Iterator keys = object.keys();
            String key;

        while (keys.hasNext()) {
            key = (String) keys.next();
            // Every value is flattened with toString(), so nested objects and arrays become JSON
            // text and JSON null becomes "null".
            map.put(key, object.get(key).toString());
        }

        return map;
    }

    /**
     * Retrieves a String object stored at jsonArray[index] and returns the specified string.
     * If the field at index is "null", return null
     */
    public static String getStringOrNull(final JSONArray jsonArray, final int index) throws JSONException {
        // A missing index or a JSON null both return null. getString converts non-string values
        // such as numbers to their string form.
        if (jsonArray.isNull(index)) {
            return null;
        }

        return jsonArray.getString(index);
    }

    /**
     * Retrieves a JSONArray stored at jsonArray[index] and returns an array representation of the specified JSONArray
     *
     * @param jsonArray JSONArray
     * @param index     index in the JSONArray
     * @return an array representation of the retrieved JSONArray
     * @throws JSONException JSONException
     */
    public static String[] getStringArray(final JSONArray jsonArray, final int index) throws JSONException {
        // Here null or missing input returns an empty array, unlike getStringMap, which returns
        // null.
        if (jsonArray == null || jsonArray.isNull(index)) {
            return new String[0];
        }

        JSONArray array = jsonArray.getJSONArray(index);
        String[] string = new String[array.length()];

        for (int i = 0; i < array.length(); i++) {
            // Null elements inside the inner array stay as null entries in the result.
            string[i] = getStringOrNull(array, i);
        }

        return string;
    }

    /**
     * Turn JSONObject into a Map of string and object
     *
     * @param jsonObject JSONObject to be converted to HashMap
     * @return a HashMap (of string and object) representation of the specified JSONObject
     * @throws JSONException JSONException
     */
    public static Map<String, Object> toMap(final JSONObject jsonObject) throws JSONException {
        Map<String, Object> map = new HashMap<>();

        // null check
        if (jsonObject != null) {
            map = jsonObjectToMap(jsonObject);
        }

        return map;
    }

    public static JSONObject toJsonObject(final Map<String, String> data) {
        JSONObject object = new JSONObject();
        String error = "JSONException: Unable to convert events to JSON: ";

        try {
            // The first failing entry stops the loop and keeps only what was added so far; a null
            // map raises NullPointerException, which is caught and logged, so an empty object is
            // returned.
            for (Map.Entry<String, String> entry : data.entrySet()) {
                object.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException ex) {
            Logger.errorWithThrowable(LOG_TAG, error, ex);
        } catch (RuntimeException ex) {
            Logger.errorWithThrowable(LOG_TAG, "RuntimeException: Unable to convert events to JSON: ", ex);
        }

        return object;
    }

    public static String repeatString(final String toRepeat, final int times, final char separator) {
        // Produces the pieces joined by the separator, e.g. ("ab", 3, ',') gives "ab,ab,ab". Each
        // piece is written with a leading separator, and the first one is deleted at the end.
        if ((toRepeat == null) || (times <= 0)) {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < times; i++) {
            sb.append(separator)
                    .append(toRepeat);
        }

        return sb.deleteCharAt(0).toString();
    }

    /**
     * Deletes a file or directory, if it's a directory, first deletes all files/directories found
     * recursively within the directory.
     *
     * @param file file or directory to be deleted
     * @return true if and only if file and all recursive contents are deleted, false otherwise.
     */
    public static boolean deleteRecursively(final File file) {
        if (file == null) {
            return false;
        }

        boolean isAllContentDeleted = true;

        if (file.isDirectory()) {
            // listFiles() can return null for an unreadable directory, which would make the loop
            // throw NullPointerException.
            File[] files = file.listFiles();

            for (File f : files) {
                // The recursive call comes first so every child is tried even after one fails.
                isAllContentDeleted = deleteRecursively(f) && isAllContentDeleted;
            }
        }

        // The directory itself is deleted only once all of its contents are gone, because a
        // non-empty directory cannot be deleted.
        return isAllContentDeleted && file.delete();
    }
}
