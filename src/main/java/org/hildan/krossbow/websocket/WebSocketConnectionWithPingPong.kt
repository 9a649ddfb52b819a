package org.hildan.krossbow.websocket

/**
 * A [WebSocketConnectionWithPing] that uses the WebSocket protocol ping/pong frames.
 */
public interface WebSocketConnectionWithPingPong : WebSocketConnectionWithPing
