package app.intents;

import androidx.annotation.NonNull;

import app.annotations3.ElementMarker;

/**
 * A set of intent-related constants for working with Google Plus from apps.
 */
@ElementMarker()
public interface PlusActions {

    /**
     * Interface fields are implicitly public static final, and String literals are inlined into
     * callers at compile time.
     */
    @ElementMarker
    @NonNull
    String ManageAppsAction = "com.google.android.gms.plus.action.MANAGE_APPS";

    @ElementMarker
    @NonNull
    String PreselectedFilterExtra = "com.google.android.gms.extras.PRESELECTED_FILTER";

    /**
     * An int constant, so callers also hold the value 2 inlined.
     */
    @ElementMarker
    int ExtraVersion = 2;
}
