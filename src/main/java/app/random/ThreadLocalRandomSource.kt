/*
 * Adapts ThreadLocalRandom to Kotlin's Random by sending every call, and impl, to the calling
 * thread's own generator, so no instance state is shared between threads.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

internal class ThreadLocalRandomSource : AbstractPlatformRandom() {
    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

    /**
     * A getter rather than a stored value, so each access fetches the current thread's generator
     * instead of keeping one thread's instance.
     */
    override val impl: Random get() = ThreadLocalRandom.current()
}
