/*
 * Turns cashback screen requests into calls on injected collaborators. Navigation, bottom sheets,
 * messages and back-stack clearing go to GlobalNavigator, offer screens go to MelriNexActions, and
 * PDF sharing goes to PdfActions. attach hands the host activity to the navigator as its root
 * handler, replacing any handler already set.
 */
package cashback.router

import android.content.Context
import android.content.Intent
import app.bundle.bundleOf
import app.zallelix.R
import app.screen.types.SpendingEntryPoint
import ru.telvoro.zallelix.di.DeepLinkActions
import ru.telvoro.zallelix.di.MelriNexActions
import ru.telvoro.zallelix.di.PdfActions
import ru.telvoro.zallelix.presentation.host.ZalleLixActivity
import ru.telvoro.zallelix.presentation.navigation.Router
import ru.telvoro.zallelix.presentation.ui.addpurchase.AddPurchaseFragment
import ru.telvoro.zallelix.presentation.ui.ralvetor.CategoriesFragment
import ru.telvoro.zallelix.presentation.ui.common.model.CategoryItemModel
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams

/**
 * Routes the cashback calculator's screens, sending navigation through GlobalNavigator and offer
 * screens through MelriNexActions.
 */
class CashbackRouter(
    internal val context: Context,
    private val pdfActions: PdfActions,
    internal val navigator: GlobalNavigator,
    private val cashbackActions: MelriNexActions,
    internal val deepLinkActions: DeepLinkActions,
) : Router {

    /**
     * Starts the host activity through the navigator with a plain explicit Intent that carries no
     * extras.
     */
    override fun openCalculator() {
        navigator.navigate(
            Intent(context, ZalleLixActivity::class.java)
        )
    }

    fun openCashbackInfo() {
        cashbackActions.openDiscountsList()
    }

    /**
     * Pushes a new CategoriesFragment, passing true and then false as navigateToFragment's two
     * positional flags.
     */
    fun openCategories() {
        navigator.navigateToFragment(
            CategoriesFragment(),
            true,
            false
        )
    }

    fun openAddPurchase(category: CategoryItemModel, entryPoint: SpendingEntryPoint) {
        navigator.showBottomSheet(
            bottomSheet = AddPurchaseFragment().apply {
                // Under these two keys the sheet receives the chosen category and the point where
                // the flow started.
                arguments = bundleOf(
                    "ARG_CATEGORY_ITEM" to category,
                    "ARG_ENTRY_POINT" to entryPoint
                )
            },
            // Only these two options differ from the dialog defaults
            BottomDialogParams(isSkipCollapsed = true, isHideable = false)
        )
    }

    fun openMain() {
        navigator.openMain()
    }

    fun openOffer(offerId: String) {
        cashbackActions.openDiscount(offerId)
    }

    fun sharePdf() {
        // The same string is used as the title and, with .pdf appended, as the file name; a title
        // of Codes gives Codes.pdf.
        val fileName = context.getString(R.string.zallelix_about_cashback_mss_codes_title)
        val pdfUrl = context.getString(R.string.zallelix_mss_codes_pdf_url)
        pdfActions.sharePdf(
            pdfUrl = pdfUrl,
            pdfFileName = "$fileName.pdf",
            title = fileName
        )
    }

    /**
     * Builds an error-styled message from a string resource id, so callers pass a resource id
     * rather than text.
     */
    fun showError(textResourceId: Int) {
        val errorBundle = MessageBundle.Builder.error()
            .setMessageResId(textResourceId)
            .build()

        navigator.showMessage(errorBundle)
    }

    fun closeScreen() {
        navigator.clearBackStack()
    }

    /**
     * Goes back by hiding every bottom sheet through the navigator, whereas closeScreen clears the
     * back stack.
     */
    fun goBack() {
        navigator.hideAllBottomSheets()
    }

    override fun attach(navHandler: ZalleLixActivity) {
        navigator.setRootHandler(navHandler, overrideCurrentHandler = true)
    }
}
