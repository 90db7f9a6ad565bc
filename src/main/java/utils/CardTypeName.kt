package utils

/**
 * The type name of a discount card whose type gives none: the tree holds no table of card names,
 * so the card's code stands as its name.
 */
fun String.toCardTypeName(): String = this
