/*
 * Holds and edits a per-passenger choice of catering or menu extras for one selected train and
 * direction, and writes the result back into the ticket. When the screen finishes loading,
 * onFinished rebuilds the selection map from the extras each passenger already holds. The add,
 * remove and select methods then replace the state through updateToNormalState. confirmSelection
 * turns the map back into passenger extras, hands the new ticket to setResult and navigates back.
 * isExtraAvailable checks a product against the passenger's non-catering extras for the current
 * direction, testing incompatibility in both directions.
 */
package com.zaldenia.ticket.presentation.ui.extras.catering.selection

import app.analytics.screens.Screens
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.extras.catering.CateringNavigator
import com.zaldenia.ticket.presentation.ui.extras.catering.selection.catering_detail.CateringDetailViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState as MainToolbar
import app.marker2.UiEvent
import kotlin.math.max
import kotlin.math.min
import app.booking.model.Extra
import app.booking.model.MenuDetail as MetaDataOffer
import app.booking.model.Passenger
import app.booking.model.Passenger as TicketPassenger
import app.ticket.model.ExtrasMode

class CateringSelectionViewModel(
	sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<CateringSelectionViewState, CateringNavigator.Destination>(sendAnalyticUseCase) {

	private var hasSendAnalytics: Boolean = false

	/**
	 * initialState returns this same instance every time, not a fresh state per read.
	 */
	private val defaultState = CateringSelectionViewState()

	override fun getToolbarColor(): MainToolbar.Background = MainToolbar.Background.SHADOW_COLOR

	override fun shouldSendAnalytics(): Boolean = hasSendAnalytics

	override val initialState get() = defaultState

	override fun setupToolbar() {}

	override fun getToolbarLayout() = MainToolbar.Toolbar()

	override fun onFinished(isNewSession: Boolean) {
		super.onFinished(isNewSession)
		// Builds a map from passenger to extra. It only pairs an extra with a passenger who
		// already holds an extra with the same code, on the current train, whose travel type
		// applies to the train's direction. If several available extras match one passenger, the
		// one later in availableExtras wins.
		withState { dataState ->
			val selectedExtras = mutableMapOf<Passenger, Extra>()
			dataState.availableExtras.forEach { extra ->
				dataState.ticket.passengers.forEach { passenger ->
					val extraPassenger = passenger.extras.firstOrNull {
						it.code == extra.code &&
								it.selectedOnTrain == dataState.selectedTrain?.trainReference &&
								it.extraTravelType?.appliesTo(dataState.selectedTrain?.direction) == true
					}
					if (extraPassenger != null) {
						selectedExtras[passenger] = extra
					}
				}
			}
			updateToNormalState {
				// The first passenger becomes the focused one; with no passengers it is null.
				copy(
					passengerSelected = dataState.ticket.passengers.firstOrNull(),
					selectedExtras = selectedExtras
				)
			}
		}
	}

	// Devuelve la posición visible cuya vista tiene mayor solape vertical con el RecyclerView
	fun selectSegmentById(recyclerView: RecyclerView): Int {
		// Only LinearLayoutManager exposes the visible-range queries used below; any other manager
		// yields NO_POSITION.
		val layoutManager = recyclerView.layoutManager
		if (layoutManager !is LinearLayoutManager) return RecyclerView.NO_POSITION

		val firstVisible = layoutManager.findFirstVisibleItemPosition()
		val lastVisible = layoutManager.findLastVisibleItemPosition()

		if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION) {
			return RecyclerView.NO_POSITION
		}

		var selectedPosition = RecyclerView.NO_POSITION

		// This starts at 0 and the comparison below is strict. Views with zero or negative overlap
		// are never chosen, and on a tie the earlier position is kept.
		var maxAreaFound = 0

		for (position in firstVisible..lastVisible) {
			// A position in the visible range can still lack an attached view, so it is skipped.
			val view = layoutManager.findViewByPosition(position) ?: continue

			val area = computeVerticalOverlap(view, recyclerView)
			if (area > maxAreaFound) {
				maxAreaFound = area
				selectedPosition = position
			}
		}

		return selectedPosition
	}

	fun selectSegment(adapterPosition: Int) {
		withState { state ->
			updateToNormalState {
				// adapterPosition indexes the passenger list directly, so it must lie within its
				// bounds or this throws.
				copy(passengerSelected = state.ticket.passengers[adapterPosition])
			}
		}
		withState {
			sendSingleEvent(UiEvent(2, it))
		}
	}

	fun addExtra(passengerId: Int, extraId: String) {
		withState { state ->
			val passenger = state.ticket.passengers.first { it.passengerId == passengerId }
			val extra = state.availableExtras.first {
				it.code == extraId
			}
			updateToNormalState {
				copy(
					selectedExtras = selectedExtras.apply { put(passenger, extra) }
				)
			}
		}
	}

	fun removeExtra(passengerId: Int, extraId: String) {
		withState { state ->
			val passenger = state.ticket.passengers.first { it.passengerId == passengerId }
			// The extra is looked up only to get its name for analytics, yet an unknown code still
			// throws here.
			val extra = state.availableExtras.first { it.code == extraId }

			updateToNormalState {
				copy(
					selectedExtras = selectedExtras.apply { remove(passenger) }
				)
			}
			notifyExtraSelected(extra.name)
		}
	}

	private fun computeVerticalOverlap(view: View, parent: RecyclerView): Int {
		// Both rectangles are taken in window coordinates so they can be compared. For example, a
		// view at 100 with height 200 spans 100..300, and a parent at 250 with height 1000 spans
		// 250..1250. The overlap is 300 − 250 = 50, and the result is negative when they don't
		// meet.
		val viewLoc = IntArray(2)
		view.getLocationInWindow(viewLoc)
		val vTop = viewLoc[1]
		val vBottom = viewLoc[1] + view.height

		val parentLoc = IntArray(2)
		parent.getLocationInWindow(parentLoc)
		val pTop = parentLoc[1]
		val pBottom = parentLoc[1] + parent.height

		val overlapTop = max(vTop, pTop)
		val overlapBottom = min(vBottom, pBottom)

		return (overlapBottom - overlapTop)
	}

	/**
	 * A selected train with no direction, or no selected train at all, gives null.
	 */
	private fun getCurrentTravelType(state: CateringSelectionViewState): Extra.ExtraDirection? {
		if (state.selectedTrain?.direction?.isDeparture == true) {
			return Extra.ExtraDirection.DEPARTURE
		}
		if (state.selectedTrain?.direction?.isDeparture == false) {
			return Extra.ExtraDirection.RETURN
		}
		return null
	}

	private fun filterExtrasByDirection(state: CateringSelectionViewState, passenger: Passenger): List<Extra> {
		// With an unknown direction no extras pass, which isExtraAvailable treats as "available".
		val travelType = getCurrentTravelType(state) ?: return emptyList()
		val trainReference = state.selectedTrain?.trainReference
		// Keeps extras for the current direction or BOTH. The train filter is skipped when either
		// side's train reference is null.
		return (passenger.extras ?: emptyList()).filter { extra ->
			(extra.extraTravelType == travelType || extra.extraTravelType == Extra.ExtraDirection.BOTH) &&
					(trainReference == null || extra.selectedOnTrain == null || extra.selectedOnTrain == trainReference)
		}
	}

	private fun isCateringOrMenu(extra: Extra): Boolean =
		extra.extraType == Extra.ExtraType.CATERING || extra.extraType == Extra.ExtraType.MENU

	fun confirmSelection() {
		withState { state ->
			val ticket = state.ticket
			// For each passenger, catering and menu extras for the current train and direction are
			// dropped first, so at most one is re-added. Other extras are kept.
			val updatedPassengers = state.ticket.passengers.map { passenger ->
				// Se quitan los extras del tren actual y se añade el seleccionado
				val extras = passenger.extras.filterNot { extra ->
					isCateringOrMenu(extra) &&
							extra.selectedOnTrain == state.selectedTrain?.trainReference &&
							extra.extraTravelType?.appliesTo(state.selectedTrain?.direction) == true
				}.toMutableList()
				val selectedExtra = state.selectedExtras[passenger]
				if (selectedExtra != null) {
					// Unlike getCurrentTravelType, a missing direction falls through to RETURN
					// here.
					val travelType = if (state.selectedTrain?.direction?.isDeparture == true) {
						Extra.ExtraDirection.DEPARTURE
					} else {
						Extra.ExtraDirection.RETURN
					}
					// The copy is stamped with this passenger's type, the direction and the train,
					// so the removal filter above matches it on the next confirm.
					extras.add(
						selectedExtra.copy(
							passengerType = passenger.type,
							extraTravelType = travelType,
							selectedOnTrain = state.selectedTrain?.trainReference
						)
					)
				}
				passenger.copy(extras = extras)
			}
			// The full updated ticket is handed back before leaving the screen.
			setResult(ticket.copy(passengers = updatedPassengers), 70823)
			navigateBack()
		}
	}

	fun selectSegmentByIdAndRemove(passengerId: Int) {
		withState { state ->
			val passenger = state.ticket.passengers.first {
				it.passengerId == passengerId
			}

			updateToNormalState {
				copy(
					selectedExtras = selectedExtras.apply { remove(passenger) }
				)
			}
		}
	}

	fun selectSegmentAndNotifyState(passengerId: Int) {

		withState { state ->
			updateToNormalState {
				copy(
					passengerSelected = state.ticket.passengers.first {
						it.passengerId == passengerId
					}
				)
			}
		}
		withState {
			// The event tag 1 sets this path apart from selectSegment, which sends tag 2.
			sendSingleEvent(UiEvent(1, it))
		}
	}

	fun selectExtraForPassenger(passenger: TicketPassenger, selectedOption: Int) {
		withState { state ->
			val updatedPassengers = state.ticket.passengers.map {
				if (it.passengerId == passenger.id) it.copy(selectedOption = selectedOption) else it
			}

			// The map is keyed by passenger values, so the entry is found by id rather than by
			// equality.
			val passengerMaletaId = state.selectedExtras.keys.firstOrNull {
				it.passengerId == passenger.id
			}

			val updatedExtras = if (passengerMaletaId != null) {
				// The entry is re-keyed under a copy carrying the new selectedOption. The extra
				// then stays paired with the passenger object stored in the updated list.
				state.selectedExtras.toMutableMap().apply {
					val updatedPassenger = passengerMaletaId.copy(selectedOption = selectedOption)
					val oldExtra = get(passengerMaletaId)
					remove(passengerMaletaId)
					if (oldExtra != null) {
						put(updatedPassenger, oldExtra)
					}
				}
			} else {
				state.selectedExtras
			}

			updateToNormalState {
				copy(
					buyHandler = state.ticket.copy(
						passengers = updatedPassengers,
					),
					passengerSelected = updatedPassengers.firstOrNull { it.passengerId == passenger.id },
					selectedExtras = updatedExtras
				)
			}
		}
	}

	private fun notifyExtraSelected(message: String) {
		withState {
			// Modes other than CHANGE and BUY send no analytics event.
			if (it.ticket.dataScreenMode == ExtrasMode.CHANGE) {
				sendAnalyticEvent(Screens.ExtrasScreen.exchangeExtras(message), false)
			} else if (it.ticket.dataScreenMode == ExtrasMode.BUY) {
				sendAnalyticEvent(Screens.ExtrasScreen.extras(message), false)
			}
		}
	}

	fun selectExtraWithCode(extraCode: String, hasPassenger: Boolean, metaDataOffer: MetaDataOffer?) {
		withState {
			// Without a passenger, the extra's urlInfo is shown inline. With one, the whole
			// current state and the offer are passed to the detail destination.
			if (!hasPassenger) {
				val extra = it.availableExtras.first { extra -> extra.code == extraCode }
				updateToNormalState {
					copy(
						showDetail = true,
						selectedExtra = extra.urlInfo
					)
				}
			} else {
				navigate(CateringNavigator.Destination.CateringDetailDestination(CateringDetailViewState(it, metaDataOffer)))
			}
		}
	}

	fun resetState() {
		// This undoes the inline detail opened by selectExtraWithCode.
		updateToNormalState {
			copy(
				showDetail = false,
				selectedExtra = null,
			)
		}
	}

	/**
	 * productId is matched against passengerId. An unknown code, unknown passenger or unknown
	 * direction all leave the result true.
	 */
	fun isExtraAvailable(productId: Int, productCode: String): Boolean {
		var isAvailable = true
		withState { state ->
			// Si el código del extra es "999", siempre estará disponible
			if (productCode == "999") {
				isAvailable = true
				return@withState
			}
			// Every early exit below sets isAvailable to true explicitly, so the default and the
			// exits agree.
			val currentSegment = state.ticket.passengers.firstOrNull { it.passengerId == productId } ?: run {
				isAvailable = true
				return@withState
			}

			// Filtrar solo los extras que NO son catering o menú
			val selectedExtras = filterExtrasByDirection(state, currentSegment).filterNot { extra ->
				isCateringOrMenu(extra)
			}

			if (selectedExtras.isEmpty()) {
				// Si no hay extras seleccionados (o solo hay catering/menú), habilitar la opción
				isAvailable = true
				return@withState
			}

			val extraToCheck = state.availableExtras.firstOrNull { it.code == productCode } ?: run {
				isAvailable = true
				return@withState
			}

			// For example, suppose the passenger holds extra A, and A lists X as incompatible.
			// Checking X then returns false here. If X instead lists A, the intersection below
			// catches it, so either side's list blocks the product.
			val hasIncompatibleWithSelected = selectedExtras.any { selectedExtra ->
				(selectedExtra.incompatibleExtras ?: emptyList()).contains(productCode)
			}

			val hasSelectedIncompatibleWithExtra = selectedExtras.map { it.code }.toSet().intersect(
				(extraToCheck.incompatibleExtras ?: emptyList()).toSet()
			).isNotEmpty()

			isAvailable = !hasIncompatibleWithSelected && !hasSelectedIncompatibleWithExtra
		}
		return isAvailable
	}

	fun getSelectedStationLabel(): String {
		// An empty string is returned when no train is selected or it has no reference.
		var stationLabel = ""
		withState { state ->
			stationLabel = state.selectedTrain?.trainReference.orEmpty()
		}
		return stationLabel
	}

	fun refresh() {
		// Does not reload anything; it only leaves the screen.
		this.navigateBack()
	}

	companion object {
		const val ACTION_NONE = 0

		/**
		 * ACTION_ADD shares value 1 with ACTION_UPDATE, and ACTION_REMOVE shares 2 with
		 * ACTION_CLEAR, so a pair can't be told apart by value alone.
		 */
		const val ACTION_ADD = 1
		const val ACTION_REMOVE = 2

		const val ACTION_UPDATE = 1
		const val ACTION_CLEAR = 2
	}
}
