/*
 * Wraps the whole passport model as the CoreViewState for this form.
 */
package ru.telvoro.sybeza.presentation.model.personaldata.passport

import ru.telvoro.core.mvvm.CoreViewState

data class PassportDataState(
    val model: PassportDataModel
) : CoreViewState
