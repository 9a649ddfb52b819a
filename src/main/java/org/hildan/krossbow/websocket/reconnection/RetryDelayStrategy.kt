package org.hildan.krossbow.websocket.reconnection

/**
 * A [RetryDelayStrategy] provides the delay between reconnection attempts.
 */
public interface RetryDelayStrategy
