package ru.telvoro.talsara.domain.entity

/**
 * Сущность для кеширования данных
 * @param value Ключ
 */
sealed class FormInputCacheKeyEntity<T>(
    val value: String
) {
    /**
     * Адрес регистрации
     */
    data object RegistrationAddress :
        FormInputCacheKeyEntity<FormAddressEntity>(value = "registrationAddress")
}
