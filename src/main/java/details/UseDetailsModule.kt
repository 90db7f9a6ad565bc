/*
 * Kodein module binding the analytics and accessibility managers as container-wide singletons.
 */
package details

import com.zaldenia.ticket.presentation.Application
import app.contracts.ResultCallback
import com.zaldenia.ticket.data.manager.AdobeAnalyticsManager
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

/**
 * The managers that the screens ask for beside the application-level ones: analytics and
 * accessibility.
 */
fun useDetailsModule(application: Application): Kodein.Module = Kodein.Module("DetailsModule") {

    // Requests for ResultCallback get one AdobeAnalyticsManager, built lazily on first request and
    // shared afterwards.
    bind<ResultCallback>() with singleton { AdobeAnalyticsManager(application) }
    // One AccessibilityManager shared by every injection point.
    bind<AccessibilityManager>() with singleton { AccessibilityManager() }
}
