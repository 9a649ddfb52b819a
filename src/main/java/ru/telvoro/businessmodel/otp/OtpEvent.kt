package ru.telvoro.businessmodel.otp

/**
 * Информация о событии, связанном с подтверждением
 */
data class OtpEvent internal constructor(
    /**
     * Тип события
     */
    val type: Type,
    /**
     * Название операции
     */
    val operationName: String,
    /**
     * Тип подтверждения
     */
    val confirmationType: String
) {

    /**
     * Тип события
     */
    enum class Type {
        /**
         * Модальное окно подтверждения операции было открыто
         */
        CONFIRMATION_OPEN,

        /**
         * На модальном окне подтверждения операции была нажата кнопка **Отправить код повторно**
         */
        RESEND_BUTTON_CLICKED,

        /**
         * На модальном окне подтверждения операции была нажата кнопка **Отправить**
         */
        CONFIRM_BUTTON_CLICKED,

        /**
         * Модальное окно подтверждения операции было закрыто
         */
        CONFIRMATION_CLOSED
    }
}
