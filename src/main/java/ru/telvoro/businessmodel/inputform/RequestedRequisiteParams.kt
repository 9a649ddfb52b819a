package ru.telvoro.businessmodel.inputform

/**
 * Данные для перехода на другой экран формы при редактировании поля.
 */
data class RequestedRequisiteParams(
    /**
     * Индекс поля, на который требуется перейти.
     */
    val requestedIndex: Int,

    /**
     * Источник события перехода.
     */
    val actionSource: ActionSource,

    /**
     * Текущий индекс; по умолчанию предшествует запрошенному.
     */
    val currentIndex: Int = requestedIndex - 1,

    /**
     * Признак, нужно ли закрыть объединённую форму, если она заполнена.
     */
    val closeUnitedFormIfComplete: Boolean = false,

    /**
     * Признак, нужно ли закрыть форму с полем, если она заполнена.
     */
    val closeInputFormIfComplete: Boolean = true,
) {

    /**
     * Источник перехода.
     */
    enum class ActionSource {
        /**
         * Переход из объединённой формы.
         */
        UNITED_FORM,

        /**
         * Переход из формы ввода.
         */
        INPUT_FORM,

        /**
         * Источник не определён.
         */
        UNDEFINED,
    }
}
