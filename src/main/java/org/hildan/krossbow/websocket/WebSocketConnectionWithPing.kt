package org.hildan.krossbow.websocket

/**
 * A WebSocket connection that can send ping frames.
 */
public interface WebSocketConnectionWithPing : WebSocketConnection
