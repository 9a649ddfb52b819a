/*
 * Accepts a nullable cause; passing null leaves both cause and message null.
 */
package ru.telvoro.brivilix3.framework.exception

class NoSocketConnectionException(cause: Throwable?) : Exception(cause)
