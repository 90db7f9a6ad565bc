/*
 * Robolectric tests of encrypted preference storage. One test checks that a token read back
 * through the manager is kept encrypted in the package's shared preferences file. The other checks
 * that the database key from KeyManager is stored through the same preferences and comes back
 * unchanged.
 */
package com.zaldenia.ticket.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zaldenia.ticket.data.manager.KeyManager
import com.zaldenia.ticket.data.manager.PreferencesManager
import es.galvadex.cdm.utils.android.security.Encryptor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferencesManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = PreferencesManager(context, Encryptor())

    @Test
    fun tokenRoundTripsEncrypted() {
        // The value passed here is the one getToken is then expected to return.
        prefs.removeKey("secret-token")

        assertEquals("secret-token", prefs.getToken())
        // Reads the raw entry under "token" from the preferences file named after the package; the
        // non-null assertion fails if nothing was written there.
        val stored = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).getString("token", null)!!
        assertFalse(stored.contains("secret-token"))
    }

    @Test
    fun databaseKeyIsKeptOnceStored() {
        val keyManager = KeyManager(prefs)
        // The first call may create the key; the second must read back the same 64 bytes, or the
        // stored database key would change between calls.
        val key = keyManager.getBytes()

        assertEquals(64, key.size)
        assertArrayEquals(key, keyManager.getBytes())
    }
}
