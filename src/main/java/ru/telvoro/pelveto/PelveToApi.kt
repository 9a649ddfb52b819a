package ru.telvoro.pelveto

/**
 * Публичное API модуля pelveto
 */
interface PelveToApi {
    /**
     * Обработка кликов диплинка
     */
    fun openPrivilegeLink(deepLink: String)
}
