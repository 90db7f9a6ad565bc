/*
 * Builds the extras shown for a ticket section. It fetches the ticket data for the stored user and
 * resolves each menu detail's image index into base64 image data. It then appends an extra that
 * gathers every premium standard menu, and keeps only extras that have passenger numbers or a
 * premium menu. It returns null when no user id is stored or when the repository returns nothing.
 */
package com.zaldenia.ticket.domain.usecase

import android.annotation.SuppressLint
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import app.contracts.PreferenceStore
import app.contracts.StringResources
import app.booking.model.BusinessFlow
import app.booking.model.BuyTicket
import app.booking.model.Extra
import app.booking.model.ExtrasAndImages
import app.booking.model.MenuDetail
import app.booking.model.toTravelSection

/**
 * Use case to get the extras related to the purchased ticket
 */
class GetExtrasUseCase(
    private val sharePreferencesManager: PreferenceStore,
    private val networkRepository: TicketRepository,
    private val resourcesManager: StringResources
) : UseCase<GetExtrasUseCase.Input, ExtrasAndImages?>() {

    // Add today menu item
    private fun addMenuItem(extrasAndImages: ExtrasAndImages): ExtrasAndImages {
        // Only extras flagged isMenuPremiumStandard contribute, and their menu details are joined
        // in order, with a null detail list counting as empty.
        val filterList = extrasAndImages.extras.filter { extra -> extra.isMenuPremiumStandard }.toList()

        val menuTransformation = mutableListOf<MenuDetail>()
        filterList.forEach { filtered ->
            menuTransformation.addAll(filtered.menuDetail.orEmpty())
        }
        val menuTransformationList = menuTransformation.toList()

        // The extra with code 999 and the today text is added only when at least one detail
        // exists, and it is marked premium so the later passenger filter keeps it.
        if (menuTransformationList.isNotEmpty()) {
            val menuItemExtra =
                Extra(code = "999", name = resourcesManager.getTodayText(), extraType = Extra.ExtraType.MENU, isMenuPremium = true, isMenuPremiumStandar = true, menuDetail = menuTransformationList.toMutableList())
            return extrasAndImages.copy(extras = extrasAndImages.extras + menuItemExtra)
        }
        return extrasAndImages
    }

    @SuppressLint("LogNotTimber")
    override suspend fun useCaseFunction(input: Input): ExtrasAndImages? {
        val userId = sharePreferencesManager.userId ?: return null
        // The section is built from the buy handler, the direction and the optional tickets to
        // change, then passed to the repository with the user id and business flow.
        val ticketSection = input.buyHandler.toTravelSection(input.type, input.ticketsToChange)
        val pdfTicket =
            networkRepository.getTicketPdf(ticketSection, userId, input.businessFlow)

        val images = pdfTicket?.imageMenus
        val extrasAndImages = pdfTicket?.let { ticket ->
            ticket.copy(
                extras = ticket.extras.map { extra ->
                    val list = extra.menuDetail?.map { detail ->
                        val image =
                            detail.imageIndexValue?.let { images?.get(it)?.imageBase64 }
                        // A detail with no image index, or from a ticket with no imageMenus, gets
                        // a null imageBase64.
                        detail.copy(imageBase64 = image)
                    }
                    // An extra whose menuDetail is null keeps it null.
                    extra.copy(menuDetail = list?.toMutableList())
                }
            )
        }

        val menuAdded = extrasAndImages?.let { addMenuItem(it) }

        return menuAdded?.let {
            val correctExtra = mutableListOf<Extra>()
            // An extra with an empty passengerNumber survives only if it is a premium menu, such
            // as the appended menu item.
            it.extras.forEach { extra ->
                if (extra.passengerNumber.isNotEmpty() || extra.isMenuPremium) {
                    correctExtra.add(extra)
                }
            }

            it.copy(extras = correctExtra)
        }
    }

    /**
     * @property buyHandler The handler related to the ticket
     * @property type The travel type
     * @property businessFlow The business flow
     * @property ticketsToChange List of to be change tickets
     */
    data class Input(
        val buyHandler: BuyTicket,
        val type: Direction,
        val businessFlow: BusinessFlow = BusinessFlow.PURCHASE,
        val ticketsToChange: List<String>? = null
    ) {
        enum class Direction {
            DEPARTURE,
            ARRIVAL
        }
    }
}
