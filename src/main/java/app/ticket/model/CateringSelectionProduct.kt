/*
 * Describes one catering product with its code, text, optional price and menu details, and a
 * required list of train strings.
 */
package app.ticket.model

import app.booking.model.MenuDetail

/**
 * The price may be null, and a new product starts unselected but enabled unless the caller passes
 * other values.
 */
data class CateringSelectionProduct(val code: String,
                                    val text: String,
                                    val price: Price?,
                                    val hasInfo: Boolean = false,
                                    val menuDetail: List<MenuDetail>? = null,
                                    val selected: Boolean = false,
                                    val menuType: Int = 0,
                                    val availableTrains: List<String>,
                                    val isEnabled: Boolean = true)
