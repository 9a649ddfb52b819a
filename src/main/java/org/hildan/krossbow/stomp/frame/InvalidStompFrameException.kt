package org.hildan.krossbow.stomp.frame

/**
 * An [Exception] which is thrown if a received message isn't a correct STOMP frame.
 * @param cause exception that caused this exception to be thrown.
 */
public class InvalidStompFrameException(cause: Exception?) : Exception(cause)
