package ru.telvoro.businessmodel.otp

const val OTP_SESSION_ID_HEADER_NAME = "X-Otp-Session-Id"

/**
 * Статус обработки сессии ОТП
 */
sealed class OtpSessionStatus<T> {

    /**
     * Подтверждение отменено пользователем
     */
    data class Canceled<T>(
        val confirmationType: String,
        val operationName: String
    ): OtpSessionStatus<T>()

    /**
     * Успешное подтверждение операции.
     * При успешном подтверждении в ответе приходит идентификатор сессии **sessionId**,
     * по которому вы можете идентифицировать расписку во вкладке **История**.
     */
    data class Confirmed<T>(
        val sessionId: String,
        val confirmationType: String,
        val operationName: String,
        val success: T?
    ): OtpSessionStatus<T>()

    /**
     * Ошибка при подтверждении операции
     */
    class Error<T>(
        val cause: Throwable,
        val confirmationType: String,
        val operationName: String
    ): OtpSessionStatus<T>()

    /**
     * Ошибка означает, что в **HTTP** заголовке вызванной операции не был сконфигурирован http-интерцептор,
     * добавляющий заголовок ОТП **X-Otp-Session-Id**. В то же время ОТП по какой-то причине стартовало и
     * сессия ОТП в нем существует.
     * Рекомендуем проверить, что в конструкторе ИПЛ был указан корректный **headerName**:
     *
     * @see OTP_SESSION_ID_HEADER_NAME
     */
    class NotApplicable<T> : OtpSessionStatus<T>() {
        /**
         * NotApplicable holds no state, so any two instances are equal whatever T is; the
         * exact-class check keeps subclasses unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (NotApplicable::class.java != other?.javaClass) return false
            return true
        }

        override fun hashCode(): Int {
            // Every instance shares this one hash code, which keeps hashCode consistent with
            // equals.
            return NotApplicable::class.java.hashCode()
        }
    }
}
