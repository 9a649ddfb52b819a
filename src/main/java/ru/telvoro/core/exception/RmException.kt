package ru.telvoro.core.exception

import app.screen.content.TagBase

/**
 * Базовый класс ошибок
 * - модуль
 * - локальный код
 * - внутреннее исключение
 * - тип ошибки
 */
abstract class RmException(
    val type: TagBase,
    val innerException: Throwable?
) : RuntimeException(innerException) {
    abstract val moduleCode: String
    abstract val localCode: String

    /**
     * Example: FenviRixException[fenvirix,access_blocked,<type>] --> null when there
     * is no cause, as a null cause becomes "null".
     */
    override fun toString(): String =
        this.javaClass.simpleName + "[" + moduleCode + "," + localCode + "," + type + "] --> " + innerException?.toString()
}
