/*
 * Wires the app's contract interfaces to concrete implementations as singletons, one per container
 * that imports this module. Each singleton block runs lazily on first retrieval. Inside it,
 * instance() resolves a constructor argument from the same container by its inferred type, so
 * objects are built on demand in first-use order. Each binding needs a distinct type and tag pair,
 * or Kodein rejects it as a duplicate.
 */
package app.di

import android.content.ContentResolver

import app.contracts.AppLifecycleHandler
import app.contracts.ConfigStrings
import app.contracts.ByteSource
import app.contracts.ImageLoader2
import app.contracts.LifecycleCallbacks
import app.contracts.MessageHandler
import app.contracts.NavigationController
import app.contracts.PreferenceStore
import app.contracts.ProviderHolder
import app.contracts.RemoteDataSource
import app.contracts.StringResources
import app.contracts.SuspendFlag
import app.contracts.SuspendRepository

import app.crypto.TripleDesDecryptor

import com.zaldenia.ticket.data.manager.FileSaver
import com.zaldenia.ticket.data.manager.KeyManager
import com.zaldenia.ticket.data.manager.NetworkSnackbarManager
import com.zaldenia.ticket.data.manager.NotificationsManager
import com.zaldenia.ticket.data.manager.PaymentManager
import com.zaldenia.ticket.data.manager.PreferencesManager
import com.zaldenia.ticket.data.manager.PushTokenRegistrar
import com.zaldenia.ticket.data.manager.ResourceStringProvider
import com.zaldenia.ticket.data.manager.ScreenSizeProvider
import com.zaldenia.ticket.data.manager.SecurityChecker
import com.zaldenia.ticket.data.manager.StoragePaths
import com.zaldenia.ticket.data.manager.VibratorHelper
import com.zaldenia.ticket.data.service.NotificationHandlerImpl
import com.zaldenia.ticket.data.service.PushMessageHandler
import com.zaldenia.ticket.presentation.Application
import com.zaldenia.ticket.presentation.util.RemoteImageManager

import es.galvadex.cdm.utils.android.security.Encryptor

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * The caller supplies the already-created Application, so this module only hands it out and never
 * constructs it.
 */
fun applicationModule(app: Application): Kodein.Module = Kodein.Module("ApplicationModule") {

    bind<Application>() with singleton { app }
    // Read from app when first requested, not when the module is built.
    bind<ContentResolver>() with singleton { app.contentResolver }
    bind<Encryptor>() with singleton { Encryptor() }
    bind<TripleDesDecryptor>() with singleton { TripleDesDecryptor() }
    // The explicit type argument pins the second argument to the Encryptor binding; the first is
    // inferred from the constructor's parameter type.
    bind<PreferenceStore>() with singleton { PreferencesManager(instance(), instance<Encryptor>()) }
    bind<StringResources>() with singleton { ResourceStringProvider(instance()) }
    bind<SuspendFlag>() with singleton { SecurityChecker(instance()) }
    bind<ConfigStrings>() with singleton { StoragePaths(instance()) }
    bind<SuspendRepository>() with singleton { PaymentManager(instance()) }
    bind<ByteSource>() with singleton { KeyManager(instance()) }
    bind<AppLifecycleHandler>() with singleton { NetworkSnackbarManager(instance()) }
    bind<NavigationController>() with singleton { NotificationsManager(instance()) }
    bind<LifecycleCallbacks>() with singleton { VibratorHelper(instance()) }
    bind<MessageHandler>() with singleton { PushTokenRegistrar(instance()) }
    bind<PushMessageHandler>() with singleton { NotificationHandlerImpl(instance()) }
    bind<RemoteDataSource>() with singleton { FileSaver(instance(),instance()) }
    bind<ProviderHolder>() with singleton { ScreenSizeProvider(instance()) }
    // Tagged, so a lookup must name "versionName"; an untagged String request won't match this
    // binding.
    bind<String>(tag = "versionName") with singleton { "2.12.1" }
    // The RemoteImageManager binding below casts this same instance back, so both types share one
    // object; returning another ImageLoader2 class here would make that cast throw
    // ClassCastException on first retrieval.
    bind<ImageLoader2>() with singleton { RemoteImageManager(instance()) }
    // Stateless: the screens share one.
    bind<RemoteImageManager>() with singleton { instance<ImageLoader2>() as RemoteImageManager }
}
