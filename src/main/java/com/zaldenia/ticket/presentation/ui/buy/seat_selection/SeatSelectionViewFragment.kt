/*
 * Runs a seat selection screen. It fills, from each loaded state, a header, a carousel of train
 * cars, a vertical list of car headers and seat grids, a flexbox list of chosen seats grouped by
 * car, and a direction alert. bindViewModel installs the layout managers, adapters and click
 * listeners, and onDataLoaded depends on that, since it casts the adapters set there. The carousel
 * and the seat list are kept in step: a current car scrolls both of them, and scrolling the seat
 * list moves the carousel selection to the car whose seats are first visible. selectedCarPosition
 * is state shared by updateSeatList and that scroll listener.
 */
package com.zaldenia.ticket.presentation.ui.buy.seat_selection

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.Passenger
import app.booking.model.SeatSelection
import app.booking.model.countPassengersOfType
import app.booking.model.countPassengersWithDiscount
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zaldenia.components.presentation.ui.alert.AlertView
import com.zaldenia.components.presentation.ui.recycler_view.HeaderItemDecoration
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentSeatSelectionBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.adapters.SeatSelectionAdapter
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.adapters.SeatSelectionTrainAdapter
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.adapters.SeatSelectionTrainAdapter.TrainSelectionModel
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.adapters.SeatsSelectedAdapter
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance
import app.ticket.model.SeatsSelected
import app.text2.capitalize
import java.util.Locale
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionViewState as State

class SeatSelectionViewFragment :
    BaseFragment<
        State,
            SeatSelectionViewModel,
            SeatSelectionNavigator.Destination,
            >() {

    /**
     * Read by the alert listener set in updateWagonAlert. Reading it before bindViewModel assigns
     * it throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SeatSelectionViewModel

    override val layoutId: Int = R.layout.fragment_seat_selection

    private val binding: FragmentSeatSelectionBinding by viewBinding(FragmentSeatSelectionBinding::bind)

    /**
     * Starts at 1. The seat-list scroll listener re-selects a train only when the first visible
     * seat-list position differs from this value, then stores that position. updateSeatList
     * overwrites it with the carousel's first visible position, or 0 when the carousel's layout
     * manager is not a LinearLayoutManager.
     */
    private var selectedCarPosition: Int = 1

    private fun bindHeader(state: State) {
        with(binding) {

            val selectedCars = state.selectedSeats.size
            val noBabyPassengers = state.passengers.size -
                state.passengers.countPassengersOfType(Passenger.Type.BABY)
            val freePassengers =
                state.passengers.countPassengersWithDiscount(state.type)
            // Babies and passengers with a discount for this direction need no seat. For example,
            // 4 passengers with 1 baby and 1 discounted gives 4 - 1 - 1 = 2, so the button is
            // enabled only when exactly 2 seats are selected.
            val seatsNeeded = noBabyPassengers - freePassengers

            button.setEnabledState(selectedCars == seatsNeeded)

            // On a single-link trip, RETURN and DEPARTURE use the alternative titles, while PASS
            // shows the same title in both branches.
            val topRightTextId = if (state.isSingleLinkByTripDirection) {
                when (state.type) {
                    State.TripDirection.RETURN -> R.string.seat_selection_return_title_alt
                    State.TripDirection.DEPARTURE -> R.string.seat_selection_departure_title_alt
                    State.TripDirection.PASS -> R.string.seat_selection_pass_title
                }
            } else {
                when (state.type) {
                    State.TripDirection.RETURN -> R.string.seat_selection_return_title
                    State.TripDirection.DEPARTURE -> R.string.seat_selection_departure_title
                    State.TripDirection.PASS -> R.string.seat_selection_pass_title
                }
            }

            subtitleText.text = getString(topRightTextId)
            stationsText.setOriginStationName(state.currentLink?.originStationName?.capitalize())
            stationsText.setDestinationStationName(
                state.currentLink?.destinationStationName?.capitalize()
            )
            // The link icon appears on every link except the first of the current direction.
            stationsText.setShowLinkIcon(!state.isFirstLinkByTripDirection)

            titleText.text = getString(R.string.seat_selection_header_title).uppercase(Locale.getDefault())
            // GONE rather than INVISIBLE, so the hidden back icon also gives up its layout space.
            ivModalSeatSelectionBack.visibility = if (state.navigateBackAllowed) View.VISIBLE else View.GONE
        }
    }


    override val navigator: SeatSelectionNavigator by instance()
    override val viewModelSeed: SeatSelectionViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()

    /**
     * Emits two items per car: a header without seatSelection, then the seat grid that holds the
     * car. For 3 cars this gives 6 items with headers at 0, 2 and 4, which the sticky-header
     * predicate and the header lookup in updateSeatList depend on.
     */
    private fun buildCarItems(cars: List<SeatSelection.Car>): List<SeatSelectionAdapter.SeatSelectionListItem> {
        return mutableListOf<SeatSelectionAdapter.SeatSelectionListItem>().apply {
            for (car in cars) {
                add(
                    SeatSelectionAdapter.SeatSelectionListItem(
                        isHeader = true,
                        carCode = car.carCode.toString(),
                        carNumber = car.carNumber.toString()
                    )
                )
                add(
                    SeatSelectionAdapter.SeatSelectionListItem(
                        isHeader = false,
                        carCode = car.carCode.toString(),
                        carNumber = car.carNumber.toString(),
                        seatSelection = car
                    )
                )
            }
        }
    }

    /**
     * Sets up the layout managers of the seat lists.
     */
    private fun setupLayoutManagers() {
        // The scroll listener and updateSeatList cast this manager to LinearLayoutManager for
        // findFirstVisibleItemPosition and scrollToPositionWithOffset.
        binding.rvModalSeatSelectionList.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
        // Lays the chosen-seat entries out left to right, wrapping onto new rows, aligned to the
        // start.
        binding.secondList.layoutManager = FlexboxLayoutManager(requireContext())
            .apply {
                alignItems = AlignItems.FLEX_START
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
    }

    private fun setupLists(viewModel: SeatSelectionViewModel) {
        with(binding) {
            rvModalSeatSelectionList.adapter = SeatSelectionAdapter(
                ArrayList(),
                viewModel = viewModel,
                accessibilityManager = accessibilityManager,
            )

            secondList.adapter = SeatsSelectedAdapter(ArrayList())
            // The same train adapter is both the carousel's RecyclerView adapter and its carousel
            // adapter. A tap on a train is forwarded to selectTrain.
            val adapter = SeatSelectionTrainAdapter(ArrayList(), onTrainClickListener = { viewModel.selectTrain(it) })
            carousel.adapter = adapter
            carousel.setCarouselAdapter(adapter)
        }
    }

    private fun setupClicks(viewModel: SeatSelectionViewModel) {

        // Tapping the logo asks the view model to reload.
        binding.logoImage.setOnClickListener {
            viewModel.refresh()
        }

        binding.ivModalSeatSelectionBack.setOnClickListener {
            viewModel.checkTrainSelection()
        }

        // The main button keeps the seats chosen (or goes on to the next train); the back icon
        // instead asks it to check the train selection first.
        binding.button.setListener { viewModel.routeByDataType() }
    }

    /**
     * Layout managers and adapters must be in place before onDataLoaded, because the update
     * methods cast the adapters and layout managers with non-safe casts in several places.
     */
    override fun bindViewModel(viewModel: SeatSelectionViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        setupLayoutManagers()
        setupLists(viewModel)
        setupClicks(viewModel)
    }

    /**
     * Train data is filled before the seat list, so the carousel items exist when updateSeatList
     * looks up the current car among them. Seats selected are filled before showFareList reads
     * that adapter's items.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onDataLoaded(data: State) {
        bindHeader(data)
        updateTrainData(data)
        updateSeatList(data)
        updateSeatsSelected(data)
        updateWagonAlert(data)

        accessibilityManager.showPaymentMethods(binding)
        accessibilityManager.showFareList(
            (binding.secondList.adapter as SeatsSelectedAdapter).items, binding
        )
        super.onDataLoaded(data)
    }

    /**
     * Groups the selected seats by the car's string form, keeping seat order within each car. For
     * example, (3, 12A), (1, 4B), (3, 12B) becomes car 1 [4B] and car 3 [12A, 12B]. The sort is on
     * strings, so "10" comes before "2". A null seat yields the car text "null" and an empty seat
     * code.
     */
    private fun updateSeatsSelected(data: State) {
        val list = mutableListOf<SeatsSelected>()
        data.selectedSeats.forEach { seat: SeatSelection.SeatBean? ->
            val existingCar: SeatsSelected? = list.find { it.car == seat?.seatCar.toString() }
            // Each seats list here is created with mutableListOf, so the cast succeeds and later
            // seats of the same car are appended in place.
            val seats = existingCar?.seats as? MutableList<String>

            if (existingCar != null && seats != null) {
                seats.add(seat?.seatCode.orEmpty())
            } else {
                list.add(SeatsSelected(seat?.seatCar.toString(), mutableListOf(seat?.seatCode.orEmpty())))
            }
        }

        val adapter = binding.secondList.adapter as SeatsSelectedAdapter
        adapter.setItems(list.sortedBy { it.car })
    }

    /**
     * Visibility, text, style and listener are all re-applied on every state. Tapping the alert
     * resets the selection.
     */
    private fun updateWagonAlert(data: State) {
        with(binding) {
            cvSeatSelectionWagonDirectionAlert.visibility =
                if (data.showWagonDirectionAlert) View.VISIBLE else View.GONE
            cvSeatSelectionWagonDirectionAlert.setText(getString(R.string.seat_selection_wagon_direction_alert_text))
            cvSeatSelectionWagonDirectionAlert.setType(AlertView.AlertType.AlertStyle.ErrorAlertStyle2())
            cvSeatSelectionWagonDirectionAlert.setListener {
                viewModel.resetSelection()
            }
        }
    }

    /**
     * When the list has no SeatSelectionAdapter, nothing is updated. Otherwise the adapter
     * receives the selected seats, the number of seats needed (the same count as in bindHeader),
     * and whether any car is a silence car; null cars count as false.
     */
    private fun updateSeatList(data: State) {
        val adapter: SeatSelectionAdapter? = binding.rvModalSeatSelectionList.adapter as? SeatSelectionAdapter
        adapter?.let { seatSelectionAdapter ->
            seatSelectionAdapter.seatsSelected = data.selectedSeats
            val babyPassengers =
                data.passengers.countPassengersOfType(Passenger.Type.BABY)
            val freePassengers =
                data.passengers.countPassengersWithDiscount(data.type)
            seatSelectionAdapter.selectedPosition = data.passengers.size - babyPassengers - freePassengers
            seatSelectionAdapter.silenceEnabled = data.seatSelection?.cars?.any { it.silenceCar } == true
            data.seatSelection?.let { seatSelection: SeatSelection ->

                val itemList: List<SeatSelectionAdapter.SeatSelectionListItem> =
                    buildCarItems(seatSelection.cars ?: emptyList())

                seatSelectionAdapter.setItems(itemList)

                // The decoration treats an in-range position as sticky only when its item is a car
                // header row.
                binding.rvModalSeatSelectionList.addItemDecoration(
                    HeaderItemDecoration(binding.rvModalSeatSelectionList,
                        false,
                        { i ->
                            i >= 0 && i < seatSelectionAdapter.itemCount && seatSelectionAdapter.items.getOrNull(i)?.isHeader == true
                        })
                )
            }
            val currentCar = data.currentCar
            // Runs only when the state asks to move to a current car. The seat list scrolls so
            // that the header whose carCode matches the car's productCode sits at the top with
            // offset 0.
            if (currentCar != null && data.isMoveTrain) {
                val position =
                    seatSelectionAdapter.items.indexOfFirst { it.isHeader && it.carCode == currentCar.productCode }
                (binding.rvModalSeatSelectionList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    position,
                    0
                )

                val trainsSelectionAdapter =
                    binding.carousel.adapter as SeatSelectionTrainAdapter
                // Carousel index of the car with the same productCode, used to bring it into view.
                val selectedTrainPosition =
                    trainsSelectionAdapter.items.indexOfFirst { trainSelectionItem: TrainSelectionModel ->
                        trainSelectionItem.car.productCode == currentCar.productCode
                    }
                binding.carousel.scrollToPosition(selectedTrainPosition)
                val layoutManager = binding.carousel.layoutManager

                val trainsLayoutManager =
                    (if (layoutManager is LinearLayoutManager) layoutManager else null)
                selectedCarPosition =
                    trainsLayoutManager?.findFirstVisibleItemPosition() ?: 0

                // Rebuilds the carousel items so that only the current car is marked selected.
                data.seatSelection?.carsProfileList?.let { trains ->
                    val trainsAdapter =
                        binding.carousel.adapter as SeatSelectionTrainAdapter

                    trainsAdapter.setItems(trains.map { carInfo ->
                        TrainSelectionModel(
                            carInfo,
                            currentCar.productCode == carInfo.productCode
                        )
                    })
                }
            }
        }
    }

    /**
     * Fills the carousel only once: when the state has a non-empty car list and the carousel
     * adapter has no items yet. Later states leave the carousel to updateSeatList and the scroll
     * listener.
     */
    private fun updateTrainData(data: State) {
        data.seatSelection?.let { seatSelection: SeatSelection ->

            seatSelection.cars?.let { trains ->
                val trainsAdapter = binding.carousel.adapter as? SeatSelectionTrainAdapter

                if (trains.isNotEmpty()) {
                    if (!trainsAdapter?.items.isNullOrEmpty()) return

                    updateTrainList(
                        trainsAdapter, seatSelection.carsProfileList
                    )
                }
            }
        }
    }

    /**
     * Returns early if the carousel already has items or there are no car profiles. Otherwise it
     * marks the first available profile as selected, configures the carousel, and attaches the
     * seat-list scroll listener.
     */
    private fun updateTrainList(
        trainsAdapter: SeatSelectionTrainAdapter?,
        carsProfileList: List<SeatSelection.CarInfo>?
    ) {
        with(binding) {
            if (!trainsAdapter?.items.isNullOrEmpty()) return
            if (carsProfileList.isNullOrEmpty()) return

            // firstOrNull gives null if no car profile is available; then no train is marked
            // selected.
            val selectedTrainPosition =
                carsProfileList.firstOrNull { trains -> trains.isAvailable }

                // Selecciona el primer tren disponible dentro del carrusel
                trainsAdapter?.setItems(
                    carsProfileList.map {
                        TrainSelectionModel(
                            it,
                            selectedTrainPosition?.productCode == it.productCode
                        )
                    }
                )

                // Tells the carousel how many cars it shows and whether any car is a locomotive.
                carousel.listSize = carsProfileList.size
                carousel.trainWithLocomotive = carsProfileList.any { it.type == SeatSelection.CarType.LOCOMOTIVE }

                // Also reveals detailLayout. It scrolls only when the selected car is found in the
                // adapter (index ≥ 0).
                fun scrollToSelectedTrain() {
                    detailLayout.visibility = View.VISIBLE
                    // Desplaza el carrusel hasta el tren seleccionado
                    val selectedTrainListPosition =
                        trainsAdapter?.items?.indexOfFirst { it.car.productCode == selectedTrainPosition?.productCode }
                    selectedTrainListPosition?.takeIf { it >= 0 }?.let { carousel.scrollToPosition(it) }
                }

                // Posted so that the scroll runs after the carousel has taken the new items.
                carousel.post {
                    scrollToSelectedTrain()
                }

                // Keeps the carousel in step with manual scrolling of the seat list, using the
                // first visible seat-list position.
                rvModalSeatSelectionList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val firstVisibleItemPosition =
                            (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                        // getOrNull gives null if the first visible position is out of range, for
                        // example -1 when nothing is laid out.
                        val item =
                            ((rvModalSeatSelectionList.adapter as? SeatSelectionAdapter)
                                ?.items
                                ?.getOrNull(firstVisibleItemPosition))

                        // Header rows are ignored, so only a visible seat grid drives the
                        // carousel. For example, with index 3 first visible (the second car's
                        // grid) and selectedCarPosition 1, the carousel moves to the train whose
                        // productCode equals that item's carCode.
                        if (item != null && !item.isHeader) {
                            if (selectedCarPosition != firstVisibleItemPosition) {

                                // Finds the carousel item for the car of the visible seat grid. It
                                // is null when no productCode matches.
                                val newSelectedTrainPosition = trainsAdapter?.items?.firstOrNull {
                                    it.car.productCode == item.selection?.carCode
                                }
                                // Position of that item in the carousel. indexOfFirst gives -1
                                // when there is no match, and the result is null only when the
                                // carousel adapter is missing.
                                val indexOf = trainsAdapter?.items?.indexOfFirst {
                                    it.car.productCode == newSelectedTrainPosition?.car?.productCode
                                }
                                indexOf?.let {
                                    carousel.scrollToPosition(it)
                                    // Actualiza la posición anterior
                                    selectedCarPosition = firstVisibleItemPosition

                                    // Selecciona el nuevo tren en función del elemento visible
                                    trainsAdapter?.setItems(carsProfileList.map { car ->
                                        TrainSelectionModel(
                                            car,
                                            newSelectedTrainPosition?.car?.productCode == car.productCode
                                        )
                                    })
                                }
                            }
                        }
                    }
                })

        }
    }
}
