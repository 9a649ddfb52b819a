/*
 * Selector extensions that read single values from LoanMilaRelState. Input fields come from model,
 * calculated values come from calcModel, and the loading flag is read from the state itself. Two
 * helpers check an address supplied by a provider, one for a non-empty house and one for a
 * non-empty street.
 */
package app.milarel

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.utils.Option
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelState

fun LoanMilaRelState.selectPurpose() = model.purposeField
fun LoanMilaRelState.selectServices() = model.servicesField
fun LoanMilaRelState.selectPledgeAmount() = model.pledgeAmountField
fun LoanMilaRelState.selectPledgeRegion() = model.pledgeRegionField
fun LoanMilaRelState.selectContributionAmount() = model.contributionAmountField
fun LoanMilaRelState.selectUseMaternityCapital() = model.useMaternityCapitalField
fun LoanMilaRelState.selectCreditPeriodInYears() = model.creditPeriodInYearsField

fun LoanMilaRelState.selectRate() = calcModel.rateField
fun LoanMilaRelState.selectPsk() = calcModel.pskField
fun LoanMilaRelState.selectCreditAmount() = calcModel.creditAmountField
fun LoanMilaRelState.selectMonthlyPayment() = calcModel.monthlyPaymentField
fun LoanMilaRelState.selectIsLoading() = isLoading
/**
 * Returns false for an empty string and for a string made only of whitespace.
 */
fun isNotBlankText(text: String): Boolean = !text.isBlank()

// True when the provided address has a non-empty house
fun dadataSelectorHouse(nonNullProvider: () -> Dadata.Address?): Boolean {
    // The provider is called exactly once per check.
    val address = nonNullProvider()
    // A null address and a null house both end as None, which yields false. A house made only of
    // spaces still counts, since only its length is tested.
    return (if (address == null) Option.None else Option.Some(address))
        .flatMap { dadataAddress: Dadata.Address ->
            val house = dadataAddress.house
            if (house == null) Option.None else Option.Some(house)
        }
        .map { house: String -> house.length > 0 }
        .getOrElse(false)
}

// True when the provided address has a non-empty street
fun dadataSelectorStreet(nonNullProvider: () -> Dadata.Address?): Boolean {
    val address = nonNullProvider()
    // This follows the same chain as the house check: a null address or a null street gives false,
    // and a street made only of spaces gives true.
    return (if (address == null) Option.None else Option.Some(address))
        .flatMap { dadataAddress: Dadata.Address ->
            val street = dadataAddress.street
            if (street == null) Option.None else Option.Some(street)
        }
        .map { street: String -> street.length > 0 }
        .getOrElse(false)
}

/**
 * This value comes from calcModel, not model.
 */
fun LoanMilaRelState.selectSaveButtonDescriptionResId() = calcModel.saveButtonDescriptionResId
