package com.zaldenia.ticket.presentation.ui.user_travels

import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import org.kodein.di.generic.instance

class UserTravelsFragment :
    BaseFragment<UserTravelsViewState, UserTravelsViewModel, UserTravelsNavigator.Destination>() {

    override val layoutId: Int = R.layout.fragment_user_travels

    override val navigator: UserTravelsNavigator by instance()

    override val viewModelSeed: UserTravelsViewModel by instance()

    /**
     * Keeps the view model most recently passed to bindViewModel; stays null until the first call.
     */
    private var viewModel2: UserTravelsViewModel? = null

    /**
     * The super call must run first so the base class is wired before this reference is kept.
     */
    override fun bindViewModel(viewModel: UserTravelsViewModel) {
        super.bindViewModel(viewModel)
        viewModel2 = viewModel
    }
}
