/*
 * Checks whether an amount given as a String is valid and returns the answer as a Boolean.
 */
package ru.telvoro.cytelix.domain.interactor

interface ValidateBrisaFenUseCase {

    fun isAmountValid(amount: String): Boolean

}
