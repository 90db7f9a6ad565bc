/*
 * Asks the default TrustManagerFactory for its managers after initialising it with a null
 * KeyStore, which selects the platform's default CA store.
 */
package security

import android.content.Context
import java.security.KeyStore
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory

/**
 * The trust managers of the pinned clients: the platform's trust store (the app bundles no
 * certificates of its own).
 */
@Suppress("UNUSED_PARAMETER")
fun createTrustManagers(context: Context): List<TrustManager> {
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    factory.init(null as KeyStore?)
    return factory.trustManagers.toList()
}
