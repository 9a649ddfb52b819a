/*
 * View state for the recommended list; every field has a default, so the no-argument constructor
 * gives not loading, no location, no companies.
 */
package ru.telvoro.sybeza.presentation.model.securedloan.recommendedlist

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyListEntity

data class RecommendedListState(
    val isLoading: Boolean = false,
    val pledgeLocation: String? = null,
    val companies: AppraiserCompanyListEntity = AppraiserCompanyListEntity(listOf()),
) : CoreViewState
