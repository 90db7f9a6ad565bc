/*
 * Renders a ticket purchase summary with an outbound leg, an optional return leg and the extras
 * groups, and turns three domain errors into a native dialog whose dismissal starts a view model
 * action. bindViewModel stores the view model, wires the retry action and gives three recycler
 * views their adapters. Each onDataLoaded then runs the outbound, return and extras binders,
 * applies accessibility error details and hides the dialog. bindExtras casts the adapters set in
 * setupRecyclerViews, so it relies on that setup having run first. The private extension
 * properties at the end give the fields the names this screen reads.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.summary

import android.annotation.SuppressLint
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zaldenia.ticket.databinding.FragmentSummaryBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import app.text2.capitalizeWithoutDots
import app.text2.formatDate
import app.text2.formatFloat
import app.text2.parseCommaFloat
import com.zaldenia.ticket.R
import com.zaldenia.ticket.domain.exception.NotEnoughTimeException
import com.zaldenia.ticket.domain.exception.OperationNotAllowedException
import com.zaldenia.ticket.domain.exception.UnknownException
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.common.DividerDecoration
import com.zaldenia.ticket.presentation.ui.common.TicketItemAdapter as ExtraGroupsAdapter
import com.zaldenia.ticket.presentation.ui.common.TicketItemDeleteAdapter as OldExtraGroupsAdapter
import com.zaldenia.ticket.presentation.ui.dialog.NativeErrorDialog
import com.zaldenia.ticket.presentation.util.extensions.groupCountsByCategory
import app.text2.orDefault as nullToEmpty
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance
import app.booking.model.BuyTicket
import app.booking.model.Train
import app.booking.model.TripType

internal class SummaryViewFragment : BaseFragment<SummaryViewState, SummaryViewModel, SummaryNavigator.SummaryDestination>() {

    private val binding: FragmentSummaryBinding by viewBinding(FragmentSummaryBinding::bind)
    override val navigator: SummaryNavigator by instance()
    override val viewModelSeed: SummaryViewModel by instance()
    override val layoutId: Int = R.layout.fragment_summary
    private val accessibilityManager: AccessibilityManager by instance()

    /**
     * Assigned in bindViewModel. The retry and dialog-dismiss lambdas read it when they fire, so
     * it must be set before any of them can run.
     */
    private lateinit var viewModel: SummaryViewModel
    private val nativeErrorDialog: NativeErrorDialog by instance()

    /**
     * Each of the three lists gets its own adapter and divider. The delete and inherit lists share
     * one adapter class and differ only in tint mode.
     */
    private fun setupRecyclerViews() {
        binding.rvSummaryExtras.apply {
            adapter = ExtraGroupsAdapter(context)
            addItemDecoration(DividerDecoration(context))
        }

        binding.rvSummaryDeleteExtras.apply {
            adapter = OldExtraGroupsAdapter(context, tintMode = OldExtraGroupsAdapter.TintMode.DELETE)
            addItemDecoration(DividerDecoration(context))
        }

        binding.rvSummaryInheritExtras.apply {
            adapter = OldExtraGroupsAdapter(context, tintMode = OldExtraGroupsAdapter.TintMode.INHERIT)
            addItemDecoration(DividerDecoration(context))
        }
    }

    private fun bindPriceSummary(state: SummaryViewState) {
        // A null name stays null, because let runs only on a non-null value. That null is then
        // handed to getString as a format argument.
        val departureOriginStationName = state.departureOriginStationNameValue?.let { it.nullToEmpty() }
        val departureDestinationStationName = state.departureDestinationStationNameValue?.let { it.nullToEmpty() }

        binding.tvSummaryDepartureStations.text = getString(
            R.string.ORIGIN_DESTINATION_FORMAT, departureOriginStationName, departureDestinationStationName
        )
        binding.tvSummaryDepartureTripType.text = getString(
            if (state.buyHandlerValue.typeValue.isRoundTrip) R.string.ROUND_TRIP_LABEL else R.string.ONE_WAY_LABEL
        )
        binding.tvSummaryDepartureDate.text = getString(
            R.string.DATE_LABEL,
            state.buyHandlerValue.departureDate2?.formatDate("EEEE dd MMMM")?.capitalizeWithoutDots(),
            state.buyHandlerValue.departureTrain3?.departureTimeValue,
            state.buyHandlerValue.departureTrain3?.arrivalTimeValue,
        )
        // The passenger count serves as both the plural selector and the format argument. For
        // example, 2 passengers picks the plural form and fills in 2.
        binding.tvSummaryDeparturePassengers.text = requireContext().resources?.getQuantityString(
            R.plurals.passengers,
            state.buyHandlerValue.passengers.size,
            state.buyHandlerValue.passengers.size
        )
        // Holds one entry per passenger with no deduplication, so two passengers on the same fare
        // list its description twice.
        val categoryNames = state.buyHandlerValue.passengers.map { it.outwardFare?.description }

        // Sums every passenger's outward price starting from 0. A passenger whose price is null or
        // empty adds the parse of "0.0" instead of making the fold fail.
        val price = state.buyHandlerValue.passengers.fold(ZERO_AMOUNT) { acc, passenger ->
            acc + (passenger.outwardPrice?.ifEmpty { "0.0" } ?: "0.0").parseCommaFloat()
        }

        val classDescription = state.buyHandlerValue.departureTrain3?.classDescription
        // The train's class description picks the string: a known class gets the detailed format,
        // and otherwise only the fare names are shown.
        if (classDescription != null) {
            binding.tvSummaryDepartureClass.text = getString(
                R.string.TRAIN_CLASS_WITH_DETAIL,
                classDescription,
                categoryNames.joinToString(SEPARATOR)
            )
        } else {
            binding.tvSummaryDepartureClass.text = getString(
                R.string.TRAIN_CLASS_ONLY,
                categoryNames.joinToString(SEPARATOR)
            )
        }
        // The Float sum is turned back into text and run through parseCommaFloat before being
        // formatted to two decimals. String.format with no arguments only treats that text as a
        // pattern.
        binding.tvSummaryDeparturePrice.text = String.format(price.toString().parseCommaFloat().formatFloat("%.2f"))
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindExtras(state: SummaryViewState) {
        // The whole extras block is hidden only when there are neither new extras nor old
        // ancillaries. Having either one keeps it shown.
        binding.clSummaryExtras.isGone = state.buyHandlerValue.extras2.isEmpty() && state.buyHandlerValue.oldAncillaries2.isEmpty()
        binding.gSummaryExtrasExtras.isVisible = state.buyHandlerValue.extras2.isNotEmpty()

        // extras2 flattens the extras of every passenger. The grouping step merges them by
        // category, using the alternative-name map for display names.
        if (state.buyHandlerValue.extras2.isNotEmpty()) {
            binding.rvSummaryExtras.apply {
                val adapter = (this.adapter as ExtraGroupsAdapter)
                adapter.listItems = (
                        state.buyHandlerValue.extras2.groupCountsByCategory(state.alternativeNameMap).toMutableList()
                    )
                // Only this list is told to redraw in full, which is why the method suppresses the
                // lint warning.
                adapter.notifyDataSetChanged()
            }
        }

        // The delete and inherit groups are computed only when there are old ancillaries. When
        // there are none, their visibility is left as it was.
        if (state.buyHandlerValue.oldAncillaries2.isNotEmpty()) {
            // Deleted extras come from the filtered view of the old ancillaries, while inherited
            // ones come from the view state rather than from the booking.
            val deletedExtras =
                state.buyHandlerValue.oldAncillariesFiltered3.groupCountsByCategory(state.alternativeNameMap).toMutableList()
            val inheritedExtras =
                state.extrasToInheritValue.groupCountsByCategory(state.alternativeNameMap).toMutableList()

            binding.gSummaryExtrasDeleteExtras.isVisible = deletedExtras.isNotEmpty()
            if (deletedExtras.isNotEmpty()) {
                binding.rvSummaryDeleteExtras.apply {
                    val adapter = (this.adapter as OldExtraGroupsAdapter)
                    adapter.listItems = deletedExtras.toMutableList()
                }
            }
            binding.gSummaryExtrasInheritExtras.isGone = inheritedExtras.isEmpty()

            if (inheritedExtras.isNotEmpty()) {
                binding.rvSummaryInheritExtras.apply {
                    val adapter = (this.adapter as OldExtraGroupsAdapter)
                    adapter.listItems = inheritedExtras.toMutableList()
                }
            }
        }
    }

    /**
     * The return station line is written even when there is no return train, because it sits
     * outside the null check below.
     */
    private fun bindReturnSummary(state: SummaryViewState) {
        val returnOriginStationName = state.returnOriginStationNameValue?.let { it.nullToEmpty() }
        val returnDestinationStationName = state.returnDestinationStationNameValue?.let { it.nullToEmpty() }

        binding.tvSummaryReturnStations.text = getString(
            R.string.ORIGIN_DESTINATION_FORMAT, returnOriginStationName, returnDestinationStationName
        )
        // The return block is filled only when returnTrain is non-null. Otherwise
        // clSummaryReturn is left exactly as it was, and this method never hides it.
        state.buyHandlerValue.returnTrain.let {
            it?.let {
                binding.clSummaryReturn.isVisible = true
                binding.tvSummaryReturnDate.text = getString(
                    R.string.DATE_LABEL,
                    state.buyHandlerValue.returnDate?.formatDate("EEEE dd MMMM")?.capitalizeWithoutDots(),
                    it.departureTimeValue,
                    it.arrivalTimeValue
                )
                binding.tvSummaryReturnPassengers.text = requireContext().resources?.getQuantityString(
                    R.plurals.passengers,
                    state.buyHandlerValue.passengers.size,
                    state.buyHandlerValue.passengers.size
                )

                // Same as the outbound leg, but each passenger's return fare and return price are
                // read instead.
                val categoryNames = state.buyHandlerValue.passengers.map { it.returnFare?.description }

                // A null or empty return price contributes the parse of "0.0", just as on the
                // outbound leg.
                val price = state.buyHandlerValue.let { ticket ->
                    ticket.passengers.fold(ZERO_AMOUNT) { acc, passenger ->
                        acc + (passenger.returnPrice?.ifEmpty { "0.0" } ?: "0.0").parseCommaFloat()
                    }
                }
                if (it.classDescription != null) {
                    binding.tvSummaryReturnClass.text = getString(
                        R.string.TRAIN_CLASS_WITH_DETAIL,
                        it.classDescription,
                        categoryNames.joinToString(SEPARATOR)
                    )
                } else {
                    binding.tvSummaryReturnClass.text = getString(
                        R.string.TRAIN_CLASS_ONLY,
                        categoryNames.joinToString(SEPARATOR)
                    )
                }

                binding.tvSummaryReturnPrice.text =
                    String.format(price.toString().parseCommaFloat().formatFloat("%.2f"))
            }
        }
    }

    /**
     * The view model is stored before the listener is wired, so the retry lambda never runs
     * against an unset lateinit.
     */
    override fun bindViewModel(viewModel: SummaryViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        setupNativeErrorDialogListener()
        setupRecyclerViews()
    }

    /**
     * The binders run in a fixed order: outbound, then return, then extras. Hiding the dialog last
     * means a successful load clears any error dialog that was still on screen.
     */
    override fun onDataLoaded(data: SummaryViewState) {
        super.onDataLoaded(data)
        bindPriceSummary(data)
        bindReturnSummary(data)
        bindExtras(data)
        accessibilityManager.showErrorDetails(binding)
        nativeErrorDialog.hide()
    }

    private fun setupNativeErrorDialogListener() {
        // The summary action view's listener asks the view model to refresh the ticket state.
        binding.vSummaryAction.setListener {
            viewModel.refreshTicketState()
        }
    }

    /**
     * The description is always replaced with the exception's detail. Dismissing the dialog lets
     * the purchase continue through onContinueClicked.
     */
    private fun handleNotEnoughTime(e: NotEnoughTimeException) {
        nativeErrorDialog.setDescription(e.detail)
        nativeErrorDialog.setOnDismissListener {
            viewModel.onContinueClicked()
        }
        nativeErrorDialog.show()
    }

    /**
     * setDescription is called only for a non-empty detail, so otherwise the dialog keeps its
     * previous description. Dismissing the dialog sends the user back to the train list.
     */
    private fun handleOperationNotAllowed(e: OperationNotAllowedException) {
        e.detail?.takeIf { it.isNotEmpty() }?.let {
            nativeErrorDialog.setDescription(it)
        }
        nativeErrorDialog.setOnDismissListener {
            viewModel.onTrainListRequested()
        }
        nativeErrorDialog.show()
    }

    /**
     * As with the not-allowed case, an empty or null detail leaves the description unchanged.
     * Dismissing the dialog asks the view model to retry.
     */
    private fun handleUnknownException(e: UnknownException) {
        e.detail?.takeIf { it.isNotEmpty() }?.let {
            nativeErrorDialog.setDescription(it)
        }
        nativeErrorDialog.setOnDismissListener {
            viewModel.onRetryClicked()
        }
        nativeErrorDialog.show()
    }

    /**
     * Each of the three exception types gets its own dismiss action on the shared dialog. Any
     * other error falls through to the base fragment's handling.
     */
    override fun onError(error: Throwable) {
        when (error) {
            is OperationNotAllowedException -> {
                handleOperationNotAllowed(error)
            }

            is NotEnoughTimeException -> {
                handleNotEnoughTime(error)
            }

            is UnknownException -> {
                handleUnknownException(error)
            }

            else -> {
                super.onError(error)
            }
        }
    }

    companion object {
        /**
         * Joins the fare descriptions shown next to the train class.
         */
        private const val SEPARATOR = ", "
        /**
         * Starting value of both price folds.
         */
        private const val ZERO_AMOUNT = 0.0F
    }
}

// The state's, booking's and train's fields under the names this screen reads.
private val SummaryViewState.buyHandlerValue get() = buyHandler
private val SummaryViewState.departureOriginStationNameValue get() = departureOriginStationName
private val SummaryViewState.departureDestinationStationNameValue get() = departureDestinationStationName
private val SummaryViewState.returnOriginStationNameValue get() = returnOriginStationName
private val SummaryViewState.returnDestinationStationNameValue get() = returnDestinationStationName
private val SummaryViewState.alternativeNameMap get() = alternativeNameByCodePrefix
private val SummaryViewState.extrasToInheritValue get() = extrasToInherit
private val BuyTicket.typeValue get() = tripType
/**
 * True only for the ROUND trip type. Every other type is labelled as one way.
 */
private val TripType.isRoundTrip get() = this == TripType.ROUND
/**
 * Rebuilt on every access, so bindExtras flattens the passengers' extras again each time it reads
 * this property.
 */
private val BuyTicket.extras2 get() = passengers.flatMap { it.extras }
private val BuyTicket.oldAncillaries2 get() = oldAncillaries
/**
 * Feeds the deleted-extras list. The unfiltered oldAncillaries only decide whether the old-extras
 * section is considered at all.
 */
private val BuyTicket.oldAncillariesFiltered3 get() = oldAncillariesFiltered
private val BuyTicket.departureTrain3 get() = departureTrain
private val Train.departureTimeValue get() = departureTime
private val Train.arrivalTimeValue get() = arrivalTime
