/*
 * Contract with one suspending call checking a code word under a tag.
 */
package ru.telvoro.sso.domain.interactor

interface CodeWordInteractor {

    /**
     * Запрос кодового слова
     */
    suspend fun verifyCodeWord(codeWord: String, tag: String)

}
