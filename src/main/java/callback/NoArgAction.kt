package callback

/**
 * A listener that takes no argument and returns T; callers invoke it as `listener?.invoke()`.
 */
typealias NoArgAction<T> = () -> T
