package com.zaldenia.ticket.data.manager

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import app.contracts.ConfigStrings
import app.contracts.RemoteDataSource
import com.zaldenia.ticket.domain.exception.UnknownException
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream

class FileSaver(private val contentResolver: ContentResolver, private val directoryManager: ConfigStrings) : RemoteDataSource {

    companion object {
        const val BUFFER_SIZE = 1024
    }

    private fun fileExists(fileName: String): Boolean {
        val path = File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}/$fileName")
        return path.exists()
    }

    @Throws(UnknownException::class)
    override suspend fun saveFile(mimetype: String, fileName: String, bytes: ByteArray) {
        // The check uses the public Downloads path on every version, so an existing file with the
        // same name fails the save before anything is written.
        var fileExists = fileExists(fileName)
        if (fileExists) { throw UnknownException() }
        var fichero: Uri? = null
        try{
            // SDK_INT > R means API 31 and up, so API 30 itself takes the file-path branch.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimetype)
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                val insertedUri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                fichero = insertedUri
            } else {
                val folderPath = directoryManager.getPrimaryText()
                val filePath = "$folderPath/$fileName"
                val uri = Uri.parse("file://$filePath")
                fichero = uri
            }
            // If insert returned null, this block is skipped and saveFile returns without writing
            // or throwing.
            fichero?.let { uri ->
                val outputStream = contentResolver.openOutputStream(uri)
                val inputStream = ByteArrayInputStream(bytes)
                // Data moves in 1,024-byte chunks; a null output stream fails the !! check and
                // ends in UnknownException.
                inputStream.copyTo(outputStream!!, BUFFER_SIZE)
                outputStream.flush()
                outputStream.close()
                inputStream.close()
            }
        }catch (e: Throwable){
            // Any write failure is printed and reported to the caller as UnknownException.
            e.printStackTrace()
            throw UnknownException()
        }
    }

    override suspend fun writeBase64File(data: String, path: String) {
        // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException before any
        // file is opened.
        val byteArray = Base64.decode(data, 0)
        // FileOutputStream creates or truncates the file at path, and the finally block closes it
        // even when the write throws.
        val outputStream = FileOutputStream(path)
        try {
            outputStream.write(byteArray)
        }finally {
            outputStream.close()
        }
    }

}
