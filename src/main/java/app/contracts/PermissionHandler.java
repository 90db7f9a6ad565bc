/*
 * Permission contract with synchronous checks over varargs permission names, requests whose
 * outcomes go to Kotlin function callbacks, and hooks that feed Android permission results back
 * in.
 */
package app.contracts;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Permission Handler
 */
public interface PermissionHandler {

    boolean hasPermissions(@NotNull String... permissions);

    boolean shouldShowRationale(@NotNull String... permissions);

    /**
     * Outcomes come back through three no-argument callbacks rather than a return value.
     */
    void checkPermissions(@NotNull String[] permissions, @NotNull Function0<Unit> onGranted, @NotNull Function0<Unit> onDenied, @NotNull Function0<Unit> onCanceled);

    void openSettings();

    void requestPermissions();

    // Helper function to handle permissions management
    void handlePermissions(@NotNull String[] permissions, int requestCode, @NotNull Function0<Unit> onGranted, @NotNull Function0<Unit> onDenied, @NotNull Function0<Unit> onDenied2, @NotNull Function0<Unit> onNeverAskAgain);

    /**
     * Reports through one Boolean-taking callback instead of separate granted and denied
     * callbacks.
     */
    void onPermissionResult(int requestCode, @NotNull String[] permissions, @NotNull Function1<? super Boolean, Unit> callback);

    /**
     * Mirrors the Android result signature, where grantResults lines up index by index with
     * permissions.
     */
    void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults);
}
