package ru.telvoro.teldedex.presentation.model

import ru.telvoro.businessmodel.dadata.Dadata

sealed class CompanyState {

    object Default : CompanyState() //Организация ещё не выбрана

    /**
     * The company may be null here, so existingCompany can be null even in this state.
     */
    data class StartSearch(val company: Dadata.Organization?) : CompanyState() //Начало поиска организации (чтобы можно было передать существующую)

    /**
     * existingCompany is null both here and for Default, even when results exist.
     */
    data class SearchResults(val companies: List<Dadata.Organization>) : CompanyState() //Результаты поиска

    data class CompanySelected(val company: Dadata.Organization) : CompanyState() //Организация выбрана

    /**
     * Существующая организация
     */
    val existingCompany: Dadata.Organization?
        get() = when (this) {
            is StartSearch -> company
            is CompanySelected -> company
            else -> null
        }
}
