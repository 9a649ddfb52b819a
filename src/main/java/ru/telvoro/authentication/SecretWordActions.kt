/*
 * Produces a hash string from a secret word combined with a salt.
 */
package ru.telvoro.authentication

interface SecretWordActions {

    fun hashSecretWord(secretWord: String, salt: String): String
}
