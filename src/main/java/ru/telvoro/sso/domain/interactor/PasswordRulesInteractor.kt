package ru.telvoro.sso.domain.interactor

/**
 * checkPasswordRules returns an ArrayList of flags, while the rules come as List<Any>.
 */
interface PasswordRulesInteractor {

    /**
     * Возвращает правила пароля
     */
    fun getPasswordRules(): List<Any>

    /**
     * Проверка правил пароля
     */
    fun checkPasswordRules(password: String): ArrayList<Boolean>

}
