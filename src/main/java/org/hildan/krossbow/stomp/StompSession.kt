package org.hildan.krossbow.stomp

/**
 * A STOMP session connected to a server through a [org.hildan.krossbow.websocket.WebSocketClient].
 */
public interface StompSession
