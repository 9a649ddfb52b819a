/*
 * Holds the employer form's view state and decides whether the entered data can be submitted.
 * isDataValid uses a reduced or full check depending on isReduced, and both require the
 * business-owner rule. That rule asks for start date text only when the owner flag is set and the
 * selected company has no registration date.
 */
package ru.telvoro.teldedex.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class EmployerState(
    val companyState: CompanyState = CompanyState.Default,
    val companyAddress: AddressState = AddressState.Default,
    val industryState: IndustryState = IndustryState.Default,
    val companySizeState: CompanySizeState = CompanySizeState.Default,
    val businessOwner: Boolean,
    val startDate: StartDate? = null,
    val isReduced: Boolean,
    val manuallyFilledItems: List<EmployerAutoFields> = emptyList(),
    val isShortTorreTecEnabled: Boolean = false,
) : CoreViewState {

    fun isDataValid() = if (isReduced) {
        companyState.existingCompany != null && isBusinessOwnerStateValid()
    } else {
        isCompanyStateAndDetailsValid() && isBusinessOwnerStateValid()
    }


    private fun isCompanyStateAndDetailsValid() = companyState.existingCompany != null
            && companyAddress.selectedAddress != null
            && industryState.existingChoice != null
            && companySizeState.selectedCompanySize != null

    private fun isBusinessOwnerStateValid() = if (businessOwner) isStartDateValid() else true

    /**
     * For example, an owner whose company has no registration date gets false when startDate is
     * null (through the elvis) and also when its text is empty.
     */
    private fun isStartDateValid() = if (companyState.existingCompany?.state?.registrationDate == null) {
        startDate?.startDateText?.isNotEmpty() ?: false
    } else {
        true
    }
}
