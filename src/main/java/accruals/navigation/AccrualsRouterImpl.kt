/*
 * Implements the accruals Router by turning each navigation request into a call on the injected
 * GlobalNavigator or AppActions. Screens are reached in four ways: starting TaldaZaActivity or
 * AccrualsPhotoActivity with intent extras, opening fragments, showing bottom dialogs, and sending
 * a share intent for a file. Argument keys written here, such as "ACCRUAL" or
 * "transaction_details", must match the keys the receiving screens read. The class keeps no state
 * beyond its three dependencies.
 */
package accruals.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.bundle.createBundle
import app.compose.putComposeContent
import app.compose.putComposeTitle
import app.messages.showErrorMessage
import app.navigation.launchActivity
import app.navigation.openFragment
import java.io.File
import ru.telvoro.taldaza.AppActions
import ru.telvoro.taldaza.domain.entity.StatusEntity
import ru.telvoro.taldaza.presentation.model.LocationPoint
import ru.telvoro.taldaza.presentation.navigation.Router
import ru.telvoro.taldaza.presentation.ui.activity.TaldaZaActivity
import ru.telvoro.taldaza.presentation.ui.activity.AccrualsPhotoActivity
import ru.telvoro.taldaza.presentation.ui.fragment.AccrualDetailsFragment
import ru.telvoro.taldaza.presentation.ui.fragment.PaymentFragment
import ru.telvoro.taldaza.presentation.ui.fragment.TransactionDetailsFragment
import ru.telvoro.taldaza.presentation.ui.fragment.UnsuccessfulResultFragment
import ru.telvoro.businessmodel.accruals.AccrualModel
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.model.TransitionAnimationSet
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.core.view.CoreActivity
import ui.transfers.res.AnimResources

class AccrualsRouterImpl(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val appActions: AppActions
) : Router {

    override fun openHome() {
        // Going home clears the navigator's back stack rather than opening a new screen.
        navigator.clearBackStack()
    }

    override fun openAccruals() {
        appActions.close()
    }

    override fun openPhotoScreen() {
        navigator.openPhotoScreen()
    }

    override fun openUrl(errorMessage: String) {
        MessageBundle.Builder.showErrorMessage(errorMessage, navigator)
    }

    override fun closeActivity(navigationHandler: CoreActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openSupport() {
        navigator.openSupport()
    }

    override fun openSelectPayVariant(accrual: AccrualModel, isPartial: Boolean) {
        // openSelectPayVariant and openAccrualDetails both start TaldaZaActivity with the accrual
        // under "ACCRUAL"; they differ only in the boolean extra, "PARTIALLY" here and
        // "OPEN_SELECT_PAY_VARIANT" there.
        val intent = Intent(context, TaldaZaActivity::class.java).apply {
            putExtra("ACCRUAL", accrual)
            putExtra("PARTIALLY", isPartial)
        }
        navigator.launchActivity(intent)
    }

    override fun openPayment(accrual: AccrualModel, isNeedToAddBackStack: Boolean) {
        val fragment = PaymentFragment.newInstance(accrual, false)
        navigator.openFragment(fragment, isNeedToAddBackStack, false)
    }

    /**
     * This is a suspend function, so callers must invoke it from a coroutine.
     */
    override suspend fun openSuccessScreen(params: SuccessScreenParams) {
        appActions.showSuccessScreen(params)
    }

    override fun openLocation(location: LocationPoint) {
        // The location travels under "arg_location", and the same bundle carries the Compose
        // content and title, all handed to ComposeFragment as its arguments.
        val bundle = createBundle("arg_location" to location)
        // Compose content and an empty title for the bottom dialog
        bundle.putComposeContent { }
        bundle.putComposeTitle("")
        val fragment: Fragment = ComposeFragment()
        fragment.arguments = bundle
        // This dialog always has dragging disabled, unlike showFragment, which goes through
        // showBottomDialog and lets the caller choose.
        navigator.openBottomDialog(
            fragment,
            BottomDialogParams(isDraggable = false)
        )
    }

    override fun openAccrualDetails(accrual: AccrualModel) {
        val intent = Intent(context, TaldaZaActivity::class.java).apply {
            putExtra("ACCRUAL", accrual)
            putExtra("OPEN_SELECT_PAY_VARIANT", true)
        }
        navigator.launchActivity(intent)
    }

    override fun openAccrualList(
        transactionDetails: List<TransactionDetailsListDto>
    ) {
        // The transaction list opens as a draggable bottom dialog, while openFilteredList opens
        // its list non-draggable; both go through showFragment.
        showFragment(
            TransactionDetailsFragment().apply {
                arguments = createBundle("transaction_details" to transactionDetails)
            },
            true
        )
    }

    override fun openFilteredList(header: String, accrualDetailsList: List<ListAccrualDto>) {
        showFragment(
            AccrualDetailsFragment().apply {
                arguments = createBundle(
                    "header" to header,
                    "accrual_details" to accrualDetailsList
                )
            },
            false
        )
    }

    override fun openTransactionDetails(filePath: String) {
        // A FileProvider content URI is used instead of a file path because other apps cannot read
        // this app's private files directly; getUriForFile throws IllegalArgumentException if the
        // path lies outside the provider's configured roots.
        val file = File(filePath)
        val uri: Uri =
            FileProvider.getUriForFile(context, "ru.raiffeisennews.provider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            setDataAndType(uri, "image/*")
            putExtra(Intent.EXTRA_STREAM, uri)
            // The read grant lets the receiving app open the URI, and NO_HISTORY keeps the
            // launched activity out of the history stack once the user leaves it.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        }

        navigator.navigate(intent)
    }

    override fun openStatusScreen(title: String, description: String, status: StatusEntity) {
        // Unlike the bottom-dialog screens, the status screen is opened as a fragment without a
        // back-stack entry and with slide enter/exit animations.
        navigator.navigateFragment(
            UnsuccessfulResultFragment().apply {
                arguments = createBundle(
                    "title" to title,
                    "description" to description,
                    "status" to status
                )
            },
            addToBackStack = false,
            set = TransitionAnimationSet(
                enter = AnimResources.uitransfers_slide_enter,
                exit = AnimResources.uitransfers_slide_exit
            )
        )
    }

    override fun openPhotoAt(position: Int) {
        navigator.launchActivity(
            Intent(context, AccrualsPhotoActivity::class.java).putExtra("POSITION", position)
        )
    }

    /**
     * Shared by openAccrualList and openFilteredList; isDraggable goes straight into
     * BottomDialogParams.
     */
    override fun showFragment(fragment: Fragment, isDraggable: Boolean) {
        navigator.showBottomDialog(
            fragment, BottomDialogParams(isDraggable = isDraggable)
        )
    }
}
