package org.hildan.krossbow.websocket

/**
 * An exception that can occur in operations on a [WebSocketConnection].
 */
public open class WebSocketConnectionException internal constructor(errorMessage: String) : WebSocketException(
    errorMessage
)
