/*
 * IllegalArgumentException whose message names the target that has no navigator.
 */
package ru.telvoro.core.exception

class RaifIllegalDeeplinkException(target: String) :
    IllegalArgumentException("Deep Link Navigator for $target not found!!")
