/*
 * Connectivity states, with INITIAL meaning no check has run yet.
 */
package connection

/**
 * The last connectivity seen by the offline banner: nothing checked yet, connected or not.
 */
enum class ConnectionState {
    INITIAL,
    CONNECTED,
    DISCONNECTED
}
