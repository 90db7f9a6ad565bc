/*
 * Builds the extras step of a ticket change: a vertical list of extras headed by catering and menu
 * summary rows, the total price of extras the passengers already hold, a continue button and a
 * timed alert. bindViewModel stores the view model and wires the recycler and button, so it must
 * run before any state or event arrives. Each loaded ExtrasViewState becomes a list in which
 * extras incompatible with held ones are flagged through ancillaryConsumedOnChange, using the
 * codes from tagLocks, and then goes to ExtrasAdapter. Event codes from the view model open or
 * close the premium-menu and old-ticket dialogs, whose buttons call back into the view model.
 */
package com.zaldenia.ticket.presentation.ui.extras

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenia.components.presentation.ui.alert.AlertView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentExtrasBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.NoPremiumMenuDialog
import com.zaldenia.ticket.presentation.ui.dialog.OldTicketExtrasDialog
import com.zaldenia.ticket.presentation.util.extensions.formatPrice
import com.zaldenia.ticket.presentation.util.extensions.groupCountsByCategory
import com.zaldenia.ticket.presentation.util.extensions.createPrice
import com.zaldenia.ticket.presentation.util.getReadingTimeMillis
import es.galvadex.easymvvm.android.extension.viewBinding
import app.marker2.UiEvent
import app.booking.model.Extra
import org.kodein.di.generic.instance
import app.text2.toSpannedHtml

class ExtrasViewFragment :
    BaseFragment<ExtrasViewState, ExtrasViewModel, ExtrasNavigator.ExtrasDestination>() {

    override val layoutId: Int = R.layout.extras_view
    private val binding by viewBinding(FragmentExtrasBinding::bind)
    override val navigator: ExtrasNavigator by instance()
    override val viewModelSeed: ExtrasViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()
    private val oldTicketExtrasDialogProvider: OldTicketExtrasDialog.Provider by instance()
    private val noPremiumMenuDialog: NoPremiumMenuDialog.Provider by instance()
    /**
     * Set only in bindViewModel; renderAlert, the dialog listeners and showNoPremiumMenuActions
     * read it, so they throw if reached before binding.
     */
    private lateinit var viewModel: ExtrasViewModel
    companion object {
        /**
         * Code of the entries removed from the list when a passenger has the "11" typology in
         * hasDoubleCode.
         */
        const val SEAT_EXTRA_KEY = "SEAT"
    }

    override fun bindViewModel(viewModel: ExtrasViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        this.setupRecycler(viewModel)
        this.bindContinueButton()
    }

    override fun onDataReceived(data: UiEvent) {
        super.onDataReceived(data)
        // Codes other than 1, 2 and 999 are ignored; for 999 the payload must be an
        // ExtrasViewState or the cast throws.
        when (data.code){
            1 -> this.showNoPremiumMenuActions()
            2 -> this.showNoPremiumMenu()
            999 -> this.handleDialogState(data.payload as ExtrasViewState)
        }
    }
    private fun setupRecycler(viewModel: ExtrasViewModel) {
        binding.itemList.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Both callbacks only forward to the view model; the list starts empty and is filled by
        // onDataLoaded.
        binding.itemList.adapter = ExtrasAdapter(
            lastChecked = ArrayList(),
            onExtrasChanged = {
                viewModel.onExtraSelected(it)
            },
            onPriceChanged = {
                viewModel.onExtraChanged(it)
            },
            accessibilityManager = accessibilityManager
        )
    }

    override fun onDataLoaded(data: ExtrasViewState) {
        super.onDataLoaded(data)
        val binding = binding
        val extras = data
        val buyHandler = extras.buyHandler
        val buyHandlerPassengers = buyHandler.passengers
        val oldExtras = mutableListOf<Extra>()
        // Passengers with null extras add nothing; this list drives the shown total and the
        // continue label.
        buyHandlerPassengers.forEach { p -> (p.extras ?: emptyList()).forEach { oldExtras.add(it) } }
        val listOfExtras = mutableListOf<Extra>()

        if(extras.cateringExtras.any { it.extraType == Extra.ExtraType.CATERING }) {
            // The sum covers every catering extra, not only those of type CATERING; missing or
            // unparsable prices count as 0, so prices "3.5", null and "abc" give 3.5.
            val price = extras.cateringExtras.fold(0.0) { acc, extra -> acc + (extra.price?.toDoubleOrNull() ?: 0.0) }
            val cateringExtra = Extra(
                name = requireContext().getString(R.string.catering_title),
                extraType = Extra.ExtraType.CATERING,
                price = price.toString(),
                availabilityOnTrains = false,
            )
            listOfExtras.add(0, cateringExtra)
        }

        if(extras.cateringExtras.any { it.extraType == Extra.ExtraType.MENU }) {
            val price = extras.cateringExtras.fold(0.0) { acc, extra -> acc + (extra.price?.toDoubleOrNull() ?: 0.0) }
            val cateringExtra = Extra(
                name = requireContext().getString(R.string.MENU_TITLE),
                extraType = Extra.ExtraType.MENU,
                price = price.toString(),
                availabilityOnTrains = true
            )
            // The menu row goes right after the catering row when that row exists, otherwise
            // first, so catering always leads.
            listOfExtras.add(if(listOfExtras.any { it.extraType == Extra.ExtraType.CATERING }) 1 else 0, cateringExtra)
        }


        listOfExtras.addAll(extras.filteredExtras)
        val isDoubleCode = extras.hasDoubleCode()
        if (isDoubleCode) {
            // Runs before the lock pass, so removed seat entries are never flagged.
            listOfExtras.removeAll { it.code == SEAT_EXTRA_KEY }
        }

        val userExtras = buyHandlerPassengers.flatMap { it.extras ?: emptyList() }
        val userCodes = userExtras.map { it.code }.toSet()
        val hasCateringOrMenu = userExtras.any {
            it.extraType == Extra.ExtraType.CATERING || it.extraType == Extra.ExtraType.MENU
        }
        val lockedCodes = tagLocks(extras).map { it.code }.toSet()
        val cateringCodes = extras.cateringExtras
            .mapNotNull { extra -> extra.code.takeUnless { it.isBlank() } }
            .toSet()
        // True when a catering code is locked; it then governs catering rows with blank codes and,
        // below, every unheld catering extra.
        val hasCateringConflict = lockedCodes.any { it in cateringCodes }

        // Runs before locking so an added premium menu row goes through the same rules.
        addPremiumMenuExtra(extras, listOfExtras)

        if (lockedCodes.isNotEmpty() || hasCateringConflict) {
            listOfExtras.forEachIndexed { index, extra ->
                val isCateringOrMenu = extra.extraType == Extra.ExtraType.CATERING || extra.extraType == Extra.ExtraType.MENU
                // Extras a passenger already holds are never locked. A catering or menu row is
                // exempt whenever the user holds any catering or menu extra; for example, a
                // blank-coded menu row with a conflict and no held catering becomes locked.
                val shouldLock = when {
                    extra.code in userCodes -> false
                    isCateringOrMenu && extra.code.isBlank() -> hasCateringConflict && !hasCateringOrMenu
                    isCateringOrMenu -> extra.code in lockedCodes && !hasCateringOrMenu
                    else -> extra.code in lockedCodes
                }
                if (shouldLock) {
                    // Replaced with a copy; the flag marks the row as locked for the adapter.
                    listOfExtras[index] = extra.copy(ancillaryConsumedOnChange = true)
                }
            }
        }

        // Differs from the list rule: with a conflict, every non-blank catering extra the user
        // does not hold is locked, even if the user already holds catering or a menu.
        val codeToLockCatering = extras.cateringExtras.map {
            if (it.code in userCodes) {
                false
            } else if (it.code.isBlank()) {
                hasCateringConflict && !hasCateringOrMenu
            } else {
                if (hasCateringConflict.not()) {
                    it.code in lockedCodes
                } else {
                    true
                }
            }
        }


        // Relies on codeToLockCatering having one entry per catering extra in the same order.
        val cateringExtras = extras.cateringExtras.mapIndexed { index, extra ->
            if (codeToLockCatering[index]) {
                extra.copy(ancillaryConsumedOnChange = true)
            } else {
                extra
            }
        }

        // The adapter gets its context before submitList so rows bind against the current
        // passengers, payment method and catering extras.
        val adapter = (binding.itemList.adapter as ExtrasAdapter).apply {
            this.oldExtras = oldExtras
            this.passengersExtrasNumber = extras.extrasInfo.extrasByPassenger
            passengersTypes = extras.extrasInfo.passengerTypes
            setPassengers(buyHandlerPassengers)
            paymentMethod = buyHandler.oldPaymentData?.paymentMethod
            this.cateringExtras = cateringExtras
        }

        // A fresh copy, so the adapter never shares the mutable working list.
        adapter.submitList(listOfExtras.toList())
        binding.noteText.text = requireContext().getString(R.string.NOTE_TEXT).toSpannedHtml()

        // When there are no travel fares, rightLayout visibility and the button state are left as
        // they were.
        if (buyHandler.dataScreenMode2.hasTravelFares) {
            binding.rightLayout.visibility = View.VISIBLE
            val totalPrice =
                oldExtras.fold(0.0) { acc, extra -> acc + (extra.price?.toDoubleOrNull() ?: 0.0) }

            binding.titleText.text = createPrice(
                totalPrice.toFloat(),
                buyHandler.oldPaymentData?.paymentMethod
            ).formatPrice()

            // A change goes on with the extras its passengers hold or with none (a ticket without
            // extras could not be changed otherwise).
            binding.primaryButton.setEnabledState(true)

        }


        // The label tells whether the change keeps held extras or goes on with none.
        val continueTextBtn = if (oldExtras.isEmpty()) {
            getString(R.string.CONTINUE_EMPTY)
        } else {
            getString(R.string.CONTINUE_WITH_EXTRAS)
        }

        binding.primaryButton.setText(continueTextBtn)
        renderAlert(extras.showSuperPackMessage)

    }

    private fun renderAlert(shouldShow: Boolean) {
        val binding = binding
        binding.alertView.isVisible = shouldShow
        if(shouldShow){
            // The countdown length is derived from the alert message through getReadingTimeMillis,
            // and it only starts when the alert is shown.
            val timeMessage = getString(R.string.EXTRAS_ALERT_MESSAGE).getReadingTimeMillis()
            viewModel.startExtrasAlertCountdown(timeMessage)
        }
        // Text, style and listener are set on every call, even while the alert is hidden; tapping
        // it clears the normal state in the view model.
        binding.alertView.apply {
            setText(getString(R.string.EXTRAS_ALERT_MESSAGE))
            setType(AlertView.AlertType.AlertStyle.ErrorAlertStyle())
            setListener {
                viewModel.clearNormalState()
            }
        }
    }

    private fun bindContinueButton( ) {
        binding.primaryButton.setListener {
            // The decision to continue is left to the view model.
            viewModel.checkAndUpdate()
        }
    }

    /**
     * Añade al principio un menú premium si la lista aún no tiene ningún extra de menú
     * y algún tren lo ofrece.
     */
    private fun addPremiumMenuExtra(state: ExtrasViewState, extras: MutableList<Extra>) {
        // A menu row built in onDataLoaded blocks this, so the premium row only appears when no
        // catering extra is a menu. Outbound trains are searched before return ones, and a null
        // train number becomes an empty string.
        if (extras.firstOrNull { it.extraType == Extra.ExtraType.MENU } == null) {
            val train = (state.extrasInfo.outboundTrains + state.extrasInfo.returnTrains)
                .firstOrNull { it.hasMenu || it.hasMenuPremium }
            if (train != null) {
                extras.add(0, Extra(
                    name = requireContext().getString(R.string.MENU_TITLE),
                    extraType = Extra.ExtraType.MENU,
                    availabilityOnTrains = true,
                    isMenuPremium = true,
                    trainNumbers = listOf(train.trainNumber ?: ""),
                ))
            }
        }
    }

    /**
     * Calcula qué extras deben bloquearse por incompatibilidad con los ya contratados,
     * excluyendo explícitamente los que ya vienen contratados.
     */
    private fun tagLocks(state: ExtrasViewState): List<Extra> {
        // filteredExtras come first, so for duplicate codes distinctBy below keeps the filtered
        // entry.
        val allExtras = state.filteredExtras + state.cateringExtras
        val userExtras = state.buyHandler.passengers.flatMap { it.extras ?: emptyList() }
        if (userExtras.isEmpty()) {
            return emptyList()
        }

        val userCodes = userExtras.map { it.code }.toSet()
        val hasCateringOrMenu = userExtras.any {
            it.extraType == Extra.ExtraType.CATERING || it.extraType == Extra.ExtraType.MENU
        }

        // Codes that the held extras declare incompatible.
        val constraintsIn = allExtras
            .asSequence()
            .filter { it.code in userCodes }
            .flatMap { it.incompatibleExtras.orEmpty().asSequence() }
            .toSet()

        // Codes of unheld extras that declare a held code incompatible, or declare "BOX" while a
        // catering or menu extra is held.
        val constraintsOut = allExtras
            .asSequence()
            .filter { it.code !in userCodes }
            .filter { extra ->
                val incompatible = extra.incompatibleExtras ?: emptyList()
                incompatible.any { code -> code in userCodes } ||
                        (hasCateringOrMenu && incompatible.contains("BOX"))
            }.map { it.code }
            .toSet()

        // Atacado = attached - contratados
        val allUnlocked = constraintsIn + constraintsOut - userCodes
        if (allUnlocked.isEmpty()) {
            return emptyList()
        }
        // Example: the user holds A, A lists B as incompatible and C lists A; the result holds the
        // extras coded B and C.
        return allExtras.filter { it.code in allUnlocked }.distinctBy { it.code }
    }

    private fun ExtrasViewState.hasDoubleCode(): Boolean {
        // The typology is checked in both the outward and the return direction.
        return buyHandler.passengers.any {
            (it.outwardIdTypologyPMR == "11") ||
                    (it.returnIdTypologyPMR == "11")
        }
    }

    private fun handleDialogState(state: ExtrasViewState) {
        // The dialog is shown before its listener is set. Every button resets the selection first;
        // subscribe then opens catering and accept applies the extras update.
        if (state.showNoPremiumMenuDialog) {
            noPremiumMenuDialog.show(NoPremiumMenuDialog.Data())
            noPremiumMenuDialog.setListener(object : NoPremiumMenuDialog.Listener {
                fun onDismiss() {
                    viewModel.resetSelection()
                }

                override fun onClose() {
                    viewModel.resetSelection()
                }

                override fun onSubscribe() {
                    viewModel.resetSelection()
                    viewModel.openCatering()
                }

                override fun onAccept() {
                    viewModel.resetSelection()
                    viewModel.handleExtrasUpdate()
                }
            })
        }else{
            // A state without the flag closes the dialog, so each 999 event shows or hides it.
            noPremiumMenuDialog.dismiss()
        }
    }

    private fun showNoPremiumMenu() {
        oldTicketExtrasDialogProvider.dismiss()
    }

    private fun showNoPremiumMenuActions() {
        // The listener is set before show so a confirmed deletion reaches emitNext.
        oldTicketExtrasDialogProvider.setListener(object : OldTicketExtrasDialog.OldTicketExtrasListener {
            override fun onDeleteConfirmed() {
                viewModel.emitNext()
            }
        })
        val state = viewModel.withState { it }
        // With no state nothing is shown. Both old ancillaries and extras to inherit are grouped
        // by category with the same name map.
        if (state != null) {
            val data = OldTicketExtrasDialog.Data(
                extrasToDelete = state.buyHandler.oldAncillaries.groupCountsByCategory(state.alternativeNameByCodePrefix),
                extrasToInherit = state.extrasToInherit.groupCountsByCategory(state.alternativeNameByCodePrefix)
            )
            oldTicketExtrasDialogProvider.show(data)
        }
    }
}
