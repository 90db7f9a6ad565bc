package app.booking.model

import app.booking.model.Fare.Document

private const val VIRTUAL_PREFIX = "virtual:"
/**
 * Takes the place of a blank code, so the base key becomes virtual:unknown.
 */
private const val UNKNOWN_CODE = "unknown"

// The documents grouped here are the fare documents; their field group under the name read here.
private val Document.documentFieldGroup: String? get() = fieldGroup

/**
 * Appends :1, :2 and so on until the key is not in existing; for example, code ID with virtual:ID
 * already taken yields virtual:ID:1.
 */
private fun uniqueVirtualCode(code: String, existing: Set<String>): String {
    val base = VIRTUAL_PREFIX + if (code.isBlank()) UNKNOWN_CODE else code
    var candidate = base
    var counter = 1
    while (candidate in existing) {
        candidate = "$base:$counter"
        counter += 1
    }
    return candidate
}

/**
 * Converte una lista di documenti in gruppi di selezione.
 */
fun groupDocuments(
    documents: List<Document>,
    selectedDocuments: List<Document> = emptyList()
): List<DocumentFieldGroup> {
    if (documents.isEmpty()) return emptyList()

    // When two selected documents share a code, associateBy keeps the later one.
    val selectedByCode = selectedDocuments.associateBy { it.codeTypeDoc }

    // Documents without a field group each get their own virtual group with a unique key
    val groupMap = mutableMapOf<String, MutableList<Document>>()
    documents.forEach { doc ->
        val explicit = doc.fieldGroup?.takeIf { it.isNotBlank() }
        // Checking against the keys built so far keeps ungrouped documents with equal codes in
        // separate groups.
        val key = explicit ?: uniqueVirtualCode(doc.codeTypeDoc, groupMap.keys)
        groupMap.getOrPut(key) { mutableListOf() }.add(doc)
    }

    return groupMap.map { (key, docs) ->
        val options = docs.map { it.toFieldOption() }
        val preselectedByInput = options.firstOrNull { selectedByCode.containsKey(it.codeTypeDoc) }
        val preselectedByValue = options.firstOrNull { docs.firstOrNull { doc -> doc.codeTypeDoc == it.codeTypeDoc }?.value != null }

        // The order of choice is an option whose code was passed as selected, then the first
        // option whose document carries a value, then the first option.
        val selectedOptionCode = (preselectedByInput ?: preselectedByValue ?: options.firstOrNull())?.codeTypeDoc
        // The selected document's value wins over the value on the grouped document.
        val preexistingValue = selectedOptionCode?.let { selectedByCode[it]?.value ?: docs.firstOrNull { doc -> doc.codeTypeDoc == it }?.value }

        DocumentFieldGroup(
            groupId = key,
            options = options,
            selectedOptionCode = selectedOptionCode,
            inputValue = preexistingValue,
            isVirtualGroup = docs.all { doc -> doc.fieldGroup.isNullOrBlank() }
        )
    }
}

/**
 * Trasforma i gruppi nei documenti delle opzioni selezionate.
 */
fun List<DocumentFieldGroup>.toDocuments(): List<Document> {
    // A group with no options has no selected option and is dropped.
    return mapNotNull { group ->
        group.selectedOption?.let { option ->
            Document(
                codeTypeDoc = option.codeTypeDoc,
                documentDescription = option.documentDescription,
                codeTypeOrg = option.codeTypeOrg,
                forcedOrgPrice = option.forcedOrgPrice,
                fieldGroup = if (group.isVirtualGroup) null else group.groupId,
                value = group.inputValue,
                additional = option.additional,
                isDateOfBirthRequired = option.isDateOfBirthRequired,
                isRegionCodeRequired = option.isRegionCodeRequired,
                dateOfBirth = option.dateOfBirth,
                regionCode = option.regionCode
            )
        }
    }
}

/**
 * fieldGroup and value are left out because the group holds them.
 */
private fun Document.toFieldOption(): DocumentFieldOption = DocumentFieldOption(
    codeTypeDoc = codeTypeDoc,
    documentDescription = documentDescription,
    codeTypeOrg = codeTypeOrg,
    forcedOrgPrice = forcedOrgPrice,
    additional = additional,
    dateOfBirth = dateOfBirth,
    regionCode = regionCode,
    isDateOfBirthRequired = isDateOfBirthRequired,
    isRegionCodeRequired = isRegionCodeRequired
)

/**
 * The same grouping called on the document list itself.
 */
fun List<Document>.groupDocuments(): List<DocumentFieldGroup> = groupDocuments(this)
