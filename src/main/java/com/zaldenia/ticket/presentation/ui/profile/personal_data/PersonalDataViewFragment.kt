/*
 * Lists the user's personal data, shows a timed success alert and offers an account-cancel link
 * that can be hidden. bindViewModel sets up the alert's style, the list's vertical layout and the
 * click listeners. Each PersonalDataViewState then toggles the alert and starts its countdown.
 * When the state holds a user, it also rebuilds the toolbar and sets a new PersonalDataAdapter.
 * The view model is stored in a lateinit field that onDataLoaded reads, so bindViewModel must run
 * before the first state arrives.
 */
package com.zaldenia.ticket.presentation.ui.profile.personal_data

import android.telephony.PhoneNumberUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.User
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import app.navigation2.AppNavigator
import com.zaldenia.components.presentation.ui.alert.AlertView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.util.getReadingTimeMillis
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance
import com.zaldenia.ticket.databinding.FragmentPersonalDataBinding

class PersonalDataViewFragment :
    BaseFragment<PersonalDataViewState, PersonalDataViewModel, AppNavigator.Destination>() {

    override val layoutId: Int = R.layout.fragment_personal_data

    private val binding by viewBinding(FragmentPersonalDataBinding::bind)
    override val navigator: AppNavigator by instance()
    override val viewModelSeed: PersonalDataViewModel by instance()
    /**
     * Used only by being passed to each new PersonalDataAdapter.
     */
    private val accessibilityManager: AccessibilityManager by instance()
    private lateinit var viewModel: PersonalDataViewModel

    /**
     * Builds six rows in a fixed order: name, first surname, second surname, document number,
     * email and phone. Null user fields are passed through unchanged as row values.
     */
    private fun buildPersonalDataItems(userData: User): List<PersonalDataItem> {
        val nameItem =
            PersonalDataItem(getString(R.string.personal_data_name), userData.name)

        val lastNameItem =
            PersonalDataItem(getString(R.string.personal_data_first_last_name), userData.firstLastName)

        val secondLastNameItem =
            PersonalDataItem(getString(R.string.personal_data_second_last_name), userData.secondLastName)

        val idCardItem =
            PersonalDataItem(
                getString(R.string.personal_data_document),
                userData.personalDocument?.number
            )

        val emailItem =
            PersonalDataItem(getString(R.string.personal_data_email), userData.email)

        // The phone value comes from a format string filled with the country code and the national
        // number. The number is formatted by PhoneNumberUtils.formatNumber for region PT, and a
        // missing mobilePhone passes nulls into the format.
        val phoneItem =
            PersonalDataItem(
                getString(R.string.personal_data_phone),
                getString(
                    R.string.personal_data_phone_format,
                    userData.mobilePhone?.countryCode,
                    userData.mobilePhone?.nationalNumber?.let {
                        PhoneNumberUtils.formatNumber(it, "PT")
                    }
                )
            )

        return listOf(nameItem, lastNameItem, secondLastNameItem, idCardItem, emailItem, phoneItem)
    }

    private fun setupSuccessAlert() {
        binding.alert.setType(AlertView.AlertType.AlertStyle.SuccessAlertStyle())
        binding.alert.setText(getString(R.string.personal_data_success))
    }

    private fun setupRecyclerView() {
        binding.list.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    private fun bindListeners(viewModel: PersonalDataViewModel) {
        binding.alert.setListener { viewModel.dismissSuccessAlert() }
        binding.tvPersonalDataCancelAccount.setOnClickListener { view -> cancelAccount(viewModel, view) }
    }

    private fun cancelAccount(viewModel: PersonalDataViewModel, view: View) {
        viewModel.emitNavigateBack()
    }

    /**
     * Runs again on every state that has a user, so the title and buttons are set each time data
     * arrives.
     */
    private fun setupToolbar(viewModel: PersonalDataViewModel, readOnly: Boolean) {
        binding.toolbar.setTitle(getString(R.string.personal_data_title))
        binding.toolbar.setStartButton(
            ToolbarState.Toolbar.ToolbarButton.BACK.toToolbarAction(requireContext()) {
                viewModel.onRetry()
            }
        )

        // The edit button is added only when the screen is not read-only.
        if (readOnly.not())
            binding.toolbar.setEndButton(
                ToolbarState.Toolbar.ToolbarButton.EDIT.toToolbarAction(requireContext()) {
                    viewModel.notifyUserSaved()
                }
            )
    }

    override fun bindViewModel(viewModel: PersonalDataViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        setupSuccessAlert()
        setupRecyclerView()
        bindListeners(viewModel)
    }

    override fun onDataLoaded(data: PersonalDataViewState) {
        super.onDataLoaded(data)
        // The alert's visibility follows the flag on every state.
        binding.alert.visibility = if (data.showSuccessAlert) View.VISIBLE else View.GONE
        if (data.showSuccessAlert) {
            // Each state with the flag set starts a countdown again. Its length is the reading
            // time of the success text, which keeps the alert up long enough to read it.
            viewModel.startAlertCountdown(
                getString(R.string.personal_data_success).getReadingTimeMillis()
            )
        }

        // When the state has no user, the toolbar, list and cancel link are left as they were.
        data.user?.let { userData ->
            setupToolbar(viewModel, data.readOnly ?: false)
            binding.list.adapter =
                PersonalDataAdapter(buildPersonalDataItems(userData), accessibilityManager)
            // deleteAccountEnabled is nullable, and only an explicit true shows the link; null or
            // false hides it.
            binding.tvPersonalDataCancelAccount.visibility =
                if (userData.deleteAccountEnabled == true) View.VISIBLE else View.GONE
        }
    }
}
