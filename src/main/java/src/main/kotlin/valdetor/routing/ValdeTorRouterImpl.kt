/*
 * Implements Router by turning each navigation request into a call on GlobalNavigator, an Android
 * Intent, or one of the injected helpers for addresses, PDFs and stories. Every field is a val,
 * and each method ends in a single hand-off. Fragment arguments go in bundles under string literal
 * keys. The fragment and activity tariffs routes share one key, so both screens receive the
 * tariffs type under the same name.
 */
package valdetor.routing

import android.content.Context
import android.content.Intent
import android.webkit.URLUtil
import app.activity2.NavigationHelper
import app.bundle.BundleFactory
import app.brimemex.composition.SwitchingFunction0
import app.tariffs.TariffsStrings
import app.intents.IntentExtras
import ru.telvoro.businessmodel.valdetor.TariffsType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.BottomFragmentsNavigationHandler
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.valdetor.AdressesActions
import ru.telvoro.valdetor.PdfActions
import ru.telvoro.valdetor.StoryActions
import ru.telvoro.valdetor.presentation.model.SpreadSheetInfoData
import ru.telvoro.valdetor.presentation.navigation.Router
import ru.telvoro.valdetor.presentation.ui.activity.ValdeTorActivity
import ru.telvoro.valdetor.presentation.ui.fragment.InfoBottomSheetFragment
import ru.telvoro.valdetor.presentation.ui.fragment.ValdeTorFragment

class ValdeTorRouterImpl(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val resourceManager: ResourceManager,
    private val adressesActions: AdressesActions,
    private val pdfActions: PdfActions,
    private val storyActions: StoryActions,
) : Router {

    override fun toMain() {
        navigator.clearBackStack()
    }

    override fun toAdresses() {
        adressesActions.openAddresses()
    }

    override fun toPdfEisklCashIssAdd() {
        val url = resourceManager.getString(TariffsStrings.valdetor_full_list_of_exceptions_url)
        val title = resourceManager.getString(TariffsStrings.valdetor_categories_without_cashback_pdf_title)
        // guessFileName derives the name from the URL alone, because the content disposition and
        // MIME type are passed as null. Both the URL and the title come from string resources.
        val fileName = URLUtil.guessFileName(url, null, null)
        pdfActions.generatePdf(url, fileName, title)
    }

    override fun toTariffs(tariffsType: TariffsType) {
        val fragment = ValdeTorFragment()
        // The receiving screen must read the type under this exact key; toTariffsActivity uses the
        // same key for its intent extra.
        fragment.arguments = BundleFactory.bundleOf("tariffsTypeBundleKey" to tariffsType)
        navigator.navigateToFragment(fragment, false, false)
    }

    override fun toTariffsRootFragment(navigationHandler: ValdeTorActivity) {
        // Makes the activity the root navigation handler and, through popToTopOnSetRoot, pops to
        // the top of its stack when it is set.
        navigator.setRootHandler(navigationHandler, popToTopOnSetRoot = true)
    }

    override fun toTariffsActivity(tariffsType: TariffsType) {
        val intent = Intent(context, ValdeTorActivity::class.java)
        IntentExtras.putExtras(intent, "tariffsTypeBundleKey" to tariffsType)
        NavigationHelper.startActivity(navigator, intent)
    }

    override fun openPartnerBanks() {
        val url = resourceManager.getString(TariffsStrings.valdetor_partner_banks_url)
        navigator.showErrorMessage(url)
    }

    override fun openLink(displayName: String, pdfUrl: String) {
        // File names are guessed as in toPdfEisklCashIssAdd, but from the caller's URL and display
        // name instead of resource strings.
        val fileName = URLUtil.guessFileName(pdfUrl, null, null)
        pdfActions.generatePdf(pdfUrl, fileName, displayName)
    }

    override fun openDescriptionBottomSheet(spreadSheetInfoData: SpreadSheetInfoData) {
        val fragment = InfoBottomSheetFragment()
        // The bottom sheet reads its title and its description list under these two keys.
        fragment.arguments = BundleFactory.bundleOf(
            "SHEET_TITLE" to spreadSheetInfoData.title,
            "SHEET_INFOS" to spreadSheetInfoData.descriptions,
        )
        BottomFragmentsNavigationHandler.showBottomSheetDefault(navigator, fragment)
    }

    override suspend fun openStory(storyId: String, storyData: SwitchingFunction0) {
        storyActions.loadStory(storyId, storyData)
    }
}
