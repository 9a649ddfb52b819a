package org.hildan.krossbow.stomp

/**
 * An exception raised when a connection attempt times out.
 */
public class ConnectionTimeout(errorMessage: String) : ConnectionException(errorMessage)
