/*
 * Maps the Router interface's navigation requests onto GlobalNavigator calls and a few app-level
 * actions. Most methods build a fragment, attach a Bundle of arguments under a literal key, and
 * pass it to navigateToFragment with two flags. The rest show bottom sheets or messages, open a
 * PDF, or hand over an activity intent. attachToActivity registers the host activity with the
 * navigator and keeps only a weak reference to it. openAccountOverview reads the saved form step
 * from the account data and dispatches to one of the per-step open methods, and
 * getTaxpayerCountryScreen is the only method that returns a result, an Observable of the user's
 * picks.
 */
package lanroria.navigation

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf

import flow.toSelectionFlow

import java.lang.ref.WeakReference

import messages.showMessage

import lanroria.R

import picker.UiItemPickerFragmentLauncher


import rx.createFlowHolder

import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.lanroria.AppActions
import ru.telvoro.lanroria.PdfViewerActions
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.domain.entity.FullFormEntity.CrmData.Crs.TaxpayerCountryTypeEnum
import ru.telvoro.lanroria.presentation.model.additionalinfo.counterparties.CounterpartiesModel
import ru.telvoro.lanroria.presentation.model.additionalinfo.taxpayercountry.TaxPayerCountryTypeListModel
import ru.telvoro.lanroria.presentation.model.altelin.AlteLinType
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel
import ru.telvoro.lanroria.presentation.model.status.StatusScreenModel
import ru.telvoro.lanroria.presentation.navigation.Router
import ru.telvoro.lanroria.presentation.ui.LanroRiaActivity
import ru.telvoro.lanroria.presentation.ui.accounttransactions.AccountTransactionsFragment
import ru.telvoro.lanroria.presentation.ui.additionalinfo.AdditionalInfoFragment
import ru.telvoro.lanroria.presentation.ui.additionalinfo.adapter.TaxPayerCountryAdapter
import ru.telvoro.lanroria.presentation.ui.additionalinfo.counterparty.CounterpartyFragment
import ru.telvoro.lanroria.presentation.ui.additionalinfo.belnomex.BelnoMexFragment
import ru.telvoro.lanroria.presentation.ui.altelin.AlteLinFragment
import ru.telvoro.lanroria.presentation.ui.datasearch.DataSearchFragment
import ru.telvoro.lanroria.presentation.ui.datasearch.addressdetails.AddressDetailsFragment
import ru.telvoro.lanroria.presentation.ui.individualinfo.IndividualInfoFragment
import ru.telvoro.lanroria.presentation.ui.licenses.LicensesFragment
import ru.telvoro.lanroria.presentation.ui.garsaro.GarsaRoFragment
import ru.telvoro.lanroria.presentation.ui.ownerinfo.OwnerInfoFragment
import ru.telvoro.lanroria.presentation.ui.sign.SignFragment
import ru.telvoro.lanroria.presentation.ui.status.StatusFragment
import ru.telvoro.lanroria.presentation.ui.tariff.TariffFragment
import ru.telvoro.lanroria.presentation.ui.welcome.WelcomeFragment
import io.reactivex.Observable

/**
 * Implements Router. navigator is internal, so other code in the module can reach the same
 * GlobalNavigator; context supplies string resources and the activity intent.
 */
internal class AccountRouter(
    internal val navigator: GlobalNavigator,
    private val context: Context,
    private val pdfViewerActions: PdfViewerActions,
    private val appActions: AppActions,
) : Router {

    /**
     * Starts empty and is filled by attachToActivity. Because it is weak, it does not keep a
     * destroyed activity from being garbage collected.
     */
    private var routerHandler = WeakReference<LanroRiaActivity?>(null)

    override fun attachToActivity(routerHandler: LanroRiaActivity) {
        this.routerHandler = WeakReference(routerHandler)
        // Registers the activity as the navigator's root handler with the flag true. Attach before
        // calling the navigation methods so the navigator has a handler.
        navigator.setRootHandler(routerHandler, true)
    }

    override fun openWelcome() {
        // Only clears the back stack. No fragment is pushed here.
        navigator.clearBackStack()
    }

    override fun openChoices(belnoMex: List<String>) {
        // The list is stored under income_origins. Key strings in this class are literals, so
        // renaming one means matching it wherever the fragment reads its arguments.
        val args = bundleOf("income_origins" to belnoMex)
        val fragment = BelnoMexFragment().apply {
            arguments = args
        }
        // Both flags are true here, unlike every other fragment route in this class.
        navigator.navigateToFragment(fragment, true, true)
    }

    override fun openFullForm() {
        // Restarts the app through AppActions instead of opening a fragment.
        appActions.restart()
    }

    override fun openMainScreen() {
        // Pushes a CounterpartyFragment with no arguments, so it has neither an edited model nor
        // the edit flag that openCounterparties sets.
        val fragment = CounterpartyFragment()
        navigator.navigateToFragment(fragment, true, false)
    }

    override fun openCounterparties(counterpartiesModel: CounterpartiesModel) {

        // The model travels together with counterparties_edit set to true. This is what sets this
        // route apart from openMainScreen's bare fragment.
        val args = bundleOf(
            "counterparties edited model" to counterpartiesModel,
            "counterparties_edit" to true
        )
        val fragment = CounterpartyFragment().apply {
            arguments = args
        }
        navigator.navigateToFragment(fragment, true, false)
    }

    override fun openStatusScreen(statusScreenModel: StatusScreenModel) {
        // The key contains spaces and is used exactly as written.
        val args = bundleOf("status screen model" to statusScreenModel)
        val fragment = StatusFragment().apply {
            arguments = args
        }
        navigator.navigateToFragment(fragment, false, false)
    }

    override fun openDataSearch(dataSearchInputModel: DataSearchInputModel, keepStack: Boolean) {
        val args = bundleOf("data_search_input_model" to dataSearchInputModel)
        val fragment = DataSearchFragment().apply {
            arguments = args
        }
        // The caller's keepStack is forwarded as the first flag, whereas the other routes fix that
        // flag to true or false.
        navigator.navigateToFragment(fragment, keepStack, false)
    }

    override fun openAddressSearch(
        address: FullFormEntity.Person.Address,
        searchInputModel: DataSearchInputModel
    ) {
        val args =
            bundleOf("address details" to address, "search model" to searchInputModel)
        val fragment = AddressDetailsFragment().apply {
            arguments = args
        }
        navigator.navigateToFragment(fragment, false, false)
    }

    override fun getTaxpayerCountryScreen(
        selected: TaxpayerCountryTypeEnum
    ): Observable<TaxPayerCountryTypeListModel> {
        // Builds one entry per enum constant, in declaration order, and marks only the one equal
        // to selected. For example, with constants A, B, C and selected B, the list is A false, B
        // true, C false.
        val list = TaxpayerCountryTypeEnum.entries.map {
            TaxPayerCountryTypeListModel(it, it == selected)
        }

        val fragmentLauncher = UiItemPickerFragmentLauncher(23)
        fragmentLauncher.classArgument(TaxPayerCountryTypeListModel::class.java)
        fragmentLauncher.adapterArgument(TaxPayerCountryAdapter())
        fragmentLauncher.itemsArgument(items = list)
        // The class, adapter and items are all set on the launcher before createFragment, so the
        // fragment is built with them.
        val fragment = fragmentLauncher.createFragment()
        // Edge-to-edge is turned off for this sheet, matching showAlteLin.
        val dialogParams = BottomDialogParams(isEnableEdgeToEdge = false)
        navigator.showBottomSheet(fragment, dialogParams)
        // Picks come from the fragment's itemsFlow. For each emitted pick, doOnNext clears the
        // back stack before the pick reaches the subscriber.
        return fragment.itemsFlow.toSelectionFlow()
            .createFlowHolder()
            .doOnNext { navigator.clearBackStack() }
    }

    override fun openAccountsList() {
        // Builds an explicit intent for LanroRiaActivity from the stored context and hands it to
        // the navigator rather than starting it here.
        val intent = Intent(context, LanroRiaActivity::class.java)
        navigator.navigateToActivity(intent)
    }

    override fun openInitialScreen() {
        val fragment = WelcomeFragment()
        // Pushes WelcomeFragment with both flags false, whereas openWelcome only clears the stack.
        navigator.navigateToFragment(fragment, false, false)
    }

    override fun openSignScreen() {
        // Shows the text of the lanroria_tax_info_link string resource through showErrorMessage
        // and pushes no fragment.
        navigator.showErrorMessage(context.getString(R.string.lanroria_tax_info_link))
    }

    override fun showAlteLin(type: AlteLinType) {
        // The type is passed as the sheet's only argument.
        val args = bundleOf("bottom sheet info type" to type)
        val fragment = AlteLinFragment().apply {
            arguments = args
        }
        navigator.showBottomSheet(
            fragment, BottomDialogParams(
                isEnableEdgeToEdge = false
            )
        )
    }

    override fun openUrl(message: String) {
        // Builds and shows the message through the MessageBundle builder's showMessage extension,
        // using the navigator.
        MessageBundle.Builder.showMessage(message, navigator)
    }

    override fun openLink(link: String) {
        // Passes the link text to showErrorMessage.
        navigator.showErrorMessage(link)
    }

    override fun openDocument(url: String, name: String) {
        // For example, the name Contract gives Contract.pdf as the second argument, and the bare
        // name is passed as the third.
        val fullName = "$name.pdf"
        pdfViewerActions.openPdf(url, fullName, name)
    }

    override fun goBack() {
        // Delegates to the navigator's finish.
        navigator.finish()
    }

    override fun openHome() {
        val link = context.getString(R.string.lanroria_rbo_market_link)
        // Shows the market link string first, then calls finish.
        navigator.showErrorMessage(link)
        navigator.finish()
    }

    override fun openAccountOverview(accountsInfo: AccountsInfoEntity) {
        val formData = accountsInfo.ronlineAccountOpeningFormData
        // Without form data there is no saved step, so the user goes to the account cards screen.
        if (formData == null) {
            openAccountCards(accountsInfo)
            // The return keeps the step dispatch below from running. In that dispatch, step 4 goes
            // to openAlraLix and so to LicensesFragment. Any value other than 2 through 8 matches
            // no branch, so no navigation happens.
            return
        }
        // Resume the full form at the step the user stopped at
        when (formData.currFullFormStep) {
            "2" -> openAccountTransactions(accountsInfo)
            "3" -> openAccountSettings(accountsInfo)
            "4" -> openAlraLix(accountsInfo)
            "5" -> openAccountHistory(accountsInfo)
            "6" -> openAccountStatement(accountsInfo)
            "7" -> openAccountDetails(accountsInfo)
            "8" -> openAccountLimits(accountsInfo)
        }
    }

    override fun openAccountCards(accountsInfo: AccountsInfoEntity) {
        // Each per-account route bundles the entity under accounts_info_entity and passes the
        // flags false, false. Method names and fragments differ, so this one pushes
        // IndividualInfoFragment.
        val fragment = IndividualInfoFragment().apply {
            arguments = bundleOf("accounts_info_entity" to accountsInfo)
        }
        navigator.navigateToFragment(fragment, false, false)
    }

    override fun openAccountHistory(accountsInfo: AccountsInfoEntity) {
        // Reached from step 5 and shows AccountTransactionsFragment.
        val fragment = AccountTransactionsFragment().apply {
            arguments = bundleOf("accounts_info_entity" to accountsInfo)
        }
        navigator.navigateToFragment(fragment, false, false)
    }

    override fun openAccountTransactions(accountsInfo: AccountsInfoEntity) {
        // Reached from step 2 and shows OwnerInfoFragment.
        val fragment = OwnerInfoFragment().apply {
            arguments = bundleOf("accounts_info_entity" to accountsInfo)
        }
        navigator.navigateToFragment(fragment, false, false)
    }

    override fun openAccountStatement(accountsInfo: AccountsInfoEntity) {
        // Reached from step 6 and shows AdditionalInfoFragment.
        val fragment = AdditionalInfoFragment().apply {
            arguments = bundleOf("accounts_info_entity" to accountsInfo)

        }
        navigator.navigateToFragment(fragment, false, false)
    }

    override fun openAlraLix(accountsInfo: AccountsInfoEntity) {
        // Reached from step 4.
        val fragment = LicensesFragment().apply {
            arguments = bundleOf("accounts_info_entity" to accountsInfo)
        }
        navigator.navigateToFragment(fragment, false, false)
    }

    override fun openAccountSettings(accountsInfo: AccountsInfoEntity) {
        // Reached from step 3 and shows GarsaRoFragment.
        val fragment = GarsaRoFragment().apply {
            arguments = bundleOf("accounts_info_entity" to accountsInfo)
        }
        navigator.navigateToFragment(fragment, false, false)
    }

    override fun openAccountLimits(accountsInfo: AccountsInfoEntity) {
        // Reached from step 8 and pushes SignFragment, which is separate from openSignScreen's
        // message.
        val fragment = SignFragment().apply {
            arguments = bundleOf("accounts_info_entity" to accountsInfo)
        }
        navigator.navigateToFragment(fragment, false, false)
    }

    override fun openAccountDetails(accountsInfo: AccountsInfoEntity) {
        // Reached from step 7 and shows TariffFragment.
        val fragment = TariffFragment().apply {
            arguments = bundleOf("accounts_info_entity" to accountsInfo)
        }
        navigator.navigateToFragment(fragment, false, false)
    }

}
