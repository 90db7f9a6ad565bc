/*
 * Handles runtime permissions for one Fragment. checkPermissions and handlePermissions sort the
 * given permissions into all granted, still askable or neither, and call the matching listener;
 * handlePermissions also starts a request in the askable case. Each request stores its callback in
 * permissionCallbacks under its request code. The fragment's onRequestPermissionsResult must be
 * forwarded here so that callback runs once and is then removed. Two further methods open system
 * settings screens, each under its own request code.
 */
package com.zaldenia.ticket.data.manager

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlin.Function0 as NoArgAction
import app.contracts.PermissionHandler

class PermissionsManager(private val fragment: Fragment) : PermissionHandler {
    /**
     * A second request with the same code replaces the callback stored by the earlier one.
     */
    private val permissionCallbacks = mutableMapOf<Int, (Boolean) -> Unit>()
    private fun Fragment.isGranted(permission: String) =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    override fun onPermissionResult(
        requestCode: Int,
        vararg permissions: String,
        doAfterRequest: (Boolean) -> Unit
    ) {
        // Only requests while isAdded holds on the fragment; otherwise no request is made and
        // doAfterRequest is never called.
        if (fragment.isAdded) {
            fragment.requestPermissions(permissions, requestCode)
            permissionCallbacks[requestCode] = doAfterRequest
        }
    }

    /**
     * Returns true when at least one permission has no rationale to show; an empty list gives
     * false.
     */
    override fun hasPermissions(vararg permissions: String) =
        permissions.any { !fragment.shouldShowRequestPermissionRationale(it) }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // An empty grantResults array counts as denied, as does any single permission that is not
        // granted.
        val result = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        permissionCallbacks[requestCode]?.invoke(result)
        // The callback is removed after it runs, so a repeated result for the same code finds
        // nothing to invoke.
        permissionCallbacks.remove(requestCode)
    }

    /**
     * Returns true only when every permission is already granted; an empty list returns true.
     */
    override fun shouldShowRationale(vararg permissions: String): Boolean {
        permissions.forEach {
            if (!fragment.isGranted(it)) return false
        }
        return true
    }

    override fun requestPermissions() {
        fragment.startActivityForResult(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
            LOCATION_SETTINGS_REQUEST_CODE
        )
    }

    override fun checkPermissions(
        permissions: Array<String>,
        listenerPermissionsGranted: NoArgAction<Unit>,
        listenerCanAskForPermission: NoArgAction<Unit>,
        listenerNoPermissionsGranted: NoArgAction<Unit>
    ) {
        // The branches are checked in order: all granted, then askable, else the none-granted
        // listener.
        if (shouldShowRationale(*permissions))
            listenerPermissionsGranted.invoke()
        else if (hasPermissions(*permissions))
            listenerCanAskForPermission.invoke()
        else
            listenerNoPermissionsGranted.invoke()
    }

    override fun handlePermissions(
        permissions: Array<String>,
        requestCode: Int,
        listenerPermissionsGranted: NoArgAction<Unit>,
        listenerRequestPermissionGranted: NoArgAction<Unit>,
        listenerRequestPermissionDenied: NoArgAction<Unit>,
        listenerNoPermissionsGranted: NoArgAction<Unit>
    ) {
        if (shouldShowRationale(*permissions))
            listenerPermissionsGranted.invoke()
        else if (hasPermissions(*permissions))
            // The granted or denied listener runs only when the forwarded result arrives. If the
            // fragment is not added, no request is made and neither listener runs.
            onPermissionResult(
                requestCode,
                *permissions
            ) { granted ->
                dispatchResult(
                    listenerRequestPermissionGranted,
                    listenerRequestPermissionDenied,
                    granted
                )
            }
        else
            listenerNoPermissionsGranted.invoke()
    }

    override fun openSettings() {
        // Opens the app-details settings screen for the package named here; its result returns
        // under APP_SETTINGS_REQUEST_CODE.
        fragment.startActivityForResult(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts(PACKAGE_SCHEME, "com.zaldenia.ticket", null)
            ),
            APP_SETTINGS_REQUEST_CODE
        )
    }

    companion object {
        const val PACKAGE_SCHEME = "package"
        const val LOCATION_SETTINGS_REQUEST_CODE = 102
        const val APP_SETTINGS_REQUEST_CODE = 103

        private fun dispatchResult(ifGranted: NoArgAction<Unit>, ifDenied: NoArgAction<Unit>, granted: Boolean) {
            if (granted) ifGranted.invoke() else ifDenied.invoke()
        }
    }
}
