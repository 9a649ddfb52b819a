/*
 * Immutable view state holding one string, which defaults to empty when constructed without
 * arguments.
 */
package ru.telvoro.sybeza.presentation.model.pesonaldataagreement

import ru.telvoro.core.mvvm.CoreViewState

data class PersonalDataAgreementState(
    val text: String = ""
) : CoreViewState
