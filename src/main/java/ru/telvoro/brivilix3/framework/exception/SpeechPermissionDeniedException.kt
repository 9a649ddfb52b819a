/*
 * Declares an exception with neither message nor cause, so only its type carries meaning.
 */
package ru.telvoro.brivilix3.framework.exception

class SpeechPermissionDeniedException() : Exception()
