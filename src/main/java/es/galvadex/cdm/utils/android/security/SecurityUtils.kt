/*
 * Reports a device as rooted if its build tags contain test-keys or any listed su file exists. The
 * result is never null.
 */
package es.galvadex.cdm.utils.android.security

import android.content.Context
import android.os.Build
import java.io.File

/**
 * Device checks made before the app starts its session.
 */
object SecurityUtils {

    /**
     * Each path is probed with File.exists, and a single hit is enough to report the device as
     * rooted.
     */
    private val SU_PATHS = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
        "/data/local/xbin/su", "/data/local/bin/su", "/data/local/su", "/system/app/Superuser.apk"
    )

    /**
     * True when the device looks rooted: a build signed with test keys or an su binary on disk.
     */
    fun checkDevice(context: Context): Boolean? =
        Build.TAGS?.contains("test-keys") == true || SU_PATHS.any { File(it).exists() }
}
