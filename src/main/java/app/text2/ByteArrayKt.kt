package app.text2

import java.io.File
import java.util.UUID

/**
 * Writes a byte array to a file.
 *
 * @param directory The directory to write the file to.
 * @param fileName The name of the file. If null, the name of the file will be a random UUID.
 * @return An instance of the file object.
 */
fun ByteArray.writeToFile(
    directory: String,
    fileName: String? = null
): File {
    // With no name given, each call gets a new random UUID name, so files do not collide; an
    // existing file with the given name is overwritten.
    val target = File("$directory/${fileName ?: UUID.randomUUID()}")
    target.writeBytes(this)
    return target
}
