/*
 * Unlike the data classes here, this is compared by reference and holds a mutable name and a tab
 * index that defaults to 1.
 */
package app.ticket.model

class TabSelection(var name: String, var tabIndex: Int = 1)
