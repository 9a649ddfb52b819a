package org.hildan.krossbow.stomp

/**
 * An [Exception] which is thrown when an ERROR frame is received.
 */
public class StompErrorFrameReceived(
    body: String?,
) : Exception("Received ERROR frame: $body")
