package org.hildan.krossbow.websocket

/**
 * A WebSocket client, initiating client-side WebSocket connections.
 */
public interface WebSocketClient
