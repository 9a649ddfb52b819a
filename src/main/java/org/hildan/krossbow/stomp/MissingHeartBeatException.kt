package org.hildan.krossbow.stomp

/**
 * An [Exception] which is thrown if a heartbeat isn't received, but expected from the server.
 */
public class MissingHeartBeatException(timeoutMillis: Long, cause: Throwable?) : Exception(
    "Server did not send some heart-beat data in the last $timeoutMillis ms. Consider the connection as dead.",
    cause,
)
