/*
 * Kotlin-style helpers over java.util.Optional that turn a present or empty Optional into a value,
 * a fallback, a nullable value, or a collection holding zero or one element.
 */
package app.util.optional

import java.util.Optional

@SinceKotlin("1.8")
fun <T> Optional<out T>.asSequence(): Sequence<T> = when (isPresent) {
    true -> sequenceOf(this.get())
    else -> emptySequence()
}

@SinceKotlin("1.8")
fun <T> Optional<out T>.getOrDefault(default: T): T = when (isPresent) {
    true -> this.get()
    else -> default
}

/**
 * defaultValue runs only when the Optional is empty, so a costly default is computed only when
 * needed.
 */
@SinceKotlin("1.8")
fun <T> Optional<out T>.getOrElse(defaultValue: () -> T): T = when (isPresent) {
    true -> this.get()
    else -> defaultValue()
}

@SinceKotlin("1.8")
fun <T> Optional<T>.orNull(): T? = orElse(null)

@SinceKotlin("1.8")
fun <T, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C = destination.also {
    if (isPresent) {
        destination.add(this.get())
    }
}

@SinceKotlin("1.8")
fun <T> Optional<out T>.toList(): List<T> = when (isPresent) {
    true -> listOf(this.get())
    else -> emptyList()
}

@SinceKotlin("1.8")
fun <T> Optional<out T>.toSet(): Set<T> = when (isPresent) {
    true -> setOf(this.get())
    else -> emptySet()
}
