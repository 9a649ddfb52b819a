package org.hildan.krossbow.websocket

/**
 * An exception that can happen in operations on a [WebSocketConnection].
 */
public open class WebSocketException internal constructor(errorMessage: String) : Exception(errorMessage)
