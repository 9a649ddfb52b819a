/*
 * Declares an exception with no message and no cause, identified only by its class.
 */
package ru.telvoro.brivilix3.framework.exception

class MessageSendingException() : Exception()
