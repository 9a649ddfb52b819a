package org.hildan.krossbow.stomp

/**
 * An exception raised when a websocket connection error happens.
 */
public open class WebSocketConnectionException(errorMessage: String) : ConnectionException(errorMessage)
