/*
 * Assembles Retrofit instances over an OkHttpClient built by HttpClient.Builder. Builder collects
 * base URL, log level, null handling, interceptors, trust managers and certificate pins. Each
 * buildService call makes a new HttpClient.Builder, a new client and a new Retrofit from the
 * settings current at that moment. Bodies are converted by the scalars converter or by Gson, and
 * calls are adapted for coroutines.
 */
package es.galvadex.cdm.utils.net

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import javax.net.ssl.TrustManager
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Builder class to construct a retrofit service with some predefined configuration
 */
class RetrofitFactory {
    companion object {
        const val baseUrl = ""
    }

    class Builder {
        private var baseUrl = RetrofitFactory.baseUrl
        private var serializeNulls: Boolean = true

        /**
         * One logging interceptor per builder is shared by every client it builds.
         * HttpLoggingInterceptor starts at level NONE, so nothing is logged until setLogLevel is
         * called.
         */
        private val loggingInterceptor = HttpLoggingInterceptor()
        private var interceptors: List<Interceptor> = emptyList()
        /**
         * Each addCertificatePin call adds a separate CertificatePinner holding one host's pins.
         */
        private val certificatePinners: MutableList<CertificatePinner> = mutableListOf()
        private var trustManagers: List<TrustManager> = emptyList()


        /**
         * Base url of the http server
         */
        fun setBaseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        /**
         * Configure network logging
         */
        fun setLogLevel(level: HttpLoggingInterceptor.Level) = apply {
            // The level is set on the shared instance, so changing it also changes logging for
            // clients already built.
            this.loggingInterceptor.apply {
                this.level = level
            }
        }

        /**
         * Whether null values are serialized
         */
        fun setSerializeNulls(serializeNulls: Boolean) = apply {
            this.serializeNulls = serializeNulls
        }

        /**
         * override the default interceptors for a custom list
         */
        fun setInterceptors(interceptors: List<Interceptor>) = apply {
            this.interceptors = interceptors
        }

        /**
         * override the default TrustManagers for a custom list
         */
        fun setTrustManagers(trustManagers: List<TrustManager>) = apply {
            this.trustManagers = trustManagers
        }

        /**
         * Add a new certificate pin to the http client
         * @see CertificatePinner
         */
        fun addCertificatePin(
            host: String,
            vararg pins: String
        ) = apply { certificatePinners.add(CertificatePinner.Builder().add(host, *pins).build()) }

        /**
         * The logging interceptor is appended after the custom interceptors, so it sees requests
         * as they have left them.
         */
        private fun newHttpClientConfig() = HttpClient.Builder()
            .setIgnoreHostnameVerification(serializeNulls)
            .addCertificatePinners(certificatePinners)
            .addTrustManagers(trustManagers)
            .addInterceptors(interceptors + loggingInterceptor)

        private fun createOkHttpWithTimeouts(timeoutConfig: AppResources) =
            newHttpClientConfig().build(timeoutConfig)

        /**
         * A null flag is treated as false, giving the 60-second timeouts, while true gives 30
         * seconds.
         */
        private fun createOkHttpWithFlag(flag: Boolean?) =
            newHttpClientConfig().buildLightweight(flag ?: false)

        /**
         * The serializeNulls used here is this method's parameter, passed in from buildService or
         * buildServiceWithFlag, not the builder field. HTML escaping is off, so characters such as
         * < and & are written as they are.
         */
        private fun createRetrofit(okHttpClient: OkHttpClient, serializeNulls: Boolean = true): Retrofit {
            val gsonConfig =
                GsonBuilder()
                    .setPrettyPrinting()
                    .disableHtmlEscaping()

            if (serializeNulls) {
                gsonConfig.serializeNulls()
            }

            // Retrofit tries converters in the order added. The scalars converter claims String
            // and primitive bodies, and Gson, which accepts any type, takes everything else.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gsonConfig.create()))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .client(okHttpClient)
                .build()
        }

        fun buildService(
            timeoutConfig: AppResources,
            serializeNulls: Boolean = true
        ): Retrofit {
            val client = createOkHttpWithTimeouts(timeoutConfig)
            return createRetrofit(client, serializeNulls)
        }

        fun buildServiceWithFlag(
            lightWeightFlag: Boolean? = false,
            serializeNulls: Boolean = true
        ): Retrofit {
            val client = createOkHttpWithFlag(lightWeightFlag)
            return createRetrofit(client, serializeNulls)
        }
    }
}
