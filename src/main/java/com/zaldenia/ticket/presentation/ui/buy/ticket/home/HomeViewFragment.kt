package com.zaldenia.ticket.presentation.ui.buy.ticket.home

import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import org.kodein.di.generic.instance

/**
 * First screen of the BUY tab.
 */
class HomeViewFragment : BaseFragment<HomeViewState, HomeViewModel, HomeNavigator.HomeNavigationAction>() {

    override val viewModelSeed: HomeViewModel by instance()
    override val navigator: HomeNavigator by instance()
    override val layoutId: Int = R.layout.fragment_home
}
