/*
 * Public contract: one call maps two strings to a string; another releases.
 */
package ru.telvoro.codeword

public interface CodeWordApi {
    fun combine(firstArgument: String, secondArgument: String): String
    fun release()
}
