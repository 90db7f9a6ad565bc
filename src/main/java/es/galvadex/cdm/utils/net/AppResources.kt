package es.galvadex.cdm.utils.net

/**
 * Timeouts, in seconds, of an http client built by [HttpClient.Builder.build].
 */
data class AppResources(
    val connectTimeout: Long = HttpClient.defaultConnectTimeout,
    val readTimeout: Long = HttpClient.defaultReadTimeout,
    val writeTimeout: Long = HttpClient.defaultWriteTimeout
)
