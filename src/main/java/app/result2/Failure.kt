package app.result2

/**
 * Операция завершилась с ошибкой и результатом является исключение [reason].
 *
 */
data class Failure (val reason: Throwable) :
    Result2()
