package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName
import app.booking.model.Fare
import app.booking.model.Direction
import app.booking.model.GetTrains
import app.booking.model.Link as LinkInfo
import app.booking.model.Station as StationId
import app.booking.model.Train as Journey
import app.text2.parseDate as parseDateWithPattern
import app.text2.orDefault as valueOrEmpty

/**
 * Gson sets each field from the JSON key named in its SerializedName, so any field may be null
 * when its key is absent. Only the two train lists and fareUpgradeHtml are read during mapping.
 */
data class GetTrainListResponse(
  @SerializedName("trainListOutward")
  val trainListOutward: List<Train>?,
  @SerializedName("trainListReturn")
  val trainListReturn: List<Train>?,
  @SerializedName("trainProductsDiscountsOutward")
  val trainProductsDiscountsOutward: Boolean?,
  @SerializedName("trainProductsDiscountsReturn")
  val trainProductsDiscountsReturn: Boolean?,
  @SerializedName("fareUpgradeHtml")
  val fareUpgradeHtml: String?,
) {
  /**
   * Outward journeys always come before return journeys. For example, two outward trains and one
   * return train give three journeys: the first two have trainDirection DEPARTURE and the last has
   * RETURN. If both lists are null or empty, the result is an empty list.
   */
  fun toDomain(): List<Journey> {
    // orEmpty lets a response with no outward list add nothing, instead of failing on a null
    // receiver.
    val departure = trainListOutward.orEmpty().map { it.mapTrain(GetTrains.LegDirection.DEPARTURE, fareUpgradeHtml) }
    // The same template is shared by every return train, so each pack fills its own copy and none
    // changes the stored string.
    val return_ = trainListReturn.orEmpty().map { it.mapTrain(GetTrains.LegDirection.RETURN, fareUpgradeHtml) }
    // Plain concatenation keeps both the order from the JSON and the outward-then-return grouping.
    // Callers tell the legs apart only by trainDirection.
    return departure + return_
  }

  /**
   * This is true only if at least one rate combination holds a feature whose code equals
   * SELECTED_CODE. A null ratesCombination, or null features, counts as false because of the ==
   * true comparisons.
   */
  private fun Train.TrainPack.hasSelectedFeature() =
    ratesCombination?.any { rate ->
      rate.features?.any { it.featureCode == SELECTED_CODE } == true
    } == true

  /**
   * This finds the first rate combination that holds a SELECTED_CODE feature, then returns the
   * first such feature inside it. For example, if rates A has no "S" feature and B has features
   * ["X", "S"], the result is B's "S" feature. It returns null under the same conditions in which
   * hasSelectedFeature is false.
   */
  private fun Train.TrainPack.findSelectedFeature() =
    ratesCombination?.firstOrNull { rate ->
      rate.features?.any { it.featureCode == SELECTED_CODE } == true
    }?.features?.firstOrNull { it.featureCode == SELECTED_CODE }

  // Replaces every wildcard key in the template with its value
  private fun String.applyWildcards(wildcards: Map<String, String>?): String {
    // Each replace matches the key as literal text, not as a regex, and replaces every occurrence.
    // For example, "Pay {p} more" with {"{p}" to "10"} gives "Pay 10 more". Keys are applied one
    // after another in the map's iteration order, so a later key can also match text that an
    // earlier value inserted.
    var result = this
    // With a null map, the template is returned unchanged.
    wildcards?.forEach { key, value ->
      result = result.replace(key, value)
    }
    return result
  }

  private fun Train.mapTrain(
    direction: GetTrains.LegDirection,
    fareUpgradeHtml: String? = null
  ) = Journey(
    productCode = trainProductCode.valueOrEmpty(),
    operator = trainOperator.valueOrEmpty(),
    isPackTrain = trainProductsDiscounts ?: false,
    departureDate = originDate.valueOrEmpty(),
    departureTime = originTime.valueOrEmpty(),
    arrivalDate = arrivalDate.valueOrEmpty(),
    arrivalTime = arrivalTime.valueOrEmpty(),
    availableHSeats = availableHSeats ?: false,
    availabeBSeats = availableBSeats ?: false,
    availableDogSeats = availableDogSeats ?: false,
    departureStation = StationId(
      code = originStation?.stationCode.valueOrEmpty(),
      description = originStation?.stationDescription.orEmpty(),
    ),
    arrivalStation = StationId(
      code = arrivalStation?.stationCode.valueOrEmpty(),
      description = arrivalStation?.stationDescription.orEmpty(),
    ),
    description = trainDescription.valueOrEmpty(),
    duration = travelDuration.valueOrEmpty(),
    availableWebText = salesChannelText,
    availableWebURL = salesChannelURL,
    minimumPrice = minimumPrice,
    hasSilenceCar = links.orEmpty().any { it.product?.hasSilence == true },
    completed = completed ?: false,
    blocked = blocked ?: false,
    onlyOnTicketOffice = onlyOnTicketOffice ?: false,
    availableForSale = availableForSale ?: false,
    textHSeat = textHSeat.valueOrEmpty(),
    warnings = incidences?.map { it.incidencyDescription },
    trainTags = trainTags.orEmpty().map { it.toTagLabel() },
    trainDirection = when (direction) {
      // The two enums are matched case by case here, and the same mapping is repeated when each
      // link's tripDirection is set inside apply just after toLinkInfo builds it. If a new
      // LegDirection is added, this when stops compiling, but the link mapping would quietly treat
      // it as RETURN.
      GetTrains.LegDirection.DEPARTURE -> Direction.DEPARTURE
      GetTrains.LegDirection.RETURN -> Direction.RETURN
    },
    isTrainWithLinks = isTrainWithLinks == true,
    links = links.orEmpty().map { link -> link.toLinkInfo().apply { tripDirection = if (direction == GetTrains.LegDirection.DEPARTURE) Direction.DEPARTURE else Direction.RETURN } },
    trainPacks = trainPacks.orEmpty().filter { it.availability == true }.map { pack ->
      Journey.TrainPack(
        availability = pack.availability ?: false,
        minorPriceRM = pack.minorPriceRM ?: false,
        fare = Fare(
          trainGroupCode = pack.trainGroupCode,
          code = pack.fareCode.valueOrEmpty(),
          description = pack.fareDescription,
          price = pack.price.valueOrEmpty(),
          codeCommercialClass = pack.businessClass,
          codeControlClass = pack.controlClass,
          conditions = pack.conditions?.map { it.toTrainCondition() },
          classDescription = pack.classDescription.valueOrEmpty(),
          classCode = pack.classCode,
          feature = if (pack.hasSelectedFeature()) pack.findSelectedFeature()?.let { feature ->
            Journey.Feature(
              active = feature.active ?: false,
              changeAllow = feature.changeAllow ?: false,
              code = feature.featureCode.valueOrEmpty(),
              description = feature.featureDescription.valueOrEmpty(),
              featureNotAllowed = feature.featureNotAllowed.valueOrEmpty(),
              occupancyCode = feature.occupancyCode.valueOrEmpty(),
              selected = feature.selected ?: false,
              groupCode = feature.groupCode.valueOrEmpty()
            )
          } else {
            // Checking hasSelectedFeature first means a pack with no "S" feature gets a null
            // feature without the lookup running. When the check passes, findSelectedFeature
            // always finds one, so the let branch runs.
            null
          },
          classType = when (pack.classCode) {
            "T" -> Journey.TravelClass.TOURIST
            "P" -> Journey.TravelClass.TOURIST_PLUS
            else -> Journey.TravelClass.BUSSINES
          },
          fareTags = pack.fareTags.orEmpty().map { it.toTagLabel() },
          extrasHtml = pack.extrasHtml,
          upgradeable = pack.upgradeable,
          upgradeFareCode = pack.upgradeFareCode,
          upgradeableHtml = if (pack.upgradeable == true && fareUpgradeHtml != null) {
            // Upgrade text is produced only for a pack that is explicitly upgradeable while the
            // response carries a template. The template is filled with this pack's wildcards, so
            // two packs sharing the template can end up with different text.
            fareUpgradeHtml.applyWildcards(pack.fareUpgradeWildcards)
          } else {
            // A null or false upgradeable flag, or a missing template, leaves upgradeableHtml
            // null.
            null
          },
          ratesCombination = pack.ratesCombination.orEmpty().map { it.toRateCode() }
        )
      )
    }
  )

  /**
   * Several fields, such as datosLargoPlazo, trainGroupCodeForm and travelException, are
   * deserialized but not copied into Journey by mapTrain.
   */
  data class Train(
    @SerializedName("arrivalDate")
    val arrivalDate: String?,
    @SerializedName("arrivalStation")
    val arrivalStation: Station?,
    @SerializedName("arrivalTime")
    val arrivalTime: String?,
    @SerializedName("availableHSeats")
    val availableHSeats: Boolean?,
    @SerializedName("availableBSeats")
    val availableBSeats: Boolean?,
    @SerializedName("availableDogSeats")
    val availableDogSeats: Boolean?,
    @SerializedName("availableForSale")
    val availableForSale: Boolean?,
    @SerializedName("blocked")
    val blocked: Boolean?,
    @SerializedName("completed")
    val completed: Boolean?,
    @SerializedName("datosLargoPlazo")
    val datosLargoPlazo: DatosLargoPlazo?,
    @SerializedName("isTrainWithLinks")
    val isTrainWithLinks: Boolean?,
    @SerializedName("links")
    val links: List<Link>?,
    @SerializedName("minimumPrice")
    val minimumPrice: String?,
    @SerializedName("originDate")
    val originDate: String?,
    @SerializedName("originStation")
    val originStation: Station?,
    @SerializedName("originTime")
    val originTime: String?,
    @SerializedName("trainDescription")
    val trainDescription: String?,
    @SerializedName("trainGroupCodeForm")
    val trainGroupCodeForm: Boolean?,
    @SerializedName("trainOperator")
    val trainOperator: String?,
    @SerializedName("textHSeat")
    val textHSeat: String?,
    @SerializedName("trainPacks")
    val trainPacks: List<TrainPack>?,
    @SerializedName("trainProductCode")
    val trainProductCode: String?,
    @SerializedName("trainProductsDiscounts")
    val trainProductsDiscounts: Boolean?,
    @SerializedName("trainTags")
    val trainTags: List<TrainTag>?,
    @SerializedName("travelDuration")
    val travelDuration: String?,
    @SerializedName("salesChannelText")
    val salesChannelText: String?,
    @SerializedName("salesChannelUrl")
    val salesChannelURL: String?,
    @SerializedName("travelException")
    val travelException: Boolean?,
    @SerializedName("incidences")
    val incidences: List<Incidence>?,
    @SerializedName("onlyOnTicketOffice")
    val onlyOnTicketOffice: Boolean?
  ) {
    // Holds a single nullable flag read from the rsvLargoPlazo key.
    data class DatosLargoPlazo(
      @SerializedName("rsvLargoPlazo")
      val rsvLargoPlazo: Boolean?
    )

    // Only incidencyDescription reaches the domain, as one entry of Journey.warnings per
    // incidence, in JSON order.
    data class Incidence(
      @SerializedName("amountDelay")
      val amountDelay: String,
      @SerializedName("incidencyCode")
      val incidencyCode: String,
      @SerializedName("incidencyDescription")
      val incidencyDescription: String,
      @SerializedName("travelDate")
      val travelDate: String
    )

    // Each link becomes a LinkInfo through toLinkInfo. Its product's hasSilence flag also feeds
    // the train-level hasSilenceCar.
    data class Link(
      @SerializedName("benefits")
      val benefits: List<Benefit>?,
      @SerializedName("destination")
      val destination: StationDateTime?,
      @SerializedName("direction")
      val direction: String?,
      @SerializedName("dist")
      val dist: String?,
      @SerializedName("duration")
      val duration: String?,
      @SerializedName("origin")
      val origin: StationDateTime?,
      @SerializedName("product")
      val product: Product?,
      @SerializedName("tripavailable")
      val tripavailable: Boolean?,
      @SerializedName("waitMinimun")
      val waitMinimun: Int?,
      @SerializedName("servicesTrain")
      val servicesTrain: List<String>?,
      @SerializedName("incident")
      val incidents: List<Incident>?
    ) {
      /**
       * Carried through deserialization only; toLinkInfo does not read benefits.
       */
      data class Benefit(
        @SerializedName("cdgo")
        val cdgo: String?,
        @SerializedName("cdgoTipe")
        val cdgoTipe: String?,
        @SerializedName("typeMenu")
        val typeMenu: String?
      )

      /**
       * Incidents with a null or empty description are dropped before they become link warnings.
       */
      data class Incident(
        @SerializedName("description")
        val description: String?
      )

      /**
       * toLinkInfo reads codProduct, hasSilence, imgProduct, line, name, operator, operatorCode
       * and numId from this type; numId becomes the link's trainCode.
       */
      data class Product(
        @SerializedName("catOutL")
        val catOutL: String?,
        @SerializedName("catOutS")
        val catOutS: String?,
        @SerializedName("codProduct")
        val codProduct: String?,
        @SerializedName("codUne")
        val codUne: String?,
        @SerializedName("dateCI")
        val dateCI: String?,
        @SerializedName("group")
        val group: String?,
        @SerializedName("hasSilence")
        val hasSilence: Boolean?,
        @SerializedName("imgProduct")
        val imgProduct: String?,
        @SerializedName("line")
        val line: String?,
        @SerializedName("lineId")
        val lineId: String?,
        @SerializedName("marcaTrenRecurrente")
        val marcaTrenRecurrente: String?,
        @SerializedName("matchId")
        val matchId: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("num")
        val num: String?,
        @SerializedName("numId")
        val numId: String?,
        @SerializedName("operator")
        val operator: String?,
        @SerializedName("operatorCode")
        val operatorCode: String?,
        @SerializedName("placesAvailableGroup")
        val placesAvailableGroup: Boolean?,
        @SerializedName("siteH")
        val siteH: Boolean?
      )

      /**
       * date is parsed with the day-month-year pattern dd-MM-yyyy; time is kept as text.
       */
      data class StationDateTime(
        @SerializedName("date")
        val date: String?,
        @SerializedName("extId")
        val extId: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("time")
        val time: String?
      )

      /**
       * Dates are parsed only when present, so a missing origin or destination date stays null.
       * originStationTime and the product fields are passed through raw, while the codes, names
       * and destinationStationTime go through valueOrEmpty. tripDirection is not set here;
       * mapTrain sets it right after this call. warnings is null when incidents is null.
       */
      fun toLinkInfo() = LinkInfo(
        destinationStationCode = destination?.extId.valueOrEmpty(),
        destinationStationDate = destination?.date?.parseDateWithPattern("dd-MM-yyyy"),
        destinationStationName = destination?.name.valueOrEmpty(),
        destinationStationTime = destination?.time.valueOrEmpty(),
        originStationCode = origin?.extId.valueOrEmpty(),
        originStationDate = origin?.date?.parseDateWithPattern("dd-MM-yyyy"),
        originStationName = origin?.name.valueOrEmpty(),
        originStationTime = origin?.time,
        productCode = product?.codProduct,
        productHasSilence = product?.hasSilence,
        productImg = product?.imgProduct,
        productLine = product?.line,
        productName = product?.name,
        productOperator = product?.operator,
        productOperatorCode = product?.operatorCode,
        trainCode = product?.numId.valueOrEmpty(),
        servicesTrain = servicesTrain,
        warnings = incidents?.filter { !it.description.isNullOrEmpty() }
          ?.map { it.description.valueOrEmpty() }
      )
    }

    // mapTrain reads only stationCode and stationDescription. The code goes through valueOrEmpty,
    // and a null description becomes an empty string.
    data class Station(
      @SerializedName("enabled")
      val enabled: Boolean?,
      @SerializedName("largeDescription")
      val largeDescription: String?,
      @SerializedName("saleEnabled")
      val saleEnabled: Boolean?,
      @SerializedName("stationCode")
      val stationCode: String?,
      @SerializedName("stationDescription")
      val stationDescription: String?
    )

    // Some Kotlin names differ from their JSON keys: extrasHTML, isUpgradeable and packTags map to
    // extrasHtml, upgradeable and fareTags.
    data class TrainPack(
      @SerializedName("availability")
      val availability: Boolean?,
      @SerializedName("businessClass")
      val businessClass: String?,
      @SerializedName("controlClass")
      val controlClass: String?,
      @SerializedName("classCode")
      val classCode: String?,
      @SerializedName("classDescription")
      val classDescription: String?,
      @SerializedName("conditions")
      val conditions: List<Condition>?,
      @SerializedName("extrasHTML")
      val extrasHtml: String?,
      @SerializedName("fareCode")
      val fareCode: String?,
      @SerializedName("fareDescription")
      val fareDescription: String?,
      @SerializedName("fareUpgradeWildcards")
      val fareUpgradeWildcards: Map<String, String>?,
      @SerializedName("isUpgradeable")
      val upgradeable: Boolean?,
      @SerializedName("minorPriceRM")
      val minorPriceRM: Boolean?,
      @SerializedName("ocupationCode")
      val ocupationCode: String?,
      @SerializedName("ocupationDescription")
      val ocupationDescription: String?,
      @SerializedName("packTags")
      val fareTags: List<TrainTag>?,
      @SerializedName("price")
      val price: String?,
      @SerializedName("ratesCombination")
      val ratesCombination: List<RateCombination>?,
      @SerializedName("trainGroupCode")
      val trainGroupCode: String?,
      @SerializedName("upgradeFareCode")
      val upgradeFareCode: String?
    ) {
      // Each condition becomes one Fare.Condition, keeping the order of the JSON list.
      data class Condition(
        @SerializedName("condition")
        val condition: String?,
        @SerializedName("conditionType")
        val conditionType: String?
      ) {
        /**
         * The flag is false only when conditionType is exactly "CROSS"; any other value, including
         * null, gives true. A null condition text becomes an empty string.
         */
        fun toTrainCondition() = Fare.Condition(conditionType != "CROSS", condition.orEmpty())
      }

      // The JSON key codClaseControl maps to codClassControl. Its features are searched for
      // SELECTED_CODE when a pack's selected feature is resolved.
      data class RateCombination(
        @SerializedName("codClass")
        val codClass: String?,
        @SerializedName("codClaseControl")
        val codClassControl: String?,
        @SerializedName("codGroup")
        val codGroup: String?,
        @SerializedName("codOccupancy")
        val codOccupancy: String?,
        @SerializedName("codRate")
        val codRate: String?,
        @SerializedName("codTrain")
        val codTrain: String?,
        @SerializedName("features")
        val features: List<Feature>?,
        @SerializedName("sameGroupPrice")
        val sameGroupPrice: String?
      ) {
        /**
         * mapTrain builds Journey.Feature inline from these same fields rather than calling
         * toJourneyFeature.
         */
        data class Feature(
          @SerializedName("active")
          val active: Boolean?,
          @SerializedName("changeAllow")
          val changeAllow: Boolean?,
          @SerializedName("changeAllowText")
          val changeAllowText: String?,
          @SerializedName("featureCode")
          val featureCode: String?,
          @SerializedName("featureNotAllowed")
          val featureNotAllowed: String?,
          @SerializedName("featureDescription")
          val featureDescription: String?,
          @SerializedName("groupCode")
          val groupCode: String?,
          @SerializedName("occupancyCode")
          val occupancyCode: String?,
          @SerializedName("selected")
          val selected: Boolean?
        ) {
          /**
           * Unlike the inline build in mapTrain, this passes groupCode through without
           * valueOrEmpty, so it can stay null.
           */
          fun toJourneyFeature() = Journey.Feature(
            active = active ?: false,
            changeAllow = changeAllow ?: false,
            code = featureCode.valueOrEmpty(),
            description = featureDescription.valueOrEmpty(),
            featureNotAllowed = featureNotAllowed.valueOrEmpty(),
            occupancyCode = occupancyCode.valueOrEmpty(),
            selected = selected ?: false,
            groupCode = groupCode
          )
        }

        /**
         * Only codRate and codTrain go through valueOrEmpty; the other codes and sameGroupPrice
         * stay nullable.
         */
        fun toRateCode() = Fare.RateCombination(
          codClass = codClass,
          codClassControl = codClassControl,
          codGroup = codGroup,
          codOccupancy = codOccupancy,
          codRate = codRate.valueOrEmpty(),
          codTrain = codTrain.valueOrEmpty(),
          sameGroupPrice = sameGroupPrice
        )
      }
    }

    // The JSON key align maps to alignment. Tags come from trainTags at train level and from
    // packTags at pack level.
    data class TrainTag(
      @SerializedName("color")
      val color: String?,
      @SerializedName("text")
      val text: String?,
      @SerializedName("align")
      val alignment: String?
    ) {
      /**
       * Alignment matching is exact and case-sensitive: only "left" and "right" map to an enum
       * value, and anything else, including null or "Left", becomes null.
       */
      fun toTagLabel(): Journey.Tag {
        return Journey.Tag(
          color = color.valueOrEmpty(),
          text = text.valueOrEmpty(),
          alignment = when (alignment) {
            "left" -> Journey.Alignment.LEFT
            "right" -> Journey.Alignment.RIGHT
            else -> null
          }
        )
      }
    }
  }

  /**
   * SELECTED_CODE is the value that hasSelectedFeature and findSelectedFeature compare against
   * featureCode.
   */
  companion object {
    const val PRODUCT_GL115 = "GL115"
    const val PRODUCT_VR015 = "VR015"
    // Feature code that marks a selected feature
    const val SELECTED_CODE = "S"
    const val PRODUCT_CODE_RANGE_START = 90
    const val PRODUCT_CODE_RANGE_END = 99
  }
}
