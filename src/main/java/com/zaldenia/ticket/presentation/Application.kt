/*
 * Starts the app: Kodein builds its container from three modules, and onCreate initializes
 * Firebase, sets up the default encrypted Realm, configures Dynatrace and sets night mode before
 * launching background work. The injected fields resolve lazily, so they are first read in
 * initRealm and in the launched coroutine, both after super.onCreate. Uncaught failures in that
 * coroutine are logged, not rethrown.
 */
package com.zaldenia.ticket.presentation

import androidx.appcompat.app.AppCompatDelegate

import app.di.bindings.useCasesModule

import com.dynatrace.android.agent.conf.j_2
import com.dynatrace.android.agent.conf.u_2
import com.dynatrace.android.agent.z_2
import com.google.firebase.FirebaseApp

import migration.RealmMigrationHelper

import details.useDetailsModule

import di.appModule

import es.galvadex.easymvvm.android.base.BaseApplication

import io.realm.Realm
import io.realm.RealmConfiguration

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

import app.contracts.ResultCallback as AnalyticsManager
import app.contracts.ByteSource as EncryptionManager
import app.contracts.NavigationController as NotificationsManager

import org.kodein.di.Kodein
import org.kodein.di.generic.instance

import timber.log.Timber

class Application : BaseApplication() {

    private val encryptionManager: EncryptionManager by instance()
    private val notificationsManager: NotificationsManager by instance()
    private val analyticsManager: AnalyticsManager by instance()
    /**
     * With no parent job the scope stays alive for the whole process, and a failing child does not
     * cancel the scope or later launches.
     */
    private val job = SupervisorJob(null)
    /**
     * Registering under the CoroutineExceptionHandler key is what lets coroutines find this
     * element as their uncaught-exception handler.
     */
    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)
    private val scope = CoroutineScope(Dispatchers.Default + job + exceptionHandler)

    override val kodein: Kodein
        get() = super.kodein


    /**
     * Bindings from both imported modules and the returned appModule all go into the same
     * container.
     */
    override fun Kodein.MainBuilder.provideKodeinModule(): Kodein.Module {
        import(useCasesModule())
        import(useDetailsModule(application = this@Application))
        return appModule(this@Application)
    }

    override fun onCreate() {
        com.dynatrace.android.callback.a_2.D(this)
        super.onCreate()
        initFirebase()
        placeholder()
        initRealm()
        configureDynatrace()
        applyNightMode()
        // The IO blocks run in sequence: refresh starts only after onCancel returns, and an
        // exception from onCancel skips refresh and reaches the logging handler.
        scope.launch {
            withContext(Dispatchers.IO) {
                analyticsManager.onCancel()
            }
            withContext(Dispatchers.IO) {
                notificationsManager.refresh()
            }
        }
    }

    private fun applyNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun configureDynatrace() {
        z_2.f(
            u_2.f()
                .h(j_2.USER_BEHAVIOR)
                .g(true)
                .i(true)
                .e()
        )
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
    }

    private fun initRealm() {
        Realm.init(this)
        val realmConfiguration = RealmConfiguration
            .Builder()
            .schemaVersion(SCHEMA_VERSION)
            .migration(RealmMigrationHelper())
        with(realmConfiguration) {
            name(REALM_NAME)
            // Without these two flags Realm throws on queries and writes made from the main
            // thread.
            allowQueriesOnUiThread(true)
            allowWritesOnUiThread(true)
            // Reading encryptionManager here is its first access, so it is resolved from Kodein at
            // this point; Realm rejects any key that is not 64 bytes long.
            encryptionKey(encryptionManager.getBytes())
            // Later Realm.getDefaultInstance() calls open the database with this configuration.
            Realm.setDefaultConfiguration(build())
        }
    }

    private fun placeholder() {}

    private class CoroutineErrorHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Only logs, so a failed startup task leaves the app running.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception, "App init failed")
        }
    }

    companion object {

        const val REALM_NAME = "realm_ddbb_renfe.realm"
        /**
         * Must be raised whenever the stored model changes, together with a matching step in
         * RealmMigrationHelper.
         */
        const val SCHEMA_VERSION = 51L
    }
}
