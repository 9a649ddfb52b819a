/*
 * View command carrying one issuer result model for the view to act on.
 */
package ru.telvoro.sybeza.presentation.model.searchfromdirectory.passportissuercode

import ru.telvoro.core.mvvm.command.ViewCommand

data class SetPassportIssuerResultAndGoBackCommand(
    val data: SearchPassportIssuerResultModel,
) : ViewCommand
