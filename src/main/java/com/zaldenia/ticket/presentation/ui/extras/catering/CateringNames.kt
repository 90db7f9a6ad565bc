/*
 * Maps the names the catering screen calls onto members of CateringViewModel,
 * ExtrasJourneySectionAdapter, ExtraJourneySection, Passenger, Extra and MenuAvailabilityControl,
 * and each wrapper only forwards, keeping no state. Sections come from buildCateringSections, one
 * per link, are marked through the section copy and are handed to the adapter with setItems. Taps
 * come back from the adapter as positions, while the view model's selectItem and deselectItem take
 * the Link itself.
 */
package com.zaldenia.ticket.presentation.ui.extras.catering

import app.booking.model.Direction
import app.booking.model.Extra
import app.booking.model.Link
import app.booking.model.MenuAvailabilityControl
import app.booking.model.Passenger
import app.ticket.model.Price
import com.zaldenia.ticket.presentation.ui.extras.ExtraJourneySection
import com.zaldenia.ticket.presentation.ui.extras.ExtrasJourneySectionAdapter
import com.zaldenia.ticket.presentation.util.extensions.formatPrice

// The catering screen's view model, sections and extras under the names the screen uses.

/** Opening a leg's sections. */
internal fun CateringViewModel.expandSection(direction: Direction) = updateDirectionSections(direction)

/** Closing a leg's sections clears the leg's extras. */
internal fun CateringViewModel.collapseSection(direction: Direction) = clearDirectionExtras(direction)

/**
 * Continuing and closing forward without arguments, and the view model's onContinue and goBack
 * decide where the screen goes.
 */
internal fun CateringViewModel.onNextClicked() = onContinue()

internal fun CateringViewModel.onCloseClicked() = goBack()

/** A section tapped opens its product selection. */
internal fun CateringViewModel.selectItem(link: Link) = onLinkAdded(link)

/** A section's action takes off the leg's extras of that train. */
internal fun CateringViewModel.deselectItem(link: Link) = onNoExtrasSelected(link)

/** The sections adapter: a tap on a section selects it, its action deselects it. */
internal fun ExtrasJourneySectionAdapter(
    listItems: MutableList<ExtraJourneySection>,
    onSelect: (Int) -> Unit,
    onDeselect: (Int) -> Unit
) = ExtrasJourneySectionAdapter(listItems, onItemSelected = onSelect, onActionSelected = onDeselect)

/**
 * The whole new list goes to replaceListItems in one call, not row by row.
 */
internal fun ExtrasJourneySectionAdapter.setItems(items: List<ExtraJourneySection>) = replaceListItems(items)

/** One section per link, each with its train's menu availability. */
internal fun buildCateringSections(
    links: List<Link>,
    menuAvailabilities: List<MenuAvailabilityControl>,
    ancillaries: List<Extra>
) = links.toCateringExtras(menuAvailabilities, ancillaries)

/** The section's train code as the availability controls name it. */
internal val ExtraJourneySection.trainCodeText get() = trainCode

/** The section's route. */
internal val ExtraJourneySection.title get() = "$originStation - $destinationStation"

/**
 * A section marked with who booked it: [subtitle] becomes its message, [price] its price text and
 * [data] its menu availability. The row builds its own description from its texts.
 */
internal fun ExtraJourneySection.copy(
    checked: Boolean,
    textAction: String?,
    subtitle: String?,
    price: Price?,
    data: MenuAvailabilityControl?,
    contentDescription: String
) = copy(
    checked = checked,
    textAction = textAction,
    message = subtitle,
    price = price?.formatPrice(),
    menuAvailabilityControl = data
)

/** The extras a passenger has booked. */
internal val Passenger.ancillaries get() = extras

/** The trains an extra is sold on. */
internal val Extra.trainCodes get() = availabilityOnTrains

/**
 * This flag and the one below are read from the control unchanged, under the names the screen
 * checks.
 */
internal val MenuAvailabilityControl.isLastMinuteEnabled get() = lastMinute

internal val MenuAvailabilityControl.isWithoutAnyChoiceFlag get() = withoutAnyChoice

/**
 * The default menu of a train whose menus are sold at the last minute: an extra with its
 * [description], sold on [trainCodes]. Last-minute and available are what every such extra is, so
 * the extra keeps no flag for them.
 */
internal fun Extra(
    code: String,
    description: String,
    extraType: Extra.ExtraType,
    trainCodes: List<String>,
    isLastMinute: Boolean,
    isAvailable: Boolean
) = Extra(
    code = code,
    shortDescription = description,
    extraType = extraType,
    availabilityOnTrains = trainCodes
)
