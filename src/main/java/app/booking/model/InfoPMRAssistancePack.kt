package app.booking.model

/**
 * Both lists start empty and are mutable vars, so callers may replace either one after
 * construction.
 */
data class InfoPMRAssistancePack
    (
    var availableAssistancesOutward : List<InfoPMRAssistance> = emptyList(),
    var availableAssistancesReturn : List<InfoPMRAssistance> = emptyList()
) {
    // The two lists under the names the use cases read and write.
    var outwardAssistances: List<InfoPMRAssistance>
        get() = availableAssistancesOutward
        set(value) { availableAssistancesOutward = value }
    var returnAssistances: List<InfoPMRAssistance>
        get() = availableAssistancesReturn
        set(value) { availableAssistancesReturn = value }
}
