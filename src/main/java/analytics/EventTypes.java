/*
 * Sorts event names into three type strings and lists the valid types.
 */
package analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class EventTypes {

    private EventTypes() {}
    public static final String ALL            = "all";
    public final static String INTERACTION    = "interaction";
    public final static String SCREEN_VIEW    = "screen_view";
    public final static String CUSTOM         = "custom";

    /**
     * Uses an exact, case-sensitive match, so "/video/play" gives "interaction", "/screen/view"
     * gives "screen_view", and "/video" or "/Video/play" gives "custom".
     */
    public static String typeOf(String name){
        
        // A null name would make the string switch throw, so it is mapped to CUSTOM first.
        if(name == null){
            return CUSTOM;
        }else{
            switch(name){
                
                case "/search":
                case "/product":
                case "/conversion":
                case "/cart/transaction":
                case "/button":
                case "/media":
                case "/content/view":
                case "/video/load":
                case "/video/play":
                case "/video/pause":
                case "/video/seek":
                case "/video/resume":
                case "/video/error":
                case "/video/completion":
                case "/video/quartile":
                case "/video/load_meta":
                case "/video/volume_change":
                case "/video/beacon":
                case "/ad/impression":
                case "/ad/click":
                case "/application/drag_and_drop":
                    return INTERACTION;
                
                case "/activity/pause":
                case "/activity/end":
                case "/activity/resume":
                case "/activity/start":
                case "/fragment/pause":
                case "/fragment/resume":
                case "/fragment/start":
                case "/fragment/stop":
                case "/screen/view":
                case "/application/error":
                case "/application/foreground":
                case "/application/background":
                case "/application/start":
                case "/application/terminate":
                case "/application/notification":
                    return SCREEN_VIEW;
                default:
                    return CUSTOM;
            }
        }
    }

    /**
     * Builds a new mutable list on each call, so callers may change it freely; ALL is not in it.
     */
    public static List<String> getTypes(){
        return new ArrayList<String>(Arrays.asList(INTERACTION, SCREEN_VIEW, CUSTOM));
    }

    /**
     * Because ALL is absent from getTypes, isKnownType("all") returns false, and isKnownType(null)
     * also returns false.
     */
    public static boolean isKnownType(String type){
        return getTypes().contains(type);
    }
}
