/*
 * Bundles many unrelated zero-argument actions into one function object: invoke casts the stored
 * target to the type its case expects and runs that case's action. Some cases build and return an
 * object such as an adapter, an animation or an API wrapper, some return a value read from the
 * target, and the rest return Unit after a side effect. A target of the wrong type for its index
 * fails with ClassCastException only when invoked. Index values not matched by 0 through 28 fall
 * to the else branch.
 */
package mortgage.viewmodel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.a2dform.ui.InputFragmentHandler
import a7.i_2
import a7.j_2
import zaldelia.RenameAccountViewModel
import accounttransactions2.AccountTransactionsAction
import app.ui.compose3.EventDispatchAction
import android.content.Context
import android.hardware.camera2.CameraManager
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.swiperefreshlayout.widget.g_2
import camera.CameraController
import com.airbnb.lottie.compose.LottieAnimatable
import app.prideno.statemutators.ContactsOperatorsViewModel
import app.bravitro.mapping.BraviTroTransferBottomSheetViewModel
import app.geo.ConfigWrapper
import app.geo.GeocoderProvider
import app.goal.settings.GoalProductsToPickViewModel
import app.animation8.AnimationFactory
import app.welvitro.WelviTroApiImpl
import compose.overlay.PhoneCallsDetectorOverlayImpl
import renameaccount.BraviTroBackClick
import reorder.ReorderState
import app.transferdetails.routing.CardRouter
import dalvinia.network.DemoAwareRestApi
import dalvinia.network.MockRestApi
import presentation.search.adapters.SearchCellDelegate
import presentation.search.adapters.SearchLoadingDelegate
import presentation.search.adapters.SearchLogoDelegate
import gartero.ui.util.StateUpdate
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.ProfilingSurveyContent
import transactiondetails.TransactionDetailsComponentImpl
import app.window.ChildViewSequence
import ru.telvoro.lantato.presentation.ui.fragment.CommonInputFormFragment
import ru.telvoro.lantato.presentation.ui.fragment.InputFragment
import ru.telvoro.meldalia.presentation.ActiveReplenishmentConfirmationModel
import ru.telvoro.meldalia.presentation.ui.fragment.ActiveReplenishmentConfirmationFragment
import ru.telvoro.businessmodel.inputform.InputForm
import ru.telvoro.valbelix.NetworkActions
import ru.telvoro.ccdetails.presentation.navigation.Router
import ru.telvoro.ccdetails.presentation.ui.host.CreditCardDetailsActivity
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.zalvinix.presentation.model.BraviTroTransferBottomSheetEvent
import ru.telvoro.lanroria.presentation.ui.accounttransactions.AccountTransactionsFragment
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsOperatorsFlowEvent
import ru.telvoro.dordelia.presentation.ui.strategy.StrategiesCatalogFragment
import ru.telvoro.pririnix.presentation.model.products.GoalProductsToPickEvent
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmModel
import ru.telvoro.alrazo.widget.ViennaChips
import ru.telvoro.alrazo.widget.ViennaFile
import ru.telvoro.alrazo.widget.ViennaSpringHorizontalScrollView
import ru.telvoro.alrazo.widget.ViennaSuggestChips

/**
 * Runs one of several unrelated actions on [target], chosen by [caseIndex].
 */
class CaseDispatchLambda(
    private val target: Any,
    private val caseIndex: Int,
) : () -> Any {
    /**
     * The result type is Any, so callers must know which case they asked for and cast the result
     * back; branches that end in an explicit Unit yield Unit instead of whatever their last call
     * returns.
     */
    override operator fun invoke(): Any = when (caseIndex) {
        // Launches on the view model's own launch context and passes a new AmountFormatter built
        // from that same view model.
        0 -> {
            (target as LoanRequestSummaryViewModel).launchCoroutine(
                target.launchContext,
                AmountFormatter(target, null, 0),
            )
            Unit
        }

        1 -> {
            (target as SecuredLoanApprovedViewModel).router.close(true)
            Unit
        }

        // Returns the number of survey questions as an Int.
        2 -> (target as ProfilingSurveyContent).questions.size
        // as? yields null both when the key is absent and when the stored value is another type,
        // and either case throws with the key named in the message.
        3 -> (target as ActiveReplenishmentConfirmationFragment).requireArguments().get("confirmation_params_key") as? ActiveReplenishmentConfirmationModel
            ?: throw IllegalArgumentException("No value found by key: confirmation_params_key. Check argument KEY and value type")

        4 -> {
            (target as ContactsOperatorsViewModel).perform(ContactsOperatorsFlowEvent.BackClick)
            Unit
        }

        5 -> {
            (target as GoalProductsToPickViewModel).perform(GoalProductsToPickEvent.BackClick)
            Unit
        }

        6 -> {
            (target as RenameAccountViewModel).perform(BraviTroBackClick.BACK)
            Unit
        }

        7 -> {
            (target as PhoneCallsDetectorOverlayImpl).analyticsManager.report()
            Unit
        }

        // Each invocation wraps the demo-aware API's network API and auto-test mocker in a new
        // MockRestApi.
        8 -> MockRestApi(
            (target as DemoAwareRestApi).networkApi,
            target.autoTestMocker,
        )

        9 -> i_2(
            (target as ViennaChips).chipsContainer,
            i_2.p,
        ).apply {
            m = j_2().apply {
                i = 0f
                b(200f)
                a(0.75f)
            }
        }

        // Builds a fresh 100 ms set of three animations for the file widget each time this case
        // runs.
        10 -> (target as ViennaFile).let {
            AnimationSet(false).apply {
                interpolator = AnimationFactory.DEFAULT_INTERPOLATOR
                duration = 100L
                // Scales from 30% to full size around the view's centre: each 1 is the
                // Animation.RELATIVE_TO_SELF pivot type, and 0.5f puts the pivot halfway along
                // that axis.
                addAnimation(ScaleAnimation(0.3f, 1.0f, 0.3f, 1.0f, 1, 0.5f, 1, 0.5f))
                addAnimation(AlphaAnimation(0.0f, 1.0f))
                addAnimation(g_2(it, 5))
            }
        }

        // Returns the first element of the scroll view's child sequence, cast to ViewGroup; the
        // cast fails if that child is a plain view.
        11 -> (target as ViennaSpringHorizontalScrollView).let {
            (ChildViewSequence(it, 0).first() as ViewGroup)
        }

        // Builds the same configuration as case 9 and differs only in taking the suggest-chips
        // container.
        12 -> i_2(
            (target as ViennaSuggestChips).chipsContainer,
            i_2.p,
        ).apply {
            m = j_2().apply {
                i = 0f
                b(200f)
                a(0.75f)
            }
        }

        // Disables the state held by the event use case's repository, and the result of setEnabled
        // is discarded.
        13 -> {
            (target as WelviTroApiImpl).eventUseCase.repository
                .getState()
                .setEnabled(false)
            Unit
        }

        14 -> {
            (target as HapticFeedback).performHapticFeedback(HapticFeedbackType(9))
            Unit
        }

        // targetIndex of -1 sits outside every valid zero-based index, and scrollLimit is set to
        // Int.MAX_VALUE, the largest Int.
        15 -> (target as ReorderState).let {
            it.targetIndex = -1
            it.scrollLimit = 2147483647
        }

        16 -> (target as LottieAnimatable).v()
        // The current value is read as Number and converted with toFloat, so this case returns a
        // Float.
        17 -> ((target as Animatable<Float, AnimationVector1D>).currentValue() as Number).toFloat()
        // Like case 3, a missing or wrongly typed argument throws, but here the message does not
        // name the key.
        18 -> (target as CommonInputFormFragment<*, *, *>).requireArguments().get(
            "arg_form",
        ) as? InputForm
            ?: throw IllegalArgumentException(
                "Required value was null.",
            )

        // Builds a fresh CompositeAdapter from a loading, a logo and a cell delegate; the logo and
        // cell delegates get handlers bound to the same fragment with the values 1 and 2.
        19 -> (target as InputFragment).let {
            val adapters: Array<DelegateAdapter<*>> = arrayOf(
                SearchLoadingDelegate(),
                SearchLogoDelegate(InputFragmentHandler(it, 1)),
                SearchCellDelegate(InputFragmentHandler(it, 2)),
            )

            CompositeAdapter(*adapters)
        }

        20 -> ConfigWrapper((target as GeocoderProvider))
        // Reads the fragment's view model once and sends it the AccountTransactionsAction.second
        // action.
        21 -> (target as AccountTransactionsFragment).let {
            val value = target.viewModel
            value.onAction(AccountTransactionsAction.second)
            Unit
        }

        // Builds a CardRouter around the router dependency fetched from the component's
        // dependencies on each invocation.
        22 -> CardRouter(
            (target as TransactionDetailsComponentImpl).dependencies.routerDependency(),
        )

        23 -> {
            (target as StrategiesCatalogFragment).router.back()
            Unit
        }

        24 -> {
            (target as BraviTroTransferBottomSheetViewModel).perform(BraviTroTransferBottomSheetEvent.TransferBottomSheetBack)
            Unit
        }

        // Goes through the host's application context, so the host must be a Context; "camera" is
        // the Context.CAMERA_SERVICE name, and the service is cast to CameraManager.
        25 -> (((target as CameraController).host as Context).getApplicationContext()
            .getSystemService("camera")) as CameraManager

        // !! throws NullPointerException when the LCE state holds no data, and the cast throws if
        // the data is another model type.
        26 -> (target as StateUpdate<*>).stateLce.data()!! as TransactionConfirmModel
        27 -> {
            (target as EventDispatchAction).invoke()
            Unit
        }

        // Returns the API object from getLdpRestApi as it comes, without wrapping it.
        28 -> (target as NetworkActions).getLdpRestApi()
        else -> (target as CreditCardDetailsActivity).let {
            (target.routerLazy.value as Router).back()
            Unit
        }
    }
}
