package ru.telvoro.phonecallsdetector.domain.entity

/**
 * Информация о звонке.
 *
 * @property phoneNumber Номер телефона
 * @property isSpammer Спам номер?
 * @property isFraud Фрод номер?
 * @property label Описание
 * @property categories Список категорий
 * @property contactInfo Информация о контакте
 */
data class CallInfo(
    val phoneNumber: String,
    val isSpammer: Boolean,
    val isFraud: Boolean,
    val label: String,
    val categories: Set<String>,
    val fromCloud: Boolean? = null,
    val contactInfo: ContactInfo? = null,
    val hasAnswered: Boolean? = null,
) {

    /**
     * Информация о контакте (только имя).
     *
     * @property name Имя контакта
     */
    data class ContactInfo(
        val name: String,
    )

    /**
     * A call from getSpamCallWithNoInfo is never empty, because isSpammer is true. isEmpty ignores
     * fromCloud and hasAnswered, so a call with only those set still counts as empty. isEmpty is
     * an extension declared here, so callers need it in scope.
     */
    companion object {

        /**
         * Возвращает экземпляр [CallInfo] для спам-номера без имени, описания и категорий.
         */
        fun getSpamCallWithNoInfo(phoneNumber: String): CallInfo =
            CallInfo(
                phoneNumber = phoneNumber,
                isSpammer = true,
                isFraud = false,
                label = "",
                categories = setOf(),
            )

        /**
         * Проверка что звонок не спам, не мошенничество и не содержит подробной информации.
         */
        fun CallInfo.isEmpty(): Boolean =
            !isSpammer && !isFraud &&
                label.isEmpty() &&
                categories.isEmpty() &&
                contactInfo == null

    }

}
