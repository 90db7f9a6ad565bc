/*
 * Each address is read once, when the object is first used, so changing a property later has no
 * effect.
 */
package com.zaldenia.kit

/**
 * The addresses of the legal pages the payment conditions link to. Each is read from a system
 * property (`ticket.legal.safetyUrl`, `ticket.legal.penaltyUrl`, `ticket.legal.intermodalityUrl`,
 * `ticket.legal.obligationsUrl`); by default a page under the app's own server host.
 */
object AppInfo {

    /**
     * The default joins HOST and the page path with no separator, so it relies on HOST ending in a
     * slash.
     */
    val safetyUrl: String = System.getProperty("ticket.legal.safetyUrl", ReleaseServerConfig.HOST + "legal/safety")

    val penaltyUrl: String = System.getProperty("ticket.legal.penaltyUrl", ReleaseServerConfig.HOST + "legal/penalty")

    val intermodalityUrl: String =
        System.getProperty("ticket.legal.intermodalityUrl", ReleaseServerConfig.HOST + "legal/intermodality")

    val obligationsUrl: String =
        System.getProperty("ticket.legal.obligationsUrl", ReleaseServerConfig.HOST + "legal/obligations")
}
