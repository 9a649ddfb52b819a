package org.hildan.krossbow.stomp

/**
 * An [Exception] which is thrown if a websocket session closes unexpectedly, that is without having received a STOMP
 * DISCONNECT frame from this client.
 */
public class WebSocketClosedUnexpectedly : Exception(
    "WebSocket session terminated unexpectedly, most likely because of a missing heart-beat from server."
)
