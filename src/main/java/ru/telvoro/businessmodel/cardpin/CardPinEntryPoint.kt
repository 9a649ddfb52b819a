package ru.telvoro.businessmodel.cardpin

/**
 * Типы входа для события открытия экрана
 *
 * @param value строковое значение точки входа
 */
enum class CardPinEntryPoint(val value: String) {
    /**
     * Переход со страницы карты
     */
    CARD("card"),

    /**
     * Переход со страницы поиска
     */
    SEARCH("search"),

    /**
     * Переход по переданной ссылке
     */
    DEEPLINK("deeplink");

    /**
     * Matching is exact and case-sensitive on value, not on the enum name. Any unrecognised or
     * empty string falls back to DEEPLINK, so fromValue never throws.
     */
    companion object {
        /**
         * Получение значения из строки
         *
         * @param value значение типа точки входа
         * @return [value] если параметр нашелся в перечислении иначе [CardPinEntryPoint.DEEPLINK] - вход по диплинку
         */
        fun fromValue(value: String): CardPinEntryPoint =
            CardPinEntryPoint.entries.find { it.value == value } ?: DEEPLINK
    }
}
