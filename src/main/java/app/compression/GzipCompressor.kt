/*
 * Gzips a string through a buffered writer; closing the writer finishes the gzip stream before the
 * bytes are read.
 */
package app.compression

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

internal fun String.compress(): ByteArray {
    val baos = ByteArrayOutputStream()
    GZIPOutputStream(baos).bufferedWriter().use { it.write(this) }

    return baos.toByteArray()
}
