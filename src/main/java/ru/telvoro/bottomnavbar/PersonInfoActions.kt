/*
 * Contract with one suspending call that loads person info.
 */
package ru.telvoro.bottomnavbar

interface PersonInfoActions {
    suspend fun loadPersonInfo()
}
