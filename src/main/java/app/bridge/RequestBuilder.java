/*
 * Declares one builder that takes four strings, a string map and a boolean, and returns a string
 * map.
 */
package app.bridge;

import java.util.Map;

public interface RequestBuilder {
    Map<String, String> buildRequest(String m, String u, String ct, String ac, Map<String, String> c, boolean t);
}
