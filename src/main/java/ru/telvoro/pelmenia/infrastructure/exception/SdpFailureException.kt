/*
 * Signals an SDP failure; a null message becomes an empty string.
 */
package ru.telvoro.pelmenia.infrastructure.exception

class SdpFailureException(message: String?) : IllegalStateException(message.orEmpty())
