/*
 * Validates template names, giving a nullable result per call, a stream of results and a flag for
 * current validity.
 */
package ru.telvoro.belnolor.domain.interactor

import app.flow.Flow2
import ru.telvoro.belnolor.domain.usecase.TemplateNameValidateResult

interface ValidateInteractor {

    fun observeNameValidation(): Flow2<*>

    fun validateName(name: String?): TemplateNameValidateResult?

    val isNameValid: Boolean

}
