/*
 * Reads the app's own versionName through PackageManager and returns an empty string when it is
 * null. It uses the PackageInfoFlags overload on API 33 and later, and the int-flags overload on
 * older versions.
 */
package com.zaldenia.ticket.presentation.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

/**
 * The suppression covers the int-flags getPackageInfo overload, which is deprecated from API 33.
 */
@Suppress("DEPRECATION")
fun getAppVersionName(context: Context): String {
    val packageInfo: PackageInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.PackageInfoFlags.of(
                    PackageManager.GET_META_DATA.toLong()
                )
            )
        } else {
            context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
        }

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        packageInfo.versionName.orEmpty()
    } else {
        packageInfo.versionName.orEmpty()
    }
}
