/*
 * Declares the contract of a dependency component for the lanroria feature. It exposes the shared
 * LanroRiaApi, the Router and a WelcomeViewModel as properties. It also has fourteen factory
 * methods, each taking one or two input models and returning a screen view model. Eight of those
 * factories take an AccountsInfoEntity, so the method a caller picks decides which screen's view
 * model it gets.
 */
package ru.telvoro.lanroria.di

import accounttransactions2.AccountTransactionsViewModel
import app.account.AdditionalInfoViewModel
import addressdetails.AddressDetailsViewModelImpl
import altelin.AlteLinViewModel
import app.counterparty.events.CounterpartyViewModel
import datasearch.DataSearchViewModel
import app.belnomex.BelnoMexViewModel
import individualinfo.IndividualInfoViewModel
import app.lanroria.licenses.LicensesViewModel
import garsaro.GarsaRoViewModel
import ownerinfo.OwnerInfoViewModel
import torvavo.SignViewModel
import app.openaccount.status.StatusViewModel
import tariff.TariffViewModel
import app.openaccount.welcome.WelcomeViewModel
import ru.telvoro.lanroria.LanroRiaApi
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.model.additionalinfo.counterparties.CounterpartiesModel
import ru.telvoro.lanroria.presentation.model.altelin.AlteLinType
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel
import ru.telvoro.lanroria.presentation.model.status.StatusScreenModel
import ru.telvoro.lanroria.presentation.navigation.Router

interface LanroRiaComponent {

    /**
     * Exposed next to router so that any holder of the component can reach both the API and
     * navigation from one object.
     */
    val api: LanroRiaApi

    val router: Router

    /**
     * Despite the property name, its type is WelcomeViewModel, so reading it yields a view model
     * rather than a collection of dependencies.
     */
    val dependencies: WelcomeViewModel

    /**
     * List<Any> accepts elements of any type, so nothing here limits what reaches the
     * BelnoMexViewModel.
     */
    fun createItemList(
        items: List<Any>
    ): BelnoMexViewModel

    /**
     * This and the seven factories after it share the same argument type, so the compiler cannot
     * catch a call to the wrong one.
     */
    fun createAccountsFlow(accountsInfo: AccountsInfoEntity): LicensesViewModel

    fun createAccountsInfoScreen(
        accountsInfo: AccountsInfoEntity,
    ): IndividualInfoViewModel

    fun createAccountsStatusFlow(accountsInfo: AccountsInfoEntity): OwnerInfoViewModel

    fun createAccountsRequest(accountsInfo: AccountsInfoEntity): SignViewModel

    fun createAccountsForm(
        accountsInfo: AccountsInfoEntity,
    ): AdditionalInfoViewModel

    fun createAccountsOverview(
        accountsInfo: AccountsInfoEntity
    ): GarsaRoViewModel

    fun createAccountsDetails(
        accountsInfo: AccountsInfoEntity
    ): TariffViewModel

    fun createAccountsSummary(
        accountsInfo: AccountsInfoEntity
    ): AccountTransactionsViewModel

    fun createDataSearch(
        dataSearchInputModel: DataSearchInputModel
    ): DataSearchViewModel

    /**
     * Needs an address as well as the search input, unlike createDataSearch, which takes the input
     * alone.
     */
    fun createAddressSearch(
        address: FullFormEntity.Person.Address,
        dataSearchInputModel: DataSearchInputModel
    ): AddressDetailsViewModelImpl

    fun createStatusScreen(
        statusScreenModel: StatusScreenModel
    ): StatusViewModel

    fun createCounterparties(
        counterpartiesModel: CounterpartiesModel
    ): CounterpartyViewModel

    /**
     * Takes only an AlteLinType, with no account or form entity.
     */
    fun createAlteLin(alteLinType: AlteLinType): AlteLinViewModel
}
