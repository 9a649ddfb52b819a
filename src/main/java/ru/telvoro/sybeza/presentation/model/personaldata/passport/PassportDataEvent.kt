/*
 * Lists every event the passport form can raise as a CoreViewEvent; each field-level event names
 * its field by PassportDataFieldType.
 */
package ru.telvoro.sybeza.presentation.model.personaldata.passport

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.passportissuercode.SearchPassportIssuerResultModel

sealed class PassportDataEvent : CoreViewEvent {
    object Init : PassportDataEvent()
    data class TextChanged(val fieldType: PassportDataFieldType, val newValue: String) : PassportDataEvent()
    /**
     * Carries its own value apart from TextChanged, so a check can run on a given string for a
     * given field.
     */
    data class Validate(val fieldType: PassportDataFieldType, val value: String) : PassportDataEvent()
    data class ClearError(val fieldType: PassportDataFieldType) : PassportDataEvent()
    object ContinueClick : PassportDataEvent()
    object IssuerCodeClick : PassportDataEvent()
    /**
     * Brings in a passport issuer search result rather than typed text.
     */
    data class UpdateIssuer(val data: SearchPassportIssuerResultModel) : PassportDataEvent()
}
