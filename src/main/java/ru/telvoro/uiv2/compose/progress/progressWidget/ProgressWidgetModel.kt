package ru.telvoro.uiv2.compose.progress.progressWidget

/**
 * Модель данных для виджета со статусами.
 */
interface ProgressWidgetModel {

    /**
     * Данные для элемента прогресса, представляющего информацию о конкретном шаге в последовательности.
     */
    interface Progress {

        /**
         * Указывает, завершен ли данный шаг прогресса.
         *
         * @return `true`, если шаг считается завершенным, `false` в противном случае.
         */
        fun isCompleted(): Boolean

        /**
         * Определяет, видим ли элемент виджета.
         *
         * @return `true`, если элемент виджета видим, `false` - в противном случае.
         */
        fun isVisible(): Boolean

        /**
         * Описание данного шага.
         */
        fun getDescription(): String
    }
}
