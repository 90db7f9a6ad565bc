/*
 * Builds OkHttpClient instances with chosen timeouts and TLS settings. The companion holds a
 * lazily created platform X509TrustManager, a trust manager that forwards every check to it, and
 * timeout constants in seconds. Builder gathers interceptors, certificate pinners and trust
 * managers through chained add calls. Then build or buildLightweight starts a fresh
 * OkHttpClient.Builder with timeouts and hands it to configureBuilder, which attaches everything
 * gathered. One Builder can produce several clients, and all of them see the same gathered lists.
 */
package es.galvadex.cdm.utils.net

import android.annotation.SuppressLint
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class HttpClient {
    companion object {
        /**
         * Created on first use. A TrustManagerFactory initialised with a null KeyStore falls back
         * to the platform's default trusted certificates, and first() throws
         * NoSuchElementException if the factory yields no X509TrustManager.
         */
        private val platformTrustManager: X509TrustManager by lazy {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        // Checks certificate chains against the platform's trusted certificates
        private val trustAllManager = object : X509TrustManager {
            @SuppressLint("TrustAllX509TrustManager")
            override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?): Unit =
                platformTrustManager.checkClientTrusted(chain, authType)

            @SuppressLint("TrustAllX509TrustManager")
            override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?): Unit =
                platformTrustManager.checkServerTrusted(chain, authType)

            override fun getAcceptedIssuers(): Array<X509Certificate> = platformTrustManager.acceptedIssuers
        }
        /**
         * All timeouts are in seconds. applyShortTimeouts picks 30 for each when asked for short
         * ones and 60 otherwise.
         */
        const val defaultConnectTimeout = 60L
        const val defaultWriteTimeout = 60L
        const val defaultReadTimeout = 60L
        const val shortConnectTimeout = 30L
        const val shortReadTimeout = 30L
        const val shortWriteTimeout = 30L
        const val sslProtocol = "SSL"

        fun getTrustAllManager() = trustAllManager
    }


    /**
     * Lists passed to the constructor are kept by reference, so the add methods below append to
     * the caller's own lists.
     */
    class Builder(
        private var ignoreHostnameVerification: Boolean = true,
        private var interceptors: MutableList<Interceptor> = mutableListOf(),
        private var trustManagers: MutableList<TrustManager> = mutableListOf(),
        private var certificatePinners: MutableList<CertificatePinner> = mutableListOf()
    ) {

        private fun hostnameVerifier(@Suppress("UNUSED_PARAMETER") hostname: String,
                             @Suppress("UNUSED_PARAMETER") sslSession: SSLSession): Boolean = true

        /**
         * Interceptors are added in list order, so the first in the list runs first. The final
         * build() resolves to OkHttpClient.Builder.build() because that is the receiver, not the
         * outer build(timeoutConfig).
         */
        private fun OkHttpClient.Builder.configureBuilder(): OkHttpClient {
            interceptors.forEach(this::addInterceptor)
            certificatePinners.forEach(this::certificatePinner)

            val sslContext = SSLContext.getInstance(sslProtocol)
            // No key managers are passed, so the context offers no client certificate, and the
            // trust managers alone judge server chains.
            sslContext.init(null, trustManagers.toTypedArray(), SecureRandom())

            // With no trust managers, OkHttp keeps its default socket factory and the context made
            // above goes unused. Otherwise only the first trust manager is cast and given to
            // OkHttp, so a first entry that is not an X509TrustManager throws ClassCastException.
            if (trustManagers.isNotEmpty()) {
                sslSocketFactory(sslContext.socketFactory, trustManagers.first() as X509TrustManager)
            }

            return build()
        }

        private fun applyTimeouts(timeoutConfig: AppResources): OkHttpClient.Builder {
            return OkHttpClient.Builder()
                .connectTimeout(timeoutConfig.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(timeoutConfig.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(timeoutConfig.writeTimeout, TimeUnit.SECONDS)
        }

        /**
         * For example, true gives 30 s connect, read and write, and false gives 60 s each.
         */
        private fun applyShortTimeouts(shortTimeouts: Boolean): OkHttpClient.Builder {
            return OkHttpClient.Builder()
                .connectTimeout(if (shortTimeouts) shortConnectTimeout else defaultConnectTimeout, TimeUnit.SECONDS)
                .readTimeout(if (shortTimeouts) shortReadTimeout else defaultReadTimeout, TimeUnit.SECONDS)
                .writeTimeout(if (shortTimeouts) shortWriteTimeout else defaultWriteTimeout, TimeUnit.SECONDS)
        }

        fun build(timeoutConfig: AppResources): OkHttpClient {
            return applyTimeouts(timeoutConfig).configureBuilder()
        }

        fun buildLightweight(shortTimeouts: Boolean): OkHttpClient {
            return applyShortTimeouts(shortTimeouts).configureBuilder()
        }

        fun addCertificatePinners(
            certificatePinners: List<CertificatePinner>
        ) = apply { this.certificatePinners.addAll(certificatePinners) }

        fun setIgnoreHostnameVerification(ignoreHostnameVerification: Boolean) =
            apply { this.ignoreHostnameVerification = ignoreHostnameVerification }

        fun addInterceptors(interceptors: List<Interceptor>) =
            apply { this.interceptors.addAll(interceptors) }

        /**
         * Entries are appended, so the first trust manager ever added is the one configureBuilder
         * casts and hands to OkHttp.
         */
        fun addTrustManagers(trustManagers: List<TrustManager>) =
            apply { this.trustManagers.addAll(trustManagers) }
    }
}
