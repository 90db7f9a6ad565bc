package di

import app.di.applicationModule
import com.zaldenia.kit.ReleaseServerConfig
import com.zaldenia.ticket.data.net.ErrorResponseMapper
import com.zaldenia.ticket.data.net.RenfeWebService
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
import errorhandling.ErrorInterceptor
import es.galvadex.cdm.utils.net.RetrofitFactory
import interceptor.HeadersInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import security.createTrustManagers

/**
 * The app's container: the application-level bindings, then the repositories behind the domain
 * interfaces, the Retrofit service and its interceptors.
 */
fun appModule(app: Application): Kodein.Module = Kodein.Module("AppModule") {

    import(applicationModule(app))

    bind<HeadersInterceptor>() with singleton { HeadersInterceptor(app, instance(tag = "versionName")) }
    bind<ErrorInterceptor>() with singleton { ErrorInterceptor(ErrorResponseMapper(app)) }
    bind<RenfeWebService>() with singleton {
        RetrofitFactory.Builder()
            .setBaseUrl(ReleaseServerConfig.HOST)
            .setSerializeNulls(ReleaseServerConfig.DEBUGGABLE)
            .setLogLevel(HttpLoggingInterceptor.Level.NONE)
            .setTrustManagers(createTrustManagers(app))
            .addCertificatePin(ReleaseServerConfig.PIN_HOST, *ReleaseServerConfig.PINS)
            .setInterceptors(listOf(instance<HeadersInterceptor>(), instance<ErrorInterceptor>()))
            .buildServiceWithFlag(false, false)
            .create(RenfeWebService::class.java)
    }

    bind<TicketRepository>() with singleton { NetworkRepository(app, instance(), instance(tag = "versionName")) }
    bind<JourneyCache>() with singleton { CacheRepository(WsmFileCache(app), MemoryCache()) }
    bind<UserTravelRepository>() with singleton { LocalRepository() }
    bind<PdfRepository>() with singleton { ImageRepositoryImpl() }
}
