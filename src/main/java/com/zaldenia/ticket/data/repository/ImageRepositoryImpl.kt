/*
 * Downloads the content at a URL into memory as raw bytes for PdfRepository, using its own OkHttp
 * client with 30-second connect and read timeouts; the blocking call runs on Dispatchers.IO.
 */
package com.zaldenia.ticket.data.repository

import com.zaldenia.ticket.domain.repository.PdfRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class ImageRepositoryImpl : PdfRepository {
    private val httpClient = OkHttpClient
            .Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

    override suspend fun loadPdf(url: String): ByteArray? =
            withContext(Dispatchers.IO) {
                // Any thrown error, such as a malformed URL, timeout or I/O failure, becomes null,
                // as does a non-2xx response; use closes the response either way.
                runCatching {
                    Request
                        .Builder()
                        .url(url)
                        .build()
                        .let { httpClient.newCall(it).execute() }
                        .use { response ->
                            response.takeIf { it.isSuccessful }
                                ?.body
                                ?.bytes()
                        }
                }.getOrNull()
            }
}
