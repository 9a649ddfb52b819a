/*
 * Holds the details of a chosen search result; the category name defaults to empty and the account
 * to null.
 */
package ru.telvoro.search.presentation.model.results

data class SelectedResultModel(
    val deeplinkUrl: String,
    val categoryName: String = "",
    val searchResult: String,
    val sequenceNumber: Int?,
    val copyRequisitesAccountModel: AccountDetailsModel.AccountModel? = null
)
