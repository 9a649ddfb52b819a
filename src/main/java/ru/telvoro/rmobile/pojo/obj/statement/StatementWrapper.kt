package ru.telvoro.rmobile.pojo.obj.statement

/**
 * Обёртка над выпиской по счёту
 */

data class StatementWrapper(
        val statement: Statement? = null
)
