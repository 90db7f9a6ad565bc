package di

import androidx.fragment.app.Fragment
import app.contracts.PermissionHandler
import com.zaldenia.ticket.data.manager.PermissionsManager
import com.zaldenia.ticket.presentation.ui.buy.ticket.home.HomeViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

/**
 * The screens' view models and the per-fragment managers, which the fragments inject; each fragment extends its activity's
 * container with this module.
 */
fun fragmentModule(fragment: Fragment): Kodein.Module = Kodein.Module("FragmentModule") {

    bind<PermissionHandler>() with provider { PermissionsManager(fragment) }

    bind<HomeViewModel>() with provider {
        HomeViewModel(
            instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(),
            instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()
        )
    }
}
