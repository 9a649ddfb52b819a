/*
 * Declares one suspend call that submits a code word together with two secrets.
 */
package ru.telvoro.codeword.domain.interactor

interface CodeWordInteractor {

    suspend fun submitCodeWord(
        codeWordValue: String,
        secretWord: String,
        transferSecret: String,
    ): Any
}
