/*
 * Declares the navigation contract for this flow. It opens screens, documents, links and search
 * pickers, and several per-account screens that each take an AccountsInfoEntity. LanroRiaActivity
 * gets the implementation from the feature component. It passes itself in through attachToActivity
 * from its onVisible hook, and calls openInitialScreen from onCreate only when there is no saved
 * state.
 */
package ru.telvoro.lanroria.presentation.navigation

import ru.telvoro.lanroria.presentation.model.additionalinfo.taxpayercountry.TaxPayerCountryTypeListModel
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.model.additionalinfo.counterparties.CounterpartiesModel
import ru.telvoro.lanroria.presentation.model.altelin.AlteLinType
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel
import ru.telvoro.lanroria.presentation.model.status.StatusScreenModel
import ru.telvoro.lanroria.presentation.ui.LanroRiaActivity
import io.reactivex.Observable

interface Router {

    /**
     * LanroRiaActivity calls this from onVisible with itself, so each time that hook runs the
     * router receives the current activity instance.
     */
    fun attachToActivity(activity: LanroRiaActivity)

    fun openDocument(name: String, url: String)

    fun goBack()

    fun openDataSearch(inputModel: DataSearchInputModel, isSupportTelephoneNumberPickerSpecialCase: Boolean)

    fun openAddressSearch(address: FullFormEntity.Person.Address, inputModel: DataSearchInputModel)

    fun openUrl(url: String)

    fun openLink(link: String)

    fun openHome()

    fun openWelcome()

    fun openFullForm()

    fun openMainScreen()

    /**
     * LanroRiaActivity calls this only when onCreate gets a null savedInstanceState, so a
     * recreated activity does not open the first screen a second time.
     */
    fun openInitialScreen()

    fun showAlteLin(type: AlteLinType)

    fun openAccountsList()

    fun openAccountDetails(account: AccountsInfoEntity)

    fun openAccountTransactions(account: AccountsInfoEntity)

    fun openAccountStatement(account: AccountsInfoEntity)

    fun openAccountCards(account: AccountsInfoEntity)

    fun openAccountLimits(account: AccountsInfoEntity)

    fun openAlraLix(account: AccountsInfoEntity)

    fun openAccountSettings(account: AccountsInfoEntity)

    fun openAccountOverview(account: AccountsInfoEntity)

    fun openAccountHistory(account: AccountsInfoEntity)

    /**
     * Unlike the open and show methods, this builds and returns a Observable for the caller rather than
     * navigating to it.
     */
    fun getTaxpayerCountryScreen(isFatca: FullFormEntity.CrmData.Crs.TaxpayerCountryTypeEnum): Observable<TaxPayerCountryTypeListModel>

    fun openCounterparties(model: CounterpartiesModel)

    /**
     * The list is typed List<*>, so nothing here checks what its elements are.
     */
    fun openChoices(model: List<*>)

    fun openSignScreen()

    fun openStatusScreen(statusModel: StatusScreenModel)
}
