/*
 * Builds the app-wide Kodein module. It pulls in the application-level module, then binds each
 * domain repository interface to its data-layer class. Every binding is a singleton, so all view
 * models share one repository of each kind.
 */
package di

import app.di.applicationModule
import com.zaldenia.ticket.data.repository.CacheRepository
import com.zaldenia.ticket.data.repository.ImageRepositoryImpl
import com.zaldenia.ticket.data.repository.LocalRepository
import com.zaldenia.ticket.data.repository.NetworkRepository
import com.zaldenia.ticket.data.repository.cache.MemoryCache
import com.zaldenia.ticket.data.repository.cache.WsmFileCache
import com.zaldenia.ticket.domain.repository.JourneyCache
import com.zaldenia.ticket.domain.repository.PdfRepository
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import com.zaldenia.ticket.presentation.Application
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * The app's container: the application-level bindings, then the repositories behind the domain
 * interfaces. NetworkRepository builds its own Retrofit services and interceptors.
 */
fun appModule(app: Application): Kodein.Module = Kodein.Module("AppModule") {

    import(applicationModule(app))

    // The second argument is resolved by type, and the third by the versionName tag. If either
    // binding is missing, Kodein fails when the repository is first requested.
    bind<TicketRepository>() with singleton { NetworkRepository(app, instance(), instance(tag = "versionName")) }
    // The journey cache combines a file-backed cache and an in-memory cache, built once together.
    bind<JourneyCache>() with singleton { CacheRepository(WsmFileCache(app), MemoryCache()) }
    // User travel data comes from the local repository, one instance shared app-wide.
    bind<UserTravelRepository>() with singleton { LocalRepository() }
    // PDF requests are served by the image repository implementation.
    bind<PdfRepository>() with singleton { ImageRepositoryImpl() }
}
