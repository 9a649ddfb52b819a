package org.hildan.krossbow.websocket

/**
 * An exception that can occur when trying to send a message with a closed [WebSocketConnection].
 */
public class WebSocketConnectionClosedException(errorMessage: String) : WebSocketConnectionException(errorMessage)
