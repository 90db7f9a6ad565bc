package app.booking.model

/**
 * Both lists start empty and are mutable vars, so callers may replace either one after
 * construction.
 */
data class InfoPMRAssistancePack
    (
    var availableAssistancesOutward : List<InfoPMRAssistance> = emptyList(),
    var availableAssistancesReturn : List<InfoPMRAssistance> = emptyList()
)
