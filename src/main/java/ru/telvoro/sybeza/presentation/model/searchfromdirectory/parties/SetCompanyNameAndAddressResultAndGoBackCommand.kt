/*
 * View command with the same three fields as SearchPartiesSuggestionsResultModel, where only
 * companyName is non-null.
 */
package ru.telvoro.sybeza.presentation.model.searchfromdirectory.parties

import ru.telvoro.core.mvvm.command.ViewCommand

data class SetCompanyNameAndAddressResultAndGoBackCommand(
    val companyName: String,
    val workAddress: String?,
    val companyInn: String?,
) : ViewCommand
