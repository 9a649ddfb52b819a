package org.hildan.krossbow.stomp

/**
 * An exception raised when the STOMP connection through the websocket fails.
 */
public class StompConnectionException(errorMessage: String) : ConnectionException(errorMessage)
