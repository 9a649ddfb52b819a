package promotion.navigation

import android.content.Context
import android.content.Intent
import app.bundle.BundleFactory
import app.resources11.CoreAnimations
import ru.telvoro.core.model.TransitionAnimationSet
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.promotions.PdfViewerActions
import ru.telvoro.promotions.domain.entity.PrizeEntity
import ru.telvoro.promotions.presentation.navigation.Router
import ru.telvoro.promotions.presentation.ui.activity.PromotionActivity
import ru.telvoro.promotions.presentation.ui.fragment.ProgressFragment
import ru.telvoro.promotions.presentation.ui.fragment.PromotionFaqFragment
import ru.telvoro.promotions.presentation.ui.fragment.PromotionFragment

/**
 * Navigates between promotion screens and navigates out of the promotion module.
 */
class PromotionRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val pdfViewerActions: PdfViewerActions
) : Router {

    /** Opens promotion screen. */
    override fun openWithAction(actionCode: String?, entryPoint: String?) {
        val fragment = PromotionFragment()
        // Both values may be null and go into the bundle as given, with no defaults.
        fragment.arguments = BundleFactory.bundleOf(
            "action_code" to actionCode,
            "entry_point" to entryPoint,
        )
        navigator.navigateToFragment(fragment, false, false)
    }

    /**
     * Opens [PromotionActivity] for the given promotion.
     *
     * @param actionCode Code of promotion to show
     * @param entryPoint Entry point passed to the promotion screen
     */
    override fun openPromotionWebView(actionCode: String?, entryPoint: String?) {
        // Uses the same keys as the fragment arguments in openWithAction, but as extras for a
        // separate activity.
        val intent = Intent(context, PromotionActivity::class.java).apply {
            putExtra("action_code", actionCode)
            putExtra("entry_point", entryPoint)
        }

        navigator.navigateToActivity(intent)
    }

    /** Shows the promotion FAQ bottom sheet screen for the given visual type. */
    override fun navigateToTab(visualType: Int) {
        val fragment = PromotionFaqFragment()
        fragment.arguments = BundleFactory.bundleOf("visual_type" to visualType)
        // The sheet can be closed by swiping or cancelling, and shows a drag handle.
        navigator.showBottomSheet(
            fragment,
            bottomSheetParams = BottomDialogParams(
                isSwipeClosedEnabled = true,
                dragHandleVisible = true,
                isCancelable = true,
            )
        )
    }

    /** Goes back. */
    override fun goBack() {
        navigator.finish()
    }

    /** Opens the progress screen for the given prize. */
    override fun openPrizeDetails(
        prize: PrizeEntity,
        entryPoint: String?,
        withAnimation: Boolean
    ) {
        // When withAnimation is false, null is passed as the animation set instead of the slide
        // transitions.
        val openAnimation = if (withAnimation) {
            TransitionAnimationSet(
                CoreAnimations.core_slide_in_right,
                CoreAnimations.core_slide_out_left,
                CoreAnimations.core_slide_in_left,
                CoreAnimations.core_slide_out_right,
            )
        } else {
            null
        }

        val fragment = ProgressFragment()
        fragment.arguments = BundleFactory.bundleOf(
            "prize" to prize,
            "entry_point" to entryPoint,
        )
        navigator.openFragment(fragment, false, animationSet = openAnimation)
    }

    /** Passes the promotion activity to the navigator as its navigation handler. */
    override fun showStartScreen(navigationHandler: PromotionActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    /** Opens PDF file according external link. */
    override fun openExternalLink(url: String, pdfName: String) {
        // Despite the method name, the link and display name go to the PDF viewer; nothing here
        // opens a browser.
        pdfViewerActions.openPdf(url, pdfName)
    }
}
