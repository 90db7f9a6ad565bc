/*
 * Immutable state for a main screen: a background choice, toolbar, tab bar, shopping-cart bar,
 * native back button, navigation path and purchase flags. Every field has a default, so a
 * no-argument constructor gives a white background, all bars hidden and the back button enabled.
 * As data classes, new states come from copy() with changed fields. Click handlers are carried
 * inside the state as nullable no-argument functions.
 */
package com.zaldenia.ticket.presentation.ui.main

import kotlin.Function0 as NoArgAction
import com.zaldenia.components.presentation.ui.tabbar.shoppingTabbar.ShoppingCarTabBar.Model.PriceType
import com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket.BuyTicketViewState
import app.marker2.SerializableRecord

data class MainViewState (
    val background: Background = Background.WHITE_COLOR,
    val toolbar : Toolbar = Toolbar(),
    val tabBar: TabBar = TabBar(),
    val shoppingCarTabBar: ShoppingCarTabBar = ShoppingCarTabBar(),
    val nativeBackButton: NativeBackButton = NativeBackButton(),
    val path: String? = null,
    val onGoingTransaction: Boolean = false,
    val showCloseBuyDialog: Boolean = false,
    val buyTicketViewState: BuyTicketViewState? = null,
) : SerializableRecord {
    enum class Background {
        HOME,
        WHITE_COLOR,
        SHADOW_COLOR,
        PURPLE,
        SILVER,
        GOLD,
        PLATINUM
    }

    data class NativeBackButton (
        val isEnabled: Boolean = true,
        val listener: NoArgAction<Unit>? = null
    ) : SerializableRecord

    data class ShoppingCarTabBar (
        val isVisible: Boolean = false,
        val totalPrice: Float? = null,
        val priceType: PriceType? = PriceType.CURRENCY,
        val icon: Int? = null,
        val listener: NoArgAction<Unit>? = null
    ): SerializableRecord

    data class TabBar(
        val isVisible: Boolean = false,
        val name: String? = null,
        val selectedItem: TabBarItem = TabBarItem.BUY
    ) : SerializableRecord {
        /**
         * Each id equals the constant's declaration position (0–5), so reordering constants would
         * make ordinal and id disagree.
         */
        enum class TabBarItem(val id: Int) {
            BUY(0),
            MY_TRAVELS(1),
            MY_PROFILE(2),
            MY_PROFILE_LOGGED(3),
            SCHEDULE(4),
            MORE(5)
        }

        companion object {
            /**
             * Both lists hold five items and differ only in the third slot: MY_PROFILE_LOGGED
             * here, MY_PROFILE in defaultItems.
             */
            val loggedItems = listOf(
                TabBarItem.BUY,
                TabBarItem.MY_TRAVELS,
                TabBarItem.MY_PROFILE_LOGGED,
                TabBarItem.SCHEDULE,
                TabBarItem.MORE
            )

            val defaultItems = listOf(
                TabBarItem.BUY,
                TabBarItem.MY_TRAVELS,
                TabBarItem.MY_PROFILE,
                TabBarItem.SCHEDULE,
                TabBarItem.MORE
            )
        }
    }

    /**
     * Each button slot is paired with its own listener field. Only the start and end buttons have
     * content descriptions; the action end button has none.
     */
    data class Toolbar(
        val isVisible: Boolean = false,
        val title: String? = null,
        val startButton: ToolbarButton? = null,
        val startButtonListener: NoArgAction<Unit>? = null,
        val endButton: ToolbarButton? = null,
        val endButtonListener: NoArgAction<Unit>? = null,
        val actionEndButton: ToolbarButton? = null,
        val actionEndButtonListener: NoArgAction<Unit>? = null,
        val endButtonContentDescription: String? = null,
        val startButtonContentDescription: String? = null
    ) : SerializableRecord {
        enum class ToolbarButton {
            CANCEL,
            BACK,
            EDIT,
            SAVE,
            OPTIONS,
            CLOSE,
            WALLET,
            CLOSE_TEXT
        }
    }
}
