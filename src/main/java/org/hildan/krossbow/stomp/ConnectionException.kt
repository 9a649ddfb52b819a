package org.hildan.krossbow.stomp

/**
 * An exception raised when a connection error happens. It might be a [WebSocketConnectionException] or a more specific
 * STOMP connection error.
 */
public open class ConnectionException(errorMessage: String) : Exception(errorMessage)
