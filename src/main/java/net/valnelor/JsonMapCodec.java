/*
 * Converts flat string maps to and from JSON-like text by hand, and wraps an encoded map in a
 * hashed message. toJsonString writes each entry as a quoted key and value. parseJsonMap reverses
 * this by splitting on commas and colons, then joining back the pieces of embedded objects.
 * buildSignedPayload encodes the map, hashes that text together with the app name, and turns the
 * hash and the text into a JSONObject through Gson.
 */
package net.valnelor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.message.SignedMessage;
import app.res3.SdkState;
import security.SignatureHasher;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonMapCodec {

    /**
     * Key order follows the HashMap iterator, so it is not fixed, and an empty map gives {}.
     * Values must be non-null because each one is cast and tested with contains.
     */
    public static String toJsonString(HashMap<String, String> map) {
        // Values that look like objects are embedded without quotes
        String jsonString = "{";
        Iterator hmIterator = map.entrySet().iterator();
        while (hmIterator.hasNext()) {
            Map.Entry mapElement = (Map.Entry)hmIterator.next();
            // The last entry gets no trailing comma. A value holding both braces is inserted raw,
            // so {"a":"1"} stays unquoted while abc becomes "abc".
            if(!hmIterator.hasNext()){
                if (((String)mapElement.getValue()).contains("{") && ((String)mapElement.getValue()).contains("}")) {
                    jsonString += JSONObject.quote((String) mapElement.getKey()) + ":" + (String) mapElement.getValue();
                } else {
                    jsonString += JSONObject.quote((String) mapElement.getKey()) + ":" + JSONObject.quote((String) mapElement.getValue());
                }
            } else {
                if (((String)mapElement.getValue()).contains("{") && ((String)mapElement.getValue()).contains("}")) {
                    jsonString += JSONObject.quote((String) mapElement.getKey()) + ":" + (String) mapElement.getValue() + ",";
                } else {
                    jsonString += JSONObject.quote((String) mapElement.getKey()) + ":" + JSONObject.quote((String) mapElement.getValue()) + ",";
                }
            }
        }
        jsonString += "}";
        return jsonString;
    }

    /**
     * Example: {"a":"1","b":{"c":"2","d":"3"}} splits on commas into three pieces. The piece
     * "b":{"c":"2" has three colon parts and an opening brace, so it is kept open. It then absorbs
     * the next piece, which has the closing brace, giving a and b as the two entries.
     */
    public static HashMap<String, String> parseJsonMap(String jsonString) {
        // Manually parse the JSON String using primitive splits and substrings
        HashMap<String, String> parsedMap = new HashMap<String, String>();
        LinkedList<String> jsonElements = new LinkedList<>(Arrays.asList(jsonString.split(",")));
        Vector<String> jsonObjects = new Vector<String>();
        LinkedList<String> jsonEntries = new LinkedList<String>();
        boolean openEntry = false;
        String objectString = "";
        // Combines any objects with their child elements
        for (String entry : jsonElements) {
            if (openEntry) {
                if (!entry.contains("}")) {
                    objectString += entry + ",";
                } else {
                    jsonEntries.add(objectString + entry);
                    openEntry = false;
                }
                continue;
            } else if (Arrays.asList(entry.split(":")).size() > 2 && entry.contains("{")) {
                if (!entry.contains("}")) {
                    objectString = entry + ",";
                    openEntry = true;
                } else {
                    jsonEntries.add(entry);
                }
            } else if (!entry.contains(":") && !jsonEntries.isEmpty()) {
                jsonEntries.add(jsonEntries.removeLast() + "," + entry);
            } else {
                jsonEntries.add(entry);
            }
        }
        // Splits the elements up into key-value pairs to add to the hashmap
        for (String entry : jsonEntries) {
            // Entries with no double quote are skipped, so the single piece from {} yields an
            // empty map.
            if (entry.contains("\"")) {
                // The key runs from just after the first quote up to the character before the
                // first colon, which drops the key's closing quote.
                String key = entry.substring(entry.indexOf('\"') + 1, entry.indexOf(":") - 1);
                String value = entry.substring(entry.indexOf(":") + 1, entry.length());
                // If the entry being split is an object, parse it as a single value
                if (value.contains("{") && value.contains("}")) {
                    // An embedded object is cut from its first opening brace to its first closing
                    // brace, inclusive.
                    int objStartIndex = value.indexOf("{");
                    int objEndIndex = value.indexOf("}");
                    value = value.substring(objStartIndex, objEndIndex + 1);
                } else {
                    // For the last entry this strips the outer closing brace. Then a quoted value
                    // loses its quotes, a bare null becomes Java null, and other bare values such
                    // as 5 stay as text.
                    if (value.contains("}")) {
                        value = value.substring(0, value.indexOf("}"));
                    }
                    if (value.contains("\"")) {
                        value = value.substring(value.indexOf('\"') + 1, value.length() - 1);
                    } else if (value.equals("null")) {
                        value = null;
                    }
                }
                parsedMap.put(key, value);
            }
        }
        return parsedMap;
    }

    public static JSONObject buildSignedPayload(HashMap<String, String> parameterMap)
            throws JSONException, UnsupportedEncodingException, NoSuchAlgorithmException {
        String payload = toJsonString(parameterMap);
        // The hashed input is the encoded text with SdkState.getAppName() appended directly after
        // it.
        String payloadHash = SignatureHasher.hash(payload + SdkState.getAppName());
        SignedMessage signedMessage = new SignedMessage(payloadHash, payload);

        Gson gson = new GsonBuilder().create();

        JSONObject signedMessageJson = new JSONObject();
        gson.toJson(signedMessage, SignedMessage.class);
        // Gson serializes the SignedMessage fields to JSON text, which is then parsed into the
        // JSONObject returned to the caller.
        signedMessageJson = new JSONObject(gson.toJson(signedMessage, SignedMessage.class));
        return signedMessageJson;
    }
}
