/*
 * Resolves a regex group by name on any MatchGroupCollection.
 */
package app.text

/**
 * Returns the group with the given [name], or null if the named group was not matched.
 *
 * If the receiver is not a `MatchNamedGroupCollection` on the platform, `UnsupportedOperationException` is thrown.
 */
@SinceKotlin("1.2")
public fun MatchGroupCollection.getNamedGroup(name: String): MatchGroup? {
    // The safe cast turns a collection without named groups into null, which the check below
    // reports as UnsupportedOperationException rather than ClassCastException.
    val namedGroups = this as? MatchNamedGroupCollection
    if (namedGroups == null)
        throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
    return namedGroups.get(name)
}
