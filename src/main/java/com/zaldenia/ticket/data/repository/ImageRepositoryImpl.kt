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
            .k(30, TimeUnit.SECONDS)
            .j0(30, TimeUnit.SECONDS)
            .build()

    override suspend fun fetchImageBytes(url: String): ByteArray? =
            withContext(Dispatchers.c()) {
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
