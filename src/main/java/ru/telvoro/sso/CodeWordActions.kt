/*
 * Produces a string from a code word and a key via hashCodeWord.
 */
package ru.telvoro.sso

interface CodeWordActions {
    fun hashCodeWord(codeword: String, key: String): String
}
