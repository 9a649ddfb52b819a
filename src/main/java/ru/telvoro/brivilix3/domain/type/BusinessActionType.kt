package ru.telvoro.brivilix3.domain.type

/**
 * Перечисление типов действий бизнес-логики в чат-платформе.
 *
 * Используется для определения действий, которые выполняют кнопки или элементы интерфейса,
 * такие как открытие ссылки, запуск диплинка или закрытие чата.
 */
enum class BusinessActionType(val str: String) {

    /** Действие, которое открывает ссылку в браузере. */
    LINK("link"),

    /** Действие, которое запускает диплинк. */
    DEEPLINK("deeplink"),

    /** Действие, которое выполняет команду бота. */
    BOT_COMMAND("bot_command"),

    /** Действие, которое автоматически отображает блоки контента. */
    SHOW_BLOCKS("show_blocks"),

    /** Действие, при котором происходит закрытие чата. */
    CLOSE("close"),

    /** Непредвиденное или неизвестное состояние. */
    UNKNOWN("unknown"),

    /** Пустое состояние, используемое, когда значение действия отсутствует. */
    EMPTY("");

    /**
     * Used to turn raw action strings into an entry, with no exception for unexpected input.
     */
    companion object {
        /**
         * Преобразует строковое представление в соответствующий элемент [BusinessActionType].
         *
         * Если строка пустая, возвращается [EMPTY], если строка не соответствует ни одному типу,
         * возвращается [UNKNOWN].
         *
         * @param str Строковое представление действия.
         * @return Соответствующий элемент [BusinessActionType], соответствующий строке.
         */
        fun getFromStr(str: String): BusinessActionType {
            // The match is exact and case-sensitive. For example, "link" gives LINK, while "Link"
            // gives UNKNOWN. Because EMPTY's str is "", an empty input already matches EMPTY here,
            // so only non-matching non-empty strings fall through to UNKNOWN.
            return BusinessActionType.entries.firstOrNull { it.str == str } ?: if (str.isNotEmpty()) {
                UNKNOWN
            } else {
                EMPTY
            }
        }
    }

}
