/*
 * Defines a message-only WebSocketConnectionException subtype; the message passes up through
 * WebSocketException to Exception.
 */
package org.hildan.krossbow.websocket.reconnection

import org.hildan.krossbow.websocket.WebSocketConnectionException

public class WebSocketReconnectionException(errorMessage: String) : WebSocketConnectionException(errorMessage) {
    // This exception never reports a cause.
    override val cause: Throwable?
        get() = null
}
