/*
 * Routes the money-transfer screens: it builds fragments with their argument bundles, shows them
 * as full screens or bottom sheets through a GlobalNavigator, and starts ValnoDexActivity with
 * extras for flows that need a new activity. Two navigator references work together. `navigator`
 * is always used, while `activeNavigator` is set only by attachActivity and cleared by saveDraft,
 * so methods that go through it do nothing until an activity is attached. Some methods edit the
 * current activity's FragmentManager directly, looking up TransferFragment and
 * ContactsBanksFlowComposeFragment by their class-name tags to hide, show or remove them. Most of
 * those methods return early when getCurrentFragmentManager yields null.
 */
package fastpay.warning

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import app.activity2.NavigationHelper
import app.amount2.TransferErrorHandler
import ru.telvoro.core.view.ComposeFragmentContent
import app.bundle.BundleFactory
import app.calculator.params.CalculatorInitialParamsEntity
import app.calculator3.TorreTecComponentHolder
import app.messages.showErrorMessage
import app.resources7.R
import app.resources7.ValnoDexComponents
import app.util.BundleCompat
import java.math.BigDecimal
import ru.telvoro.businessmodel.belnolor.OpenBelnoLorModel
import ru.telvoro.businessmodel.valnodex.ValnoDexOpenModel
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.utils.Option
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.valnodexV2.AccountsListActions
import ru.telvoro.valnodexV2.TorreTecActions
import ru.telvoro.valnodexV2.BelnoLorActions
import ru.telvoro.valnodexV2.LansaDexActions
import ru.telvoro.valnodexV2.TemplatesActions
import ru.telvoro.valnodexV2.domain.entity.ContactEntity
import ru.telvoro.valnodexV2.domain.entity.TransferEntity
import ru.telvoro.valnodexV2.presentation.model.RepeatModel
import ru.telvoro.valnodexV2.presentation.navigation.Router
import ru.telvoro.valnodexV2.presentation.ui.activity.ValnoDexActivity
import ru.telvoro.valnodexV2.presentation.ui.fragment.BankSearchFragment
import ru.telvoro.valnodexV2.presentation.ui.fragment.belnolor.SbpBelnoLorFragment
import ru.telvoro.valnodexV2.presentation.ui.fragment.checks.ChecksFragment
import ru.telvoro.valnodexV2.presentation.ui.fragment.contactsbanksflow.BanksErrorFragment
import ru.telvoro.valnodexV2.presentation.ui.fragment.contactsbanksflow.ContactsBanksFlowComposeFragment
import ru.telvoro.valnodexV2.presentation.ui.fragment.transfer.TransferFragment
import ru.telvoro.uiext.hideKeyboard

/**
 * Each Router call either delegates to one of the injected *Actions objects or changes fragments
 * and activities itself. The Context is used only to resolve strings and to build intents.
 */
class ValnoDexRouter(
    internal val navigator: GlobalNavigator,
    private val torreTecActions: TorreTecActions,
    private val context: Context,
    private val accountsListActions: AccountsListActions,
    private val lansaDexActions: LansaDexActions,
    private val templatesActions: TemplatesActions,
    private val belnoLorActions: BelnoLorActions,
    private val crashlytics: Crashlytics,
) : Router {
    /**
     * Holds the same object as `navigator` once attachActivity runs, and null before then or after
     * saveDraft. Every call made through it is null-safe, so those calls are silently skipped
     * while it is null.
     */
    private var activeNavigator: GlobalNavigator? = null

    override fun openContactTransfer(
        contact: ContactEntity?,
    ) {
        // The contact may be null and is still put into the bundle under the key the fragment
        // reads.
        val fragment = ContactsBanksFlowComposeFragment().apply {
            arguments = BundleFactory.createBundle("ARG_CONTACT_ENTITY" to contact)
        }
        val addToBackStack = false
        val useMaterialTransition = false
        navigator.navigateToFragment(fragment, addToBackStack, useMaterialTransition)
    }

    override fun openTransferDetails(transferEntity: TransferEntity) {
        // Bails out when there is no CoreActivity, before any fragment is touched.
        val fragmentManager = getCurrentFragmentManager() ?: return
        getCurrentFragmentManager()?.let { currentFragmentManager ->
            currentFragmentManager
                .findFragmentByTag(TransferFragment::class.java.name)
                ?.let { it as? TransferFragment }
                ?.let { fragment ->
                    currentFragmentManager.commitNow {
                        // commitNow runs this hide at once, so the TransferFragment is hidden
                        // before showTransferFragment builds its own transaction.
                        hide(fragment)
                    }
                }
        }
        // The loop in showTransferFragment skips the contacts flow fragment, so this block hides
        // it explicitly. showTransferSuccess passes no block and leaves it as it is.
        showTransferFragment(transferEntity) {
            fragmentManager.findContactsBanksFlowFragment()?.let { contactsFragment -> hide(contactsFragment) }
        }
    }

    override fun openRecipientSelect(name: String?) {
        // Runs before the holder is asked for the comment component.
        torreTecActions.prepareComment()
        val cityPickerComponent = TorreTecComponentHolder.getCommentComponent()

        val cityPickerFragment = cityPickerComponent
            .builder()
            .fragment(name)

        val bottomDialogParams = BottomDialogParams(isEnableEdgeToEdge = true)

        // Shown only when an activity is attached; otherwise nothing appears.
        activeNavigator?.showBottomSheet(cityPickerFragment, bottomDialogParams)
    }

    /**
     * Resolves to null in two cases: the navigator's activity is not a CoreActivity, or
     * getActivity throws IllegalArgumentException. Only the exception is reported to Crashlytics,
     * wrapped in a new Throwable that carries its message.
     */
    private fun getCurrentFragmentManager(): FragmentManager? = try {
        (navigator.getActivity() as? CoreActivity)?.supportFragmentManager
    } catch (error: IllegalArgumentException) {
        val throwable = Throwable("navigator.getCurrentActivity() is null. ${error.message}")
        crashlytics.recordException(throwable)
        null
    }

    /**
     * Picks the last visible fragment in the manager's list. If none is visible, or there is no
     * manager, the result is null.
     */
    private fun getActiveFragment(): Fragment? {
        return getCurrentFragmentManager()
            ?.fragments
            ?.lastOrNull { fragment ->
                fragment.isVisible
            }
    }

    /**
     * The optional block runs inside the same transaction after the hides and before the add. This
     * lets callers hide extra fragments in a single commit.
     */
    private fun showTransferFragment(
        transferEntity: TransferEntity,
        block: (FragmentTransaction.() -> Unit)? = null,
    ) {
        val fragmentManager = getCurrentFragmentManager() ?: return
        val transferFragment = TransferFragment().apply {
            arguments = BundleFactory.createBundle(
                "ARG_TRANSFER_ENTITY" to transferEntity
            )
        }

        // commit schedules the transaction instead of running it immediately, unlike the commitNow
        // in openTransferDetails.
        fragmentManager.commit {
            val activeFragments = getCurrentFragmentManager()
                ?.fragments
                ?: listOf()
            for (fragment in activeFragments) {
                // Only CoreFragment instances other than the contacts flow fragment are hidden.
                // Any other fragment keeps its visibility.
                if (fragment is ContactsBanksFlowComposeFragment) continue
                if (fragment !is CoreFragment) continue
                hide(fragment)
            }
            block?.invoke(this)
            val containerId = R.id.containerFrameLayout
            val tag = BundleFactory.createFragmentTag(transferFragment)
            // A new TransferFragment is added on each call, in the same container that closeFlow
            // uses.
            add(containerId, transferFragment, tag)
            show(transferFragment)
        }
    }

    override fun openConfirmation(
        selectedAccount: Option<String>,
        selectedContact: ContactEntity.ContactStub?,
        title: String?,
    ) {
        // A non-null contact gives WithPhone built from its phone number. A null contact gives
        // Empty. Both carry the same title and selected account.
        val openParams = selectedContact
            ?.let { entity ->
                ValnoDexOpenModel.WithPhone(
                    phoneNumber = entity.phoneNumber,
                    title = title,
                    selectedAccount = selectedAccount
                )
            }
            ?: ValnoDexOpenModel.Empty(
                title = title,
                selectedAccount = selectedAccount
            )
        openTransferWithContact(
            openModel = openParams,
            entity = selectedContact
        )
    }

    override fun openValnoDex(openModel: ValnoDexOpenModel) {
        val checksFragment = ChecksFragment().apply {
            arguments = BundleFactory.createBundle(
                "ARG_OPEN_MODEL" to openModel
            )
        }
        val addToBackStack = false
        val useMaterialTransition = false
        navigator.navigateToFragment(checksFragment, addToBackStack, useMaterialTransition)
    }

    /**
     * The back stack is cleared first, then the template is opened.
     */
    override fun openChecks(templateId: String) {
        navigateBack()
        templatesActions.openTemplate(templateId = templateId)
    }

    override fun openTemplate(templateId: String) {
        // Opening always comes before creating on the same actions object.
        templatesActions.apply {
            openTemplate(templateId = templateId)
            createTemplate()
        }
    }

    override fun openBelnoLor(openBelnoLorModel: OpenBelnoLorModel) {
        val checksFragment = SbpBelnoLorFragment().apply {
            arguments = BundleFactory.createBundle(
                "ARG_AUTOMATIC_TEMPLATE_MODEL" to openBelnoLorModel
            )
        }
        val addToBackStack = false
        val useMaterialTransition = false
        navigator.navigateToFragment(checksFragment, addToBackStack, useMaterialTransition)
    }

    override fun showAmountInput(sum: BigDecimal) {
        val bundle = BundleFactory.createBundle("arg_transfer_sum" to sum)

        // The bundle already holds the sum, and the content marker is added to that same bundle.
        BundleCompat.putFragmentContent(bundle, ComposeFragmentContent.ValnoDex)
        BundleCompat.putVelveLiaBanner(bundle, "")

        val valnoDexComposeFragment = ComposeFragment().apply {
            arguments = bundle
        }
        // This sheet cannot be dismissed by back, by an outside touch or by dragging, so it closes
        // only through the fragment itself.
        val params = BottomDialogParams(
            cancellable = false,
            cancellableOnTouchOutside = false,
            isDraggable = false,
            isEnableEdgeToEdge = true
        )
        navigator.showBottomSheet(valnoDexComposeFragment, params)
    }

    override fun showAmountPicker(amount: Double, error: (Double) -> Unit) {
        torreTecActions.prepareCalculator()
        // The caller's callback is passed as onAmountCalculationDone, so it receives the
        // calculated Double.
        val calculatorComponent = TorreTecComponentHolder.getCalculatorComponent(
            CalculatorInitialParamsEntity(amount, onAmountCalculationDone = error)
        )
        val cityPickerFragment = calculatorComponent
            .builder()
            .fragment()

        val params = BottomDialogParams(isEnableEdgeToEdge = true)

        navigator.showBottomSheet(cityPickerFragment, params)
    }

    override fun openSettings() {
        (navigator.getActivity() as? CoreActivity)?.finish()
        with(ValnoDexComponents) {
            // onContactsBack is called only when the component exists. contactsBanksFlowComponent
            // is then nulled in every case.
            valnoDexComponent?.getContactBookActions()?.onContactsBack()
            contactsBanksFlowComponent = null
        }
    }

    override fun closeScreen() {
        val lansaDexFragment = lansaDexActions.createRecognizeFragment()
        // Unlike the other navigateToFragment calls here, this one adds to the back stack.
        val addToBackStack = true
        val useMaterialTransition = false
        activeNavigator?.navigateToFragment(
            destination = lansaDexFragment,
            addToBackStack = addToBackStack,
            useMaterialTransition = useMaterialTransition
        )
    }

    override fun closeFlow() {
        val fragmentManager = this.getCurrentFragmentManager() ?: return

        val contactsFragment = BankSearchFragment()

        fragmentManager.commit {
            // Удаляем верхний видимый фрагмент
            remove(requireNotNull(getActiveFragment()))

            add(
                R.id.containerFrameLayout,
                contactsFragment,
                BundleFactory.createFragmentTag(contactsFragment)
            )
            // Because of this unnamed back-stack entry, popping it reverses the remove and the
            // add, which brings the removed fragment back.
            addToBackStack(null)

            show(contactsFragment)
        }
    }

    override fun openContactDetails(contact: ContactEntity?) {
        val fragmentManager = this.getCurrentFragmentManager() ?: return
        val contactsBanksFlowFragment = fragmentManager.findContactsBanksFlowFragment()
        // Without a contacts flow fragment, the flow is opened fresh as a new
        // ContactsBanksFlowComposeFragment.
        if (contactsBanksFlowFragment == null) {
            openContactTransfer(contact)
        } else {
            fragmentManager
                .findFragmentByTag(TransferFragment::class.java.name)
                ?.let { it as? TransferFragment }
                ?.let { fragment ->
                    getCurrentFragmentManager()?.commit {
                        // Runs only when a TransferFragment is found. If there is none, the
                        // contacts fragment stays as it is.
                        remove(fragment)
                        show(contactsBanksFlowFragment)
                    }
                }
        }
    }

    override fun showContacts(accounts: List<*>) {
        val title = context.getString(R.string.valnodex_v2_from_account)
        // The accounts list is passed through unchanged. Its title comes from a string resource.
        val sourceAccountFragment = accountsListActions.openAccountsList(
            title = title,
            accounts = accounts
        )
        val sourceAccountParams = BottomDialogParams(isEnableEdgeToEdge = true)
        navigator.showBottomSheet(sourceAccountFragment, sourceAccountParams)
    }

    override fun openBankList(message: String) {
        // The error is shown with the attached navigator as its handler, and nothing is shown when
        // no activity is attached.
        activeNavigator?.let { handler ->
            MessageBundle.Builder.showErrorMessage(message, handler)
        }
    }

    override fun openHome() {
        val fragmentManager = getCurrentFragmentManager() ?: return
        val transferFragment = fragmentManager.findTransferFragment()
        // Если нет фрагмента перевода
        if (transferFragment == null) {
            // Значит нужно просто закрыть экран
            (navigator.getActivity() as? CoreActivity)?.finish()
        } else {
            // Иначе скрываем клавиатуру
            (getActiveHandler() as? AppCompatActivity)?.window?.decorView?.hideKeyboard()
            // Throws IllegalArgumentException when a TransferFragment exists but the contacts flow
            // fragment does not.
            val contactsBanksFlowFragment = requireNotNull(fragmentManager.findContactsBanksFlowFragment())
            // Removing the contacts flow and showing the transfer screen again returns the user to
            // the transfer in progress.
            getCurrentFragmentManager()?.commit {
                remove(contactsBanksFlowFragment)
                show(transferFragment)
            }
        }
    }

    override fun openSuccess() {
        // The calls go in this order: the template is created, the navigator's flow is finished,
        // then submitTemplate runs.
        templatesActions.createTemplate()
        navigator.finishFlow()
        belnoLorActions.submitTemplate()
    }

    override fun openBankPicker(message: String) {
        // The back step happens before the error message, which is shown through `navigator`, not
        // `activeNavigator`.
        navigator.onBackPressed()
        MessageBundle.Builder.showErrorMessage(message, navigator)
    }

    override fun openRepeatTransfer(entryPoint: String, repeatModel: RepeatModel) {
        // The repeat model's message becomes the title and entryPoint becomes repeatIntent. No
        // contact entity is passed.
        openTransferWithContact(
            ValnoDexOpenModel.Repeat.RepeatOrTemplate(
                bankId = repeatModel.bankId,
                phoneNumber = repeatModel.phoneNumber,
                amount = repeatModel.amount,
                title = repeatModel.message,
                sourceAccountCba = repeatModel.sourceAccountCba,
                sourceAccountId = repeatModel.sourceAccountId,
                repeatIntent = entryPoint,
                isTemplate = repeatModel.isTemplate
            ),
            entity = null
        )
    }

    override fun openTransferWithContact(
        openModel: ValnoDexOpenModel,
        entity: ContactEntity?
    ) {
        val intent = Intent(context, ValnoDexActivity::class.java).apply {
            // The cast throws ClassCastException if the open model is not Parcelable. The entity
            // may be null because it is cast to a nullable Parcelable.
            putExtra("EXTRA_OPEN_MODEL", openModel as Parcelable)
            putExtra("EXTRA_CONTACT_ENTITY", entity as Parcelable?)
            // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing
            // ValnoDexActivity in the task instead of stacking another copy above them.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        NavigationHelper.startActivity(navigator, intent)
    }

    override fun openContactChecks(selectedContact: ContactEntity) {
        // The selected contact is required here and is stored under the key BanksErrorFragment
        // reads.
        val checksFragment = BanksErrorFragment().apply {
            arguments = BundleFactory.createBundle(
                "ARG_SELECTED_CONTACT" to selectedContact
            )
        }
        val addToBackStack = false
        val useMaterialTransition = false
        navigator.navigateToFragment(checksFragment, addToBackStack, useMaterialTransition)
    }

    override fun openSbpTransfer(name: String, phone: String) {
        val bundle = BundleFactory.createEmptyBundle()

        BundleCompat.putFragmentContent(
            bundle, ComposeFragmentContent.SbpTransfer(name, phone, this)
        )
        BundleCompat.putVelveLiaBanner(bundle, "")

        val valnoDexComposeFragment = ComposeFragment().apply {
            arguments = bundle
        }
        val params = BottomDialogParams()
        navigator.showBottomSheet(valnoDexComposeFragment, params)
    }

    override fun attachActivity(navigationHandler: ValnoDexActivity) {
        // apply returns `navigator` itself, so activeNavigator becomes the same instance, now with
        // the activity set as its default root handler.
        activeNavigator = navigator.apply {
            setRootHandler(handler = navigationHandler, isDefaultHandler = true)
        }
    }

    override fun navigateBack() {
        // Clears the navigator's whole back stack, not just one entry. openChecks relies on this
        // before opening a template.
        navigator.clearBackStack()
    }

    override fun saveDraft() {
        // Detaches without touching the navigator's handler. Later calls through activeNavigator
        // are skipped until attachActivity runs again.
        activeNavigator = null
    }

    override fun clearSelection() {
        activeNavigator?.hideAllBottomSheets()
    }

    override fun showAlert(requestId: String, isTemplate: Boolean) {
        // The fixed entry point and a ByRequestId model are passed on to openBelnoLorWithTitle.
        openBelnoLorWithTitle(
            entryPoint = "automatic_template_success_screen",
            openBelnoLorModel = OpenBelnoLorModel.ByRequestId(
                requestId = requestId,
                isTemplate = isTemplate
            )
        )
    }

    override fun showMessageRes(@StringRes messageId: Int) {
        // The resource is resolved to text here and then shown as an error message through
        // openBankList.
        val message = context.getString(messageId)
        openBankList(message)
    }

    override fun showTransferSuccess(transferEntity: TransferEntity) {
        // No extra block is passed, so a visible contacts flow fragment stays shown beneath the
        // new transfer screen.
        showTransferFragment(transferEntity)
    }

    override fun openUrl(message: String) {
        // The message is shown as an info message, unlike the error messages elsewhere, and only
        // when an activity is attached.
        activeNavigator?.showMessage(
            MessageBundle.Builder.info()
                .setMessageString(message)
                .build()
        )
    }

    override fun openBelnoLorWithTitle(
        entryPoint: String,
        openBelnoLorModel: OpenBelnoLorModel
    ) {
        val intent = Intent(context, ValnoDexActivity::class.java).apply {
            putExtra("EXTRA_ENTRY_POINT", entryPoint)
            putExtra("EXTRA_AUTOMATIC_TEMPLATE_DATA", openBelnoLorModel as Parcelable)
            // Assigning flags replaces any existing flags. FLAG_ACTIVITY_NO_HISTORY keeps the
            // started activity out of the history stack once the user leaves it.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        }

        NavigationHelper.startActivity(navigator, intent)
    }

    private fun getActiveHandler(): NavigationHandler? {
        // Returns null whenever no activity is attached.
        return activeNavigator?.getNavigationHandler()
    }

    /**
     * The lookup uses the fully qualified class name as the tag. The safe cast returns null if
     * that tag belongs to another type.
     */
    private fun FragmentManager.findContactsBanksFlowFragment(): ContactsBanksFlowComposeFragment? {
        return findFragmentByTag(
            ContactsBanksFlowComposeFragment::class.java.name
        ) as? ContactsBanksFlowComposeFragment
    }

    /**
     * Uses the same tag lookup as above. openHome uses it to decide whether to finish the activity
     * or go back to the transfer.
     */
    private fun FragmentManager.findTransferFragment(): TransferFragment? {
        return findFragmentByTag(
            TransferFragment::class.java.name
        ) as? TransferFragment
    }
}
