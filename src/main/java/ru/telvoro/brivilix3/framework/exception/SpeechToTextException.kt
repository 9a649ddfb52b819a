package ru.telvoro.brivilix3.framework.exception

/**
 * A speech recognition failure; text is the message shown to the user, tr the failing cause if any.
 */
class SpeechToTextException(
    text: String,
    tr: Throwable? = null,
) : Exception(text, tr)
