/*
 * Values are read once, on first use of the object, in declaration order. ticketUrlFormat is built
 * from HOST, so setting the host property also moves the image addresses.
 */
package com.zaldenia.kit

/**
 * The app's server settings. The address of the REST server is read from the system property
 * `ticket.server.host` (default: the server stand-in on this machine); the pinned host and its
 * pins from `ticket.server.pinHost` and `ticket.server.pins` (comma separated).
 */
object ReleaseServerConfig {

    /**
     * Declared before ticketUrlFormat, which reads this value during initialisation.
     */
    val HOST: String = System.getProperty("ticket.server.host", "http://127.0.0.1:8089/")

    // Certificate pinning applies to this host only (and its subdomains).
    val PIN_HOST: String = System.getProperty("ticket.server.pinHost", "**.rail.example")

    /**
     * The text is split on commas, each piece is trimmed, and empty pieces are dropped. So "a, ,b"
     * gives two pins, and an empty property gives none.
     */
    val PINS: Array<String> = System.getProperty(
        "ticket.server.pins",
        "sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=",
    ).split(",").map { it.trim() }.filter { it.isNotEmpty() }.toTypedArray()

    /**
     * Only "true", in any letter case, gives true; any other text gives false.
     */
    val DEBUGGABLE: Boolean = System.getProperty("ticket.server.debuggable", "false").toBoolean()

    val TICKETS_INFO_URL: String = System.getProperty("ticket.server.ticketsInfoUrl", "https://www.tickets.example/")

    // Format of an extra's image address: the image name is put in place of %s.
    val ticketUrlFormat: String = HOST + "wsmRestApi/images/%s"

    // Format of a train's real-time location page (the page the info screen opens); a format set
    // under `ticket.server.trainLocationUrlFormat` may take the train code in place of %s.
    val trainLocationUrlFormat: String =
        System.getProperty("ticket.server.trainLocationUrlFormat", "https://tiempo-real.largorecorrido.rail.example")
}
