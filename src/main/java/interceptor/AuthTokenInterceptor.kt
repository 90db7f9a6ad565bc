/*
 * Rebuilds each request with a Bearer Authorization header from the token fixed at construction,
 * replacing any such header already set.
 */
package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the session token of the logged-in user with every call.
 */
class AuthTokenInterceptor(private val token: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
}
