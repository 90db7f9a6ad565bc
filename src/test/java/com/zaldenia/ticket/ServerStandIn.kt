/*
 * Started on the first read of server, with port 0, and sets ticket.server.host to its base URL.
 */
package com.zaldenia.ticket

import stub.server.StubServer

/**
 * One server stand-in on loopback for the whole test run: the app reads its server setting
 * (`ticket.server.host`) once per process, so every test class talks to this one.
 */
object ServerStandIn {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("ticket.server.host", it.baseUrl()) }
    }
}
