/*
 * Copies each request with these three headers replaced or added, then passes it down the chain.
 */
package interceptor

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers every call of the app carries: the app version, the platform and the
 * device language.
 */
class HeadersInterceptor(
    private val context: Context,
    private val versionName: String,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("appVersion", versionName)
            .header("platform", "android")
            .header("Accept-Language", context.resources.configuration.locales[0].language)
            .build()
        return chain.proceed(request)
    }
}
