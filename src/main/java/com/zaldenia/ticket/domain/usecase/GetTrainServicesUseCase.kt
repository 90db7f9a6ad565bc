/*
 * Splits the service codes of a set of links into codes that every link offers and codes that only
 * some offer; the common group comes first with a null train code, followed by one group per link
 * labelled with its trainCode.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.Link
import app.booking.model.TrainServices
import es.galvadex.easymvvm.core.usecase.UseCase

class GetTrainServicesUseCase : UseCase<GetTrainServicesUseCase.Input, List<TrainServices>>() {

    data class Input(
        val links: List<Link>
    )

    override suspend fun useCaseFunction(input: Input): List<TrainServices> {
        val generalServices = mutableListOf<String>()
        /**
         * mutableMapOf keeps insertion order, so the per-link groups come out in the order their
         * links first add a code.
         */
        val valuableServicesMap = mutableMapOf<Link, MutableList<String>>()

        // Codes offered by every link are general; the others are grouped by the link offering them
        for (link in input.links) {
            link.servicesTrain?.forEach { code ->
                if (!input.links.all { it.servicesTrain?.contains(code) ?: false }) {
                    valuableServicesMap.getOrPut(link) { mutableListOf() }.add(code)
                } else if (!generalServices.contains(code)) {
                    generalServices.add(code)
                }
            }
        }

        val trainServicesList = mutableListOf<TrainServices>()
        if (generalServices.isNotEmpty()) {
            trainServicesList.add(TrainServices(null, generalServices))
        }
        if (valuableServicesMap.isNotEmpty()) {
            valuableServicesMap.toList().forEach { (link, codes) ->
                if (codes.isNotEmpty()) {
                    trainServicesList.add(TrainServices(link.trainCode, codes))
                }
            }
        }

        return trainServicesList.toList()
    }
}
