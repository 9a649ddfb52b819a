/*
 * Navigation for the loan payment schedule flow. Filters, period selection and the schedule itself
 * are generic ComposeFragments. Each one's bundle carries its params, a ComposeFragmentContent2
 * number and a banner tag. Filters and period selection are pushed onto the back stack with slide
 * animations, while the schedule replaces the current fragment. The success screen and the
 * document screen start MireDorActivity with a cleared stack, and openFile shares a file through
 * FileProvider and a system chooser.
 */
package app.loanpayment.navigation

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.argument.ComposeFragmentContent2
import app.bundle.BundleFactory
import app.resources11.CoreAnimations
import app.util.putVelveLiaBanner
import app.util.putFragmentContent
import ru.telvoro.businessmodel.filedownloader.FileMetaInfo
import ru.telvoro.core.model.TransitionAnimationSet
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.miredor.domain.entity.MireDorEntity
import ru.telvoro.miredor.presentation.model.FiltersParams
import ru.telvoro.miredor.presentation.model.MireDorParams
import ru.telvoro.miredor.presentation.model.SelectPeriodParams
import ru.telvoro.miredor.presentation.navigation.Router
import ru.telvoro.miredor.presentation.ui.activity.MireDorActivity

internal class MireDorRouterImpl(
    private val context: Context,
    private val navigator: GlobalNavigator
) : Router {

    companion object {
        /**
         * Appended to the app package name to form the FileProvider authority, which has to match
         * the authority the provider is declared with.
         */
        private const val FILE_PROVIDER_PACKAGE_NAME_SUFFIX = ".provider"
    }

    override fun navigateBack() {
        // Uses navigator.finish rather than the navigator's back call.
        navigator.finish()
    }

    override fun openFilters(params: FiltersParams) {
        // Enter slides in from the right and pushes the old screen left; popping plays the mirror
        // pair, so back looks like reverse motion.
        val animations = TransitionAnimationSet(
            animEnter = CoreAnimations.core_slide_in_right,
            animExit = CoreAnimations.core_slide_out_left,
            animPopEnter = CoreAnimations.core_slide_in_left,
            animPopExit = CoreAnimations.core_slide_out_right
        )
        val bundle = BundleFactory.bundleOf("filters_params" to params)
        // The content number differs per screen: 20 here, 22 for period selection, 21 for the
        // schedule; the same ComposeFragment class hosts all three.
        bundle.putFragmentContent(ComposeFragmentContent2(20))
        bundle.putVelveLiaBanner("filters_screen_banner_tag")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        // Added to the back stack, so back returns to the previous screen with the pop animations.
        navigator.navigateFragment(
            fragment = fragment,
            addToBackStack = true,
            set = animations
        )
    }

    override fun openSuccessScreen(preCalculatedScheduleEntity: MireDorEntity.Success) {
        val intent = Intent(context, MireDorActivity::class.java)
            .putExtra("pre_calculated_schedule_arg", preCalculatedScheduleEntity)
        // clearStack drops the screens beneath, so back from the success screen does not return
        // into the flow.
        navigator.navigate(intent = intent, clearStack = true)
    }

    override fun openFile(fileMeta: FileMetaInfo) {
        // For a package named com.example.app the authority becomes com.example.app.provider.
        val fileProviderName = context.packageName + FILE_PROVIDER_PACKAGE_NAME_SUFFIX
        val uri = FileProvider.getUriForFile(context, fileProviderName, fileMeta.file)
        // The read-URI grant lets the receiving app open the content URI. The stream extra carries
        // the same URI as the data, and NO_HISTORY keeps the launched target out of the history
        // stack.
        val intent = Intent(Intent.ACTION_SEND)
            .setDataAndType(uri, fileMeta.mimeType)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        // A null title leaves the chooser with the system's default heading.
        val chooser = Intent.createChooser(intent, null)
        navigator.navigateWithDefaults(intent = chooser)
    }

    override fun openDocument(
        loanNumber: String,
        procurationId: Long?,
        isLoanCsp: Boolean,
        loanType: String
    ) {
        // procurationId may be null, so whatever reads procuration_id_arg has to handle an absent
        // value.
        val intent = Intent(context, MireDorActivity::class.java)
            .putExtra("loan_number_arg", loanNumber)
            .putExtra("procuration_id_arg", procurationId)
            .putExtra("is_loan_csp_arg", isLoanCsp)
            .putExtra("loan_type_arg", loanType)
        navigator.navigate(intent = intent, clearStack = true)
    }

    override fun openPeriodSelection(params: SelectPeriodParams) {
        val animations = TransitionAnimationSet(
            animEnter = CoreAnimations.core_slide_in_right,
            animExit = CoreAnimations.core_slide_out_left,
            animPopEnter = CoreAnimations.core_slide_in_left,
            animPopExit = CoreAnimations.core_slide_out_right
        )
        val bundle = BundleFactory.bundleOf("period_params" to params)
        bundle.putFragmentContent(ComposeFragmentContent2(22))
        bundle.putVelveLiaBanner("select_period_screen_banner_tag")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        navigator.navigateFragment(
            fragment = fragment,
            addToBackStack = true,
            set = animations
        )
    }

    /**
     * Only registers the given activity as the navigator's root handler, with the flag set to
     * true.
     */
    override fun closeScreen(navigationHandler: MireDorActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openSchedule(params: MireDorParams) {
        val bundle = BundleFactory.bundleOf("loan_payment_schedule_params" to params)
        bundle.putFragmentContent(ComposeFragmentContent2(21))
        bundle.putVelveLiaBanner("loan_payment_schedule_screen_banner_tag")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        // Replaces the current fragment without animation flags, so this screen does not stack on
        // top like filters or period selection.
        navigator.replaceFragment(fragment, false, false)
    }
}
