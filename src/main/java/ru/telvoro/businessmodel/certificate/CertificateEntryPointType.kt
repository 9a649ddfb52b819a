package ru.telvoro.businessmodel.certificate

import kotlin.jvm.JvmStatic

/**
 * Тип точки входа в **Центр документов**
 *
 * @param type Числовое значение типа точки входа
 */
enum class CertificateEntryPointType(val type: Int) {
    /**
     * Неизвестный тип
     */
    UNKNOWN(-1),

    /**
     * Тип точки входа - История ОС
     */
    CURRENT_ACCOUNT_HISTORY(1),

    /**
     * Тип точки входа - Информация ОС
     */
    CURRENT_ACCOUNT_INFO(2),

    /**
     * Тип точки входа - История ВС
     */
    SAVING_ACCOUNT_HISTORY(3),

    /**
     * Тип точки входа - Информация ВС
     */
    SAVING_ACCOUNT_INFO(4),

    /**
     * Тип точки входа - История КС
     */
    CREDIT_ACCOUNT_HISTORY(5),

    /**
     * Тип точки входа - Информация КС
     */
    CREDIT_ACCOUNT_INFO(6),

    /**
     * Тип точки входа - История дебетовой карты
     */
    DEBIT_CARD_HISTORY(7),

    /**
     * Тип точки входа - История кредитной карты
     */
    CREDIT_CARD_HISTORY(8),

    /**
     * Тип точки входа - ДипЛинк
     */
    DEEPLINK(9),

    /**
     * Тип точки входа - страница "Центра документов"
     */
    CERTIFICATE_SCREEN(10),

    /**
     * Тип точки входа - быстрый доступ к странице "Центра документов"
     */
    CERTIFICATE_SCREEN_QUICK_ACCESS(11),

    /**
     * Тип точки входа - поиск
     */
    SEARCH_SCREEN(12),

    /**
     * Тип точки входа - Реквизиты
     */
    REQUISITES_SCREEN(13);

    /**
     * Two overloads: a bare get(null) resolves to the Int? version, since String is not nullable.
     * The String version treats lowercase "search" as an alias for SEARCH_SCREEN; any other name
     * must match the enum name exactly, for example "DEEPLINK", or UNKNOWN is returned.
     */
    companion object {
        /**
         * Получение типа точки входа
         *
         * @param type Тип точки входа
         */
        @JvmStatic
        fun get(type: Int?): CertificateEntryPointType =
            CertificateEntryPointType.entries.firstOrNull {
                // The null check makes a null type return UNKNOWN rather than match anything.
                // Passing -1 also yields UNKNOWN, through a real match.
                type != null && it.type == type
            } ?: UNKNOWN

        /**
         * Получение типа точки входа по имени; "search" соответствует [SEARCH_SCREEN]
         */
        @JvmStatic
        fun get(name: String): CertificateEntryPointType =
            if (name == "search") SEARCH_SCREEN else entries.firstOrNull { it.name == name } ?: UNKNOWN
    }
}
