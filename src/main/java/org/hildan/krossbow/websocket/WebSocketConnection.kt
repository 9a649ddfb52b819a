package org.hildan.krossbow.websocket

/**
 * A WebSocket connection that can send and receive websocket text messages and binary data.
 */
public interface WebSocketConnection
