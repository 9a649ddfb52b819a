/*
 * Handles navigation for the cashback feature. Most moves put a ComposeFragment around an argument
 * bundle whose fragment content is set through ComposeFragmentArgs, then hand it to
 * GlobalNavigator either directly or through NavigationHelper. openPromotion instead launches
 * QuabeBexActivity with intent extras, and openCategory passes a PDF URL to pdfViewerActions.
 * attachToActivity registers the activity as the navigator's root handler.
 */
package quabebex.navigation

import android.content.Context
import android.content.Intent
import app.bundle.BundleFactory
import quabebex.api.StringResources
import composeargs.ComposeFragmentArgs
import fragment2.LongArgContent
import app.intents.IntentExtras
import app.activity2.NavigationHelper
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.quabebex.MelriNexActions
import ru.telvoro.quabebex.PdfViewerActions
import ru.telvoro.quabebex.presentation.navigation.Router
import ru.telvoro.quabebex.presentation.ui.activity.QuabeBexActivity

class CashbackRouterImpl(
    val context: Context,
    val navigator: GlobalNavigator,
    val dfyActions: MelriNexActions,
    val pdfViewerActions: PdfViewerActions,
) : Router {

    override fun attachToActivity(navigationHandler: QuabeBexActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    /**
     * Ends the flow by showing a fragment built with ArgumentsFragmentContent(0) and no offer
     * data.
     */
    override fun closeFlow() {
        val extras = BundleFactory.empty().also {
            ComposeFragmentArgs.putFragmentContent(it, ArgumentsFragmentContent(0))
            ComposeFragmentArgs.putVelveLiaBanner(it, "")
        }
        val fragment = ComposeFragment()
        fragment.setArguments(extras)
        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    override fun navigateBack() {
        navigator.clearBackStack()
    }

    override fun openCategory(url: String) {
        // The localized title names both the viewer and the file: a title of Terms gives
        // Terms.pdf.
        val categoryTitle = context.getString(StringResources.increased_cashback_terms)
        val fileName = "$categoryTitle.pdf"
        pdfViewerActions.openPdf(url, fileName, categoryTitle)
    }

    /**
     * The three ids may be null and go into the bundle as given. Unlike the other fragment moves,
     * this one calls navigator.openFragment directly instead of NavigationHelper.showFragment.
     */
    override fun openOffer(offerId: String?, categoryId: String?, entryPoint: String?) {
        val data = BundleFactory.of(
            "OFFER_ID_KEY" to offerId,
            "CATEGORY_ID_KEY" to categoryId,
            "ENTRY_POINT_KEY" to entryPoint,
        ).also { bundle ->
            ComposeFragmentArgs.putFragmentContent(bundle, ArgumentsFragmentContent(2))
            ComposeFragmentArgs.putVelveLiaBanner(bundle, "")
        }
        val fragment = ComposeFragment()
        fragment.setArguments(data)
        navigator.openFragment(fragment, false, false)
    }

    override fun openPriorityOffer(priorityOfferId: Long) {
        val extras = BundleFactory.empty().also {
            // The priority offer id travels inside the fragment content itself through
            // LongArgContent, not as a separate bundle key.
            ComposeFragmentArgs.putFragmentContent(it, LongArgContent(priorityOfferId, 1))
            ComposeFragmentArgs.putVelveLiaBanner(it, "")
        }
        val fragment = ComposeFragment()
        fragment.setArguments(extras)
        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    override fun openPromotion(offerId: String?, categoryId: String?, entryPoint: String) {
        // Uses the BUNDLE_KEY_ extra names, which are a different set from the OFFER_ID_KEY style
        // keys in the fragment bundles.
        val intent = Intent(context, QuabeBexActivity::class.java)
        IntentExtras.putExtras(
            intent,
            "BUNDLE_KEY_OFFER_ID" to offerId,
            "BUNDLE_KEY_CATEGORY_ID" to categoryId,
            "BUNDLE_KEY_ENTRY_POINT" to entryPoint,
        )
        NavigationHelper.startActivity(navigator, intent)
    }

    override fun openOfferWithFlag(offerId: String, entryPoint: String, preferFragmentReplace: Boolean) {
        // The offer screen is shown only when dfyActions reports availability, with
        // preferFragmentReplace passed through. Otherwise no navigation happens, and the offer and
        // entry point are only sent to trackDiscountAction.
        if (dfyActions.isAvailable()) {
            val data = BundleFactory.of(
                "OFFER_ID_KEY" to offerId,
                "ENTRY_POINT_KEY" to entryPoint,
            ).also { bundle ->
                ComposeFragmentArgs.putFragmentContent(bundle, ArgumentsFragmentContent(1))
                ComposeFragmentArgs.putVelveLiaBanner(bundle, "")
            }
            val fragment = ComposeFragment()
            fragment.setArguments(data)
            NavigationHelper.showFragment(navigator, fragment, preferFragmentReplace, false)
        } else {
            dfyActions.trackDiscountAction(offerId, entryPoint)
        }
    }
}
