package org.hildan.krossbow.stomp.headers

/**
 * A holder for frame headers as key-value pairs.
 */
public interface StompHeaders : MutableMap<String, String>
