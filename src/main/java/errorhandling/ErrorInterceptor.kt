/*
 * OkHttp interceptor that raises an exception for any unsuccessful response.
 */
package errorhandling

import es.galvadex.cdm.utils.net.NetworkErrorMapper
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns every unsuccessful response into the exception that [mapper] gives for it.
 */
class ErrorInterceptor(private val mapper: NetworkErrorMapper) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Only 200 to 299 codes pass; any other code throws, so callers never receive a failed
        // response.
        if (!response.isSuccessful) {
            throw mapper.toException(response)
        }
        return response
    }
}
