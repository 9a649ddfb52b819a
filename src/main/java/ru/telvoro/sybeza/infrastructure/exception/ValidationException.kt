/*
 * Represents a form that failed validation. It carries the message text in errorMessage and
 * reports the network tag with module code sybeza.
 */
package ru.telvoro.sybeza.infrastructure.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException

/**
 * Исключение, возникающее при валидации формы.
 */
public class ValidationException(public val errorMessage: String) : RmException(NetTag.NET, null) {
    /**
     * Every instance has the fixed code not_valid_form, whatever errorMessage holds.
     */
    override val localCode: String
        get() = "not_valid_form"

    override val moduleCode: String
        get() = "sybeza"
}
