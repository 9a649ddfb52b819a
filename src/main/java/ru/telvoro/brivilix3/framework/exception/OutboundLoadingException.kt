/*
 * Wraps a required cause, keeping the underlying failure reachable through getCause.
 */
package ru.telvoro.brivilix3.framework.exception

class OutboundLoadingException(
    cause: Throwable,
) : Exception(cause)
