package ru.telvoro.brivilix3.domain.type

/**
 * Перечисление возможных статусов запуска.
 */
enum class StartupStatus {

    /** Выполнение запуска не завершено. */
    PENDING,

    /** Запуск завершён. */
    FINISHED,

    /** Во время запуска произошла ошибка. */
    FAILED

}
