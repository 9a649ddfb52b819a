package ru.telvoro.profile

/**
 * Действия смены счета кредита.
 */
interface LoanChangeAccountActions {

    /**
     * Сменить счет.
     */
    fun changeAccount()
}
