/*
 * Tip area state: empty, loading, or content with a required text and an optional title.
 */
package ru.telvoro.plchangepaymentdate.presentation.model

sealed class PersonalLoanObvaVikTipState {
    data object Empty : PersonalLoanObvaVikTipState()
    data object Loading : PersonalLoanObvaVikTipState()
    data class Content(
        val title: String?,
        val text: String,
    ) : PersonalLoanObvaVikTipState()
}
