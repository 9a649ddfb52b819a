package ru.telvoro.brivilix3.domain.type

/**
 * Перечисление типов блоков бизнес-логики в чат-платформе.
 *
 * Используется для представления различных типов блоков, которые могут быть добавлены в интерфейс
 * чата или использоваться в бизнес-логике.
 */
enum class BusinessBlockType(val str: String) {

    /** Блок, содержащий текстовую информацию. */
    TEXT("text"),

    /** Блок, представляющий обычную кнопку. */
    BUTTON("button"),

    /** Блок, представляющий основную кнопку. */
    PRIMARY_BUTTON("primary_button"),

    /** Непредвиденное или неизвестное состояние. */
    UNKNOWN("unknown"),

    /** Пустое состояние, используемое, когда значение типа блока отсутствует. */
    EMPTY("");

    /**
     * Turns raw block-type strings into an entry, with no exception for unexpected input.
     */
    companion object {
        /**
         * Преобразует строковое представление в соответствующий элемент [BusinessBlockType].
         *
         * Если строка пустая, возвращается [EMPTY], если строка не соответствует ни одному типу,
         * возвращается [UNKNOWN].
         *
         * @param str Строковое представление типа блока.
         * @return Соответствующий элемент [BusinessBlockType], соответствующий строке.
         */
        fun getFromStr(str: String): BusinessBlockType {
            // Uses the same exact, case-sensitive rule. For example, "primary_button" gives
            // PRIMARY_BUTTON, "PRIMARY_BUTTON" gives UNKNOWN, and "" matches EMPTY directly.
            return BusinessBlockType.entries.firstOrNull { it.str == str } ?: if (str.isNotEmpty()) {
                UNKNOWN
            } else {
                EMPTY
            }
        }
    }

}
