/*
 * Declares an exception whose only payload is the message text the caller supplies.
 */
package ru.telvoro.brivilix3.framework.exception

class ChatSseException(message: String) : Exception(message)
