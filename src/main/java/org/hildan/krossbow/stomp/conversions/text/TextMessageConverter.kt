package org.hildan.krossbow.stomp.conversions.text

/**
 * Custom converters for sending and receiving a custom type of messages, based on text messages.
 */
public interface TextMessageConverter
