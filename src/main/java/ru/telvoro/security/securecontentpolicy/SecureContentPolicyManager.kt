package ru.telvoro.security.securecontentpolicy

/**
 * Менеджер, управляющий политиками безопасного контента.
 * Данные политики позволяют установить или удалить правила, регулирующие безопасность
 * конкретных окон устройства.
 */
interface SecureContentPolicyManager {
    /**
     * Активировать политику
     *
     * @param policy Политика
     */
    fun applyPolicy(policy: String)

    /**
     * Удалить политику
     *
     * @param policy Политика, которую надо удалить
     */
    fun removePolicy(policy: String)
}
