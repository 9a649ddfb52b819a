/*
 * Packs many unrelated no-argument actions into one function object: the caseIndex fixed at
 * construction picks a branch, and invoke casts target to the type that branch expects. Value
 * branches return a map, a count, a flag, adapters or a looked-up object. Side-effect branches
 * send events, navigate or launch work and return Unit. Pairing an index with the wrong target
 * type is not caught at construction and only fails with ClassCastException when invoke runs. Any
 * index other than 0x0 through 0x1c falls to the final branch, which treats target as AnchorBounds
 * and wraps its packed value in an IntOffset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bottomsheet4

import app.compat.applyAuthFlowTheme
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.runtime.MutableState
import app.auth.state2.SmsViewState
import app.auth7.ConfirmViewModel
import app.calls.PhoneCallsDetectorManagerImpl
import app.ui.pin.OrientedSize
import app.ui.pin.SelectionRegistrar2
import app.ui.compose11.AnnotatedText
import app.coroutines3.Orientation
import app.coroutine.dispatch.PelbeZoBannerViewModel
import app.coroutine.dispatch.SuspendDispatchLambda
import app.actions4.ScreenStateReducer
import app.premium.manager.BitmapLoadTarget
import app.core.event.CategoriesViewState
import app.zalnelix.ErrorConsumer as DebtErrorConsumer
import app.swipe.math.AnchorBounds
import androidx.compose.ui.unit.IntOffset
import app.ui.dialog.MortgageRouter
import coroutines.errors.PhoneCallsDetectorComponentImpl
import kotlin.text.g_2
import app.coroutines.tasks.MoneyBlockedMainItemViewModel
import personinfo.event.ChangeRegionEvent
import personinfo.viewmodel.ChangeRegionViewModel
import personinfo.viewmodel.SuccessContactsViewModel
import privilege.commission.ConditionDescriptionViewModel
import privilege.commission.ErrorConsumer
import privilege.commission.LoadConditionCoroutine
import privilege.commission.PrivilegeBottomSheetViewModel
import accountclose4.CloseReasonViewModel
import accountclose4.WhyCloseViewModel
import quarara.viewmodel.SalaryReferenceViewModel
import adapter.CompositeRenderModel
import adapter.RenderModelBase
import adapter.UnwrappingDelegateAdapter
import ru.telvoro.sydetia.presentation.model.retention.closereasonscreen.CloseReasonEvent
import ru.telvoro.sydetia.presentation.model.retention.whyclose.WhyCloseEvent
import ru.telvoro.jalnorix.presentation.navigation.Router
import ru.telvoro.jalnorix.presentation.ui.fragment.ClosureNotAvailableBottomFragment
import ru.telvoro.elrarix.presentation.navigation.TaskFragment
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.zallelix.presentation.ui.common.model.CategoryItemModel
import ru.telvoro.brarera.NetworkActions
import ru.telvoro.compositeadapter.rendermodel.RenderModel
import ru.telvoro.core.presentation.navigation.ActivityNavigationHandler
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.sybeza.presentation.navigation.RouterHandler
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeRegionFragment
import ru.telvoro.pelbezo.presentation.model.BannerClickedViewEvent
import ru.telvoro.privilege.presentation.model.commission.CommissionState
import ru.telvoro.privilege.presentation.model.commission.ConditionDescriptionV2State
import ru.telvoro.torravan.presentation.ui.fund.details.dynamics.FundDynamicsFragment
import ru.telvoro.rmobile.view.productOpen.OpenCardView
import ru.telvoro.quarara.presentation.model.SalaryReferenceEvent
import ru.telvoro.sso.presentation.model.AuthFlowThemeType

/**
 * Shared no-argument action; [caseIndex] selects which action runs on [target].
 */
class SwitchFunction(val target: Any?, val caseIndex: Int) : () -> Any? {
    /**
     * Dispatch depends on caseIndex alone, so target is not checked until its branch casts it, and
     * the same instance can be invoked repeatedly with the same effect.
     */
    override fun invoke(): Any? = when (caseIndex) {
        // Both casts are unchecked, so a state value that is not a Map throws ClassCastException
        // here rather than when the result is used.
        0x0 -> ((target as BottomSheetState2).mapState as MutableState<Any?>).value as Map<*, *>
        0x1 -> {
            (target as SalaryReferenceViewModel).perform(SalaryReferenceEvent.DoneClick)
            Unit
        }
        0x2 -> {
            ((target as ChangeRegionFragment).viewModelDelegate.value as ChangeRegionViewModel).perform(ChangeRegionEvent)
            Unit
        }
        // Returns the manager held by the component's delegate, narrowed to the implementation
        // class, so a different implementation throws ClassCastException.
        0x3 -> (target as PhoneCallsDetectorComponentImpl).managerDelegate.value as PhoneCallsDetectorManagerImpl
        0x4 -> (target as NetworkActions).getBaseUrl()
        0x5 -> {
            ((target as ClosureNotAvailableBottomFragment).routerDelegate.value as Router).exit()
            Unit
        }
        0x6 -> {
            (target as BitmapLoadTarget).request?.clear()
            Unit
        }
        0x7 -> {
            (target as PelbeZoBannerViewModel).perform(BannerClickedViewEvent)
            Unit
        }
        // Returns the months count as an Int, which is 0 for an empty list.
        0x8 -> (target as CommissionState.Content).months.size
        0x9 -> {
            val viewModel = target as ConditionDescriptionViewModel
            // State is set to Loading before the coroutine is launched, so the loading state is in
            // place before the coroutine or its error consumer can publish anything.
            viewModel.updateState(ConditionDescriptionV2State.Loading)
            viewModel.launchCoroutine(ErrorConsumer(viewModel, 0), LoadConditionCoroutine(viewModel, null))
            Unit
        }
        0xa -> {
            val viewModel = target as PrivilegeBottomSheetViewModel
            // Follows the same order as the previous branch: update state first, then launch with
            // an error consumer and the suspend block bound to the same view model.
            viewModel.updateState(ScreenStateReducer(25))
            viewModel.launchCoroutine(DebtErrorConsumer(viewModel, 28), SuspendDispatchLambda(viewModel, null, 10))
            Unit
        }
        0xb -> {
            val viewModel = target as MoneyBlockedMainItemViewModel
            // The click is tracked before navigation, so it is recorded even if opening details
            // leaves the screen.
            viewModel.analytics.trackClick()
            viewModel.navigator.openDetails()
            Unit
        }
        0xc -> (target as RenderModelBase).createAdapter()
        // Flattens every model's delegate adapters into one list and wraps each adapter with its
        // owning model's hashCode. For example, models with 2 and 3 adapters yield 5 wrappers.
        0xd -> (target as CompositeRenderModel).renderModels.flatMap { model: RenderModel ->
            model.delegateAdapters().map { adapter -> UnwrappingDelegateAdapter(model.hashCode(), adapter) }
        }
        0xe -> {
            (target as ConfirmViewModel).navigator.closeSmsScreen()
            Unit
        }
        0xf -> {
            applyAuthFlowTheme(target as CoreActivity, AuthFlowThemeType.LIGHT)
            Unit
        }
        0x10 -> {
            val state = target as SmsViewState
            // True only when a code is present and no loading is in progress. A code entered while
            // loading gives false, and so does a missing code.
            state.code != null && !state.isLoading
        }
        0x11 -> {
            // When the reference yields null, navigateBack is skipped without any error.
            val handler: ActivityNavigationHandler? = (target as MortgageRouter).handlerReference.get() as RouterHandler?
            handler?.navigateBack()
            Unit
        }
        0x12 -> {
            val view = target as OpenCardView
            // The views are updated before the input buffer is passed on, keeping that order for
            // each invocation.
            view.updateViews()
            g_2.D(view.inputBuffer)
            Unit
        }
        // True when any category item has its cashback info set
        0x13 -> (target as CategoriesViewState).items.any { model ->
            model is CategoryItemModel && model.cashbackInfo != null
        }
        0x14 -> {
            (target as SuccessContactsViewModel).navigator.close()
            Unit
        }
        // A missing key and a value that is not Boolean both end here, because as? turns a wrong
        // type into null before the elvis throws.
        0x15 -> (target as TaskFragment).requireArguments().get("IS_BOTTOM_SHEET") as? Boolean
            ?: throw IllegalArgumentException("No value found by key: IS_BOTTOM_SHEET. Check argument KEY and value type")
        0x16 -> {
            (target as CloseReasonViewModel).perform(CloseReasonEvent.BackClick)
            Unit
        }
        0x17 -> {
            (target as WhyCloseViewModel).perform(WhyCloseEvent.BackClick)
            Unit
        }
        // Same lookup rule as the bottom-sheet flag: an absent or non-FundDetailsEntity value
        // throws IllegalArgumentException.
        0x18 -> (target as FundDynamicsFragment).requireArguments().get("fund_details") as? FundDetailsEntity
            ?: throw IllegalArgumentException("No value found by key: fund_details. Check argument KEY and value type")
        0x19 -> (target as SelectionRegistrar).e()
        // Returns target itself after checking that it is AnnotatedText.
        0x1a -> target as AnnotatedText
        // Builds a size for the given orientation with a zero value.
        0x1b -> OrientedSize(target as Orientation, 0.0f)
        0x1c -> (target as SelectionRegistrar2).getDraggingHandle()
        else -> IntOffset((target as AnchorBounds).packedValue())
    }
}
