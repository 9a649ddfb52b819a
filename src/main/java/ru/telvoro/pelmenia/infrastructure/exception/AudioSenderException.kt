/*
 * Signals an audio sender failure as an IllegalStateException with the given message.
 */
package ru.telvoro.pelmenia.infrastructure.exception

class AudioSenderException(message: String) : IllegalStateException(message)
