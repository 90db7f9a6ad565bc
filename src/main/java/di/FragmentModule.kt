package di

import androidx.fragment.app.Fragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.home.HomeViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

/**
 * The screens' view models, which the fragments inject; each fragment extends its activity's
 * container with this module.
 */
fun fragmentModule(fragment: Fragment): Kodein.Module = Kodein.Module("FragmentModule") {

    bind<HomeViewModel>() with provider {
        HomeViewModel(
            instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(),
            instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()
        )
    }
}
