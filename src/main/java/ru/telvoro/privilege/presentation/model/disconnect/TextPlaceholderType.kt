package ru.telvoro.privilege.presentation.model.disconnect

/**
 * Типы применения текстового плейсхолдера
 */
internal enum class TextPlaceholderType {

    /**
     * Применение плейсхолдера с зачёркиванием
     */
    STRIKETHROUGH,

    /**
     * Неизвестное применение плейсхолдера, если тип не распознан
     */
    UNKNOWN;

    /**
     * Matching ignores letter case: "strikethrough" gives STRIKETHROUGH. An empty or unrecognised
     * string falls back to UNKNOWN instead of throwing.
     */
    companion object {

        /**
         * Возвращает тип [TextPlaceholderType] для заданного [value]
         *
         * @param value строка с наименованием типа [TextPlaceholderType]
         * @return [TextPlaceholderType.UNKNOWN], если не найден [TextPlaceholderType] для [value]
         */
        operator fun invoke(value: String): TextPlaceholderType = entries
            .firstOrNull { it.name == value.uppercase() }
            ?: UNKNOWN
    }
}
