/*
 * Defines the closed set of events that make up this event type, as subtypes of one sealed class
 * implementing CoreViewEvent. Events without data are singleton objects, while events with data
 * are data classes, so two events with equal payloads compare equal. Because the hierarchy is
 * sealed, a when over it can be exhaustive, and adding a subtype forces such when expressions to
 * handle it.
 */
package ru.telvoro.teldedex.presentation.model

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.teldedex.domain.entity.CompanySizeEntity

sealed class EmployerEvent : CoreViewEvent {
    object CloseEvent : EmployerEvent()
    object BackEvent : EmployerEvent()
    object StartEvent : EmployerEvent()
    data class ContinueEvent(val currentStep: Step) : EmployerEvent()
    data class CompanySelectedEvent(val company: Dadata.Organization) : EmployerEvent()
    data class CompanyQueryEvent(val query: String) : EmployerEvent()

    /**
     * Company search has a start event and a cancel event, separate from the query and selection
     * events.
     */
    object StartCompanySearchEvent : EmployerEvent()
    object CompanySearchCancelledEvent : EmployerEvent()

    data class BusinessOwnerSwitched(val isBusinessOwner: Boolean) : EmployerEvent()
    /**
     * Carries the chosen size together with the whole list of sizes.
     */
    data class CompanySizeSelectedEvent(val size: CompanySizeEntity,val companySizes: List<CompanySizeEntity> ) : EmployerEvent()

    object StartSelectIndustryEvent : EmployerEvent()
    data class IndustrySelectedEvent(val industry: IndustryModel) : EmployerEvent()

    object StartSelectRegistrationCompanyDateEvent : EmployerEvent()
    /**
     * The tab position is passed as a String, alongside the chosen date item.
     */
    data class DateItemSelected(val tabPosition: String, val dateItem: DateItem) : EmployerEvent()

    data class AddressQueryEvent(val query: String) : EmployerEvent()
    data class AddressSelectedEvent(val address: Dadata.Address) : EmployerEvent()
    object StartAddressSearchEvent : EmployerEvent()
    object AddressSearchCancelledEvent : EmployerEvent()

}
