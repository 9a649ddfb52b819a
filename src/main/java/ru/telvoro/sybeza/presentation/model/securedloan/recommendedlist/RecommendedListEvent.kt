/*
 * Closed set of view events for the recommended-list screen; only SelectItem carries data, the
 * chosen appraiser company entity.
 */
package ru.telvoro.sybeza.presentation.model.securedloan.recommendedlist

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyInfoEntity

sealed class RecommendedListEvent : CoreViewEvent {
    data object BackClick : RecommendedListEvent()
    data class SelectItem(val selectedCompany: AppraiserCompanyInfoEntity) : RecommendedListEvent()
    data object ContinueClick : RecommendedListEvent()
}
