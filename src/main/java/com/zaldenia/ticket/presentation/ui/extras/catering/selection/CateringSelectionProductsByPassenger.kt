/*
 * Lists passengers, and each row nests a CateringSelectionProductsAdapter. That inner list holds
 * the passenger's products filtered by the selected menu tab and by trainCode. The chosen tab is
 * stored on Passenger.selectedTabBarItem, and updateTabs changes it during every bind, before the
 * products are filtered. The pendingTabSelect flag lets tab 1 be picked automatically only until
 * the last row has been bound once. updateSelectedItems swaps the product map and train and then
 * rebinds every row.
 */
package com.zaldenia.ticket.presentation.ui.extras.catering.selection

import android.annotation.SuppressLint
import android.view.View
import ticket.binding.TabsButtonBinding
import app.ticket.model.CateringSelectionProduct
import app.booking.model.Passenger
import com.zaldenia.components.presentation.ui.selector.TabSelectorView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.util.formatPassengerType
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.contracts.StringResources
import app.contracts.ViewCallbacks
import app.booking.model.MenuDetail

class CateringSelectionProductsByPassenger(
    override val listItems: List<Passenger>,
    mapSubItems: Map<Passenger, List<CateringSelectionProduct>>,
    private val productSelectionListener: ((Passenger, CateringSelectionProduct) -> Unit)? = null,
    private val passengerClickListener: ((Passenger) -> Unit)? = null,
    private val quantityChangeListener: ((Passenger, Int) -> Unit)? = null,
    private val infoListener: ((String, Boolean, MenuDetail?) -> Unit)? = null,
    private val accessibilityManager: ViewCallbacks,
    private val resourcesManager: StringResources,
    private var trainCode: String,
    private var pendingTabSelect: Boolean = true,
    private val isItemEnabled: (passenger: Passenger, subItem: CateringSelectionProduct) -> Boolean = { _, _ -> true },
) : BaseRecyclerAdapter<Passenger>() {

    // Keyed by Passenger, but lookups in bindItem match keys by passengerId instead of by map
    // equality.
    private var selectedSubItems: Map<Passenger, List<CateringSelectionProduct>> = mapSubItems

    init {
        // Stable ids come from Passenger.passengerId, so each passenger in the list needs a distinct id.
        setHasStableIds(true)
    }

    override val layoutId: Int
        get() = R.layout.tabs_button

    override fun getItemId(position: Int): Long {
        return listItems[position].passengerId.toLong()
    }

    override fun View.bindItem(item: Passenger, position: Int) {
        val binding = TabsButtonBinding.bind(this)

        // This must run before filtering, because it may change selectedTabBarItem, and the filter
        // reads that value.
        updateTabs(binding.tabSelector, item)

        val passengerIndex = listItems.indexOf(item)
        binding.labelText.text =
            resources.getString(R.string.catering_passenger_number, (passengerIndex + 1).toString())
        binding.valueText.text = resources.getString(
            R.string.catering_passenger_name_type,
            item.name,
            context.formatPassengerType(item.type)
        )
        // Matching on passengerId finds the passenger's products even when the key object differs
        // from the list item in other fields.
        val subItems =
            selectedSubItems.keys.find { passenger ->
                passenger.passengerId == item.passengerId
            }?.let {
                selectedSubItems[it]?.toMutableList() ?: arrayListOf()
            } ?: arrayListOf()

        // isEnabled is recomputed on copies, so the map's own products are left unchanged.
        val filteredSubItems = subItems.filterProductsForPassenger(item).map { subItem ->
            subItem.copy(isEnabled = isItemEnabled(item, subItem))
        }

        // If every product is disabled, the inner card replaces the list. An empty result still
        // shows the list, just with no rows.
        if(filteredSubItems.isNotEmpty() && filteredSubItems.all { !it.isEnabled }) {
            binding.listView.visibility = View.GONE
            binding.innerCard.root.visibility = View.VISIBLE
        } else {
            binding.listView.apply {
                visibility = View.VISIBLE
                binding.innerCard.root.visibility = View.GONE
                adapter = CateringSelectionProductsAdapter(
                    listItems = filteredSubItems.toMutableList(),
                    selectionListener = { subItem ->
                        if (subItem.isEnabled) {
                            productSelectionListener?.invoke(item, subItem)
                        }
                    },
                    infoListener = { text, isVisible, menuDetail ->
                        infoListener?.invoke(text, isVisible, menuDetail)
                    },
                    accessibilityManager = accessibilityManager,
                    trainCode = trainCode,
                )
            }
        }

        // This scans every passenger's products, not only this row's. When no such product exists
        // the text is left as it is.
        if(selectedSubItems.values.flatten().any { it.menuType == 1 }){
            binding.actionButton.text = context.getString(R.string.catering_clean_button_alternative)
        }

        binding.actionButton.apply {
            // This uses the unfiltered products, so a selection on another tab still shows the
            // button. INVISIBLE keeps its space in the layout.
            visibility = if (subItems.any { it.selected }) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            setOnClickListener {
                passengerClickListener?.invoke(item)
            }
        }
        // Once the last row is bound, later binds keep each passenger's chosen tab instead of
        // forcing tab 1.
        if (passengerIndex == listItems.lastIndex) pendingTabSelect = false
    }

    private fun List<CateringSelectionProduct>.filterProductsForPassenger(passenger: Passenger): List<CateringSelectionProduct> {
        return filter {menuProduct ->
            menuProduct.menuType == passenger.selectedTabBarItem
                    && menuProduct.availableTrains.contains(trainCode)
        }.toMutableList()
    }

    private fun updateTabs(view: TabSelectorView, passenger: Passenger) {
        // Tab availability comes from all passengers' products for the current train, so every row
        // gets the same tabs.
        val items = selectedSubItems.values.flatten()

        val hasOne = items.any { it.menuType == 1 && it.availableTrains.contains(trainCode) }
        val hasTwo = items.any { it.menuType == 2 && it.availableTrains.contains(trainCode) }
        val hasThree = items.any { it.menuType == 0 && it.availableTrains.contains(trainCode) }

        // The selector is visible only when both menuType 1 and menuType 2 exist for this train.
        view.visibility = if(!hasOne || !hasTwo) View.GONE else View.VISIBLE

        // Example: types 1 and 2 with pendingTabSelect gives tab 1. Only type 2 gives tab 2. Any
        // type 0 forces tab 0. Otherwise the passenger's earlier choice stays.
        passenger.selectedTabBarItem = when{
            hasThree -> 0
            hasOne && pendingTabSelect -> 1
            hasTwo && !hasOne -> 2
            else -> passenger.selectedTabBarItem
        }

        // In these cases the tab items are not set, since only one menu type is selectable.
        if(!hasThree && hasTwo && !hasOne) return
        if(hasThree) return

        // Tapping the tab already selected does nothing.
        view.setItems(
            listOf(
                TabSelectorView.Model.Item(
                    1, resourcesManager.getSkipText()
                ) { id -> if (passenger.selectedTabBarItem != id) selectTab(id, passenger) },
                TabSelectorView.Model.Item(
                    2, resourcesManager.getRetryText()
                ) { id -> if (passenger.selectedTabBarItem != id) selectTab(id, passenger) }
            )
        )
        view.apply {
            setUnselectedTabColor(R.color.tab_unselected)
            setSelectedItem(passenger.selectedTabBarItem)
        }
    }

    // Updates the passenger, then reports the new tab id through quantityChangeListener. The
    // adapter does not rebind here, so the filtered list changes only on the next bind.
    private fun selectTab(id: Int, passenger: Passenger) {
        if (passenger.selectedTabBarItem != id) {
            passenger.selectedTabBarItem = id
            quantityChangeListener?.invoke(passenger, id)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedItems(
        newSelectedSubItems: Map<Passenger, List<CateringSelectionProduct>>,
        trainCode: String
    ){
        this.trainCode = trainCode
        // toMap copies the map itself, but the product lists and Passenger keys inside are shared.
        // pendingTabSelect is not reset, so tab 1 is not chosen again automatically.
        this.selectedSubItems = newSelectedSubItems.toMap()
        notifyDataSetChanged()
    }
}
