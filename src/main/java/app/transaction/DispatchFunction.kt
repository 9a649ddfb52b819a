/*
 * Packs many small callbacks into one function type. Each instance holds a captured value in
 * target and an index, and the index picks which branch of invoke runs against that value and the
 * call argument. Some branches build view models or states from the captured value. Others have
 * side effects: they forward UI events to view models, set up web views, fragments and fragment
 * transactions, launch coroutines or open bottom sheets. The required types of target and arg
 * depend only on the index, so a wrong pairing fails with a cast exception when invoke runs, not
 * at construction.
 */
package app.transaction

import gartero.ui.util.StateUpdate
import ru.telvoro.core.utils.lce.simple.SimpleLceException
import account.details.ui.AccountDetailsComponentHolder
import analytics.AnalyticsEventFactory
import analytics.AnalyticsEventName
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.lazy.layout.e0_2
import androidx.compose.foundation.lazy.layout.z0_2
import androidx.compose.material3.TooltipState
import androidx.fragment.app.i1_2
import androidx.fragment.app.s1_2
import androidx.lifecycle.LifecycleOwner
import creditcard.benefits.BenefitsInfoViewModel
import bottomsheet.BottomSheetNavigator
import app.belvalio.BraveTroChangeViewModel
import app.belvalio.TariffClick
import app.tortezo.viewmodel.SuccessViewModel
import cardreissueevents.SuccessBackPressedEvent
import app.cards.AccountRef
import coroutines.CoroutineLauncher
import closing.RxDisposableHolder
import insurance.resources.InsurancePolicyHolder
import java.lang.ref.WeakReference
import app.keyboard.KeyboardKey
import kyc.impl.KycComponentProvider
import gartero.ui.util.ResultHolder
import app.screen.LifecycleDisposer
import app.support2.NavigationHelper
import app.mitebex.GalleryRecognitionCoroutine
import mitebex.PassportPagesViewModel
import app.mitebex.PassportReviewViewModel
import app.mitebex.MiteBexViewModel
import app.coroutines7.PropositionAdapter
import ru.telvoro.privivo.presentation.model.onboarding.OnboardingModel
import ru.telvoro.privivo.presentation.model.onboarding.OnboardingState
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackProductType
import ru.telvoro.fennolia.presentation.model.calculator.BrivoLioCalculatorState
import ru.telvoro.fennolia.presentation.model.screener.BondCardModel
import ru.telvoro.fennolia.presentation.model.screener.FennoLiaState
import ru.telvoro.elrarix.ui.model.tariffs.SelectableTariffItem
import ru.telvoro.jalraria.domain.entity.BrasaVoStatusEntity
import ru.telvoro.jalraria.presentation.model.card.BrasaVoCardState
import ru.telvoro.jalraria.presentation.model.main.JalraRiaMainState
import ru.telvoro.businessmodel.webview.WebViewModel
import ru.telvoro.tortezo.presentation.ui.fragment.SuccessFragment
import ru.telvoro.lanvanex.presentation.model.BenefitsInfoEvent
import ru.telvoro.lanvanex.presentation.model.CreditCardInfoModel
import ru.telvoro.lanvanex.presentation.ui.fragment.BenefitsInfoFragment
import ru.telvoro.lanvanex.presentation.ui.fragment.LanvaNexFragment
import ru.telvoro.velsavel.TorreTecActions
import ru.telvoro.kyc.presentation.navigation.Route
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexState
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.MortgageSelectionBottomSheetFragment
import ru.telvoro.valvorio.presentation.model.templates.FilterType
import ru.telvoro.valvorio.presentation.model.templates.TemplatesModel
import ru.telvoro.dorlevan.presentation.model.welvador.WelvaDorState
import ru.telvoro.lorvimex.presentation.model.LorviMexEvent
import ru.telvoro.lorvimex.presentation.ui.fragment.LorviMexFragment
import ru.telvoro.ui.view.openproduct.UiProductPropositionView
import ru.telvoro.webview.presentation.ui.activity.WebViewActivity
import sheetcallbacks.InteractionFinishedCallback
import sheetresults.InteractionResultCallback
import lorvimex.viewmodel.LorviMexViewModel
import fastpay.warning.ValnoDexRouter
import uikit.R

/**
 * Function shared by several lambdas: [index] picks the body, [target] is the captured value.
 */
class DispatchFunction(
    @JvmField val target: Any?,
    @JvmField val index: Int
) : (Any?) -> Any? {

    /**
     * Captures only fragmentManager as target and fixes the index at 21, so invoking this instance
     * always runs the contacts-banks transaction branch.
     */
    constructor(router: ValnoDexRouter, fragmentManager: i1_2) : this(fragmentManager, 21)

    /**
     * Side-effect branches return Unit and the rest return the built value. Any index outside 0 to
     * 28, negative ones included, falls through to the secondary bottom sheet branch.
     */
    override fun invoke(arg: Any?): Any? {
        val captured = target
        return when (index) {
            0 -> {
                // Builds the insurance policy view model from the route's params through the
                // singleton component.
                val route = captured as InsurancePolicyRouteArgs
                InsurancePolicyHolder.INSTANCE.component.createPolicyViewModel(route.params)
            }
            1 -> {
                val activity = captured as WebViewActivity
                val view = arg as WebView
                // A WeakReference lets the activity reach the WebView without keeping it from
                // being garbage collected.
                activity.webViewRef = WeakReference(view)
                Unit
            }
            2 -> {
                val model = captured as WebViewModel
                val view = arg as WebView
                // Loads the captured model's url into whichever WebView is passed in.
                view.loadUrl(model.url)
                Unit
            }
            3 -> {
                val screen = captured as Route.ResultScreen
                KycComponentProvider.INSTANCE.kycComponent.createResultViewModel(screen.args)
            }
            // Returns the captured content state unchanged; only the cast applies.
            4 -> captured as BrivoLioCalculatorState.Content
            5 -> {
                val content = captured as FennoLiaState.Content
                // The copy keeps every other field of the content and only resets the bond card to
                // its loading state.
                content.copy(bondCardModel = BondCardModel.Loading)
            }
            6 -> captured as BrasaVoCardState.BrasaVoCardContent
            7 -> JalraRiaMainState.Content(captured as BrasaVoStatusEntity)
            8 -> OnboardingState.Content(captured as OnboardingModel)
            9 -> {
                val holder = captured as RxDisposableHolder
                (arg as LifecycleOwner).lifecycle.addObserver(LifecycleDisposer(holder, 4))
                Unit
            }
            10 -> AccountDetailsComponentHolder.INSTANCE.accountDetailsComponent.createAccountViewModel(captured as AccountRef)
            11 -> AccountDetailsComponentHolder.INSTANCE.accountDetailsComponent.createCashbackViewModel(captured as CashbackProductType)
            12 -> {
                val viewModel = captured as BraveTroChangeViewModel
                val item = arg as SelectableTariffItem
                // Wraps the tapped tariff item in a TariffClick event and hands it to the view
                // model.
                viewModel.perform(TariffClick(item))
                Unit
            }
            13 -> {
                val fragment = captured as BenefitsInfoFragment
                (fragment.viewModel as BenefitsInfoViewModel).perform(BenefitsInfoEvent.BackPressedEvent)
                Unit
            }
            14 -> {
                val model = captured as CreditCardInfoModel
                val fragment = arg as LanvaNexFragment
                val bundle = Bundle()
                // A fresh Bundle replaces any arguments the fragment already had, and the model is
                // stored under the key "entity".
                bundle.putParcelable("entity", model)
                fragment.arguments = bundle
                Unit
            }
            15 -> {
                val viewModel = captured as ResultHolder<*>
                val failure = Result.failure(SimpleLceException("SimpleLceImpl error", null))
                // Pushes a failure state built from a SimpleLceException into the holder, whatever
                // state it held before.
                viewModel.setStateData(StateUpdate(ResultHolder(failure)))
                Unit
            }
            16 -> e0_2(captured as TooltipState, 15)
            17 -> {
                val actions = captured as TorreTecActions
                val keyNum = arg as KeyboardKey
                actions.onKeyNumSelected()
                // The actions callback runs first, and then an analytics event is logged with the
                // pressed key.
                AnalyticsEventFactory.create(AnalyticsEventName.APP_FORMS_KEY_NUM).log(keyNum)
                Unit
            }
            18 -> {
                val type = captured as FilterType
                val model = arg as TemplatesModel
                // The when is an expression, so it must cover every FilterType. For example, under
                // AUTO_TRANSFERS a model that is not a TemplateModel, or one with isAutomatic
                // false, gives false, while ALL accepts any model.
                when (type) {
                    FilterType.ALL -> true
                    FilterType.AUTO_TRANSFERS -> model is TemplatesModel.TemplateModel && model.isAutomatic
                }
            }
            19 -> {
                val content = captured as WelvaDorState.Content
                // arg must be an Int and picks one entry of the captured content's scenarios.
                content.scenarios[arg as Int]
            }
            20 -> {
                val fragment = captured as LorviMexFragment
                (fragment.viewModel as LorviMexViewModel).perform(LorviMexEvent.ReportClick)
                Unit
            }
            21 -> {
                val fragmentManager = captured as i1_2
                val transaction = arg as s1_2
                val contactsBanksFlow = ValnoDexRouter.findContactsBanksFlowFragment(fragmentManager)
                    ?: throw IllegalArgumentException("Required value was null.")
                transaction.g(contactsBanksFlow)
                Unit
            }
            22 -> {
                val fragment = captured as MortgageSelectionBottomSheetFragment<*, *>
                // Leaves the bottom sheet by popping the back stack of the fragment's nav
                // controller.
                NavigationHelper.findNavController(fragment).popBackStack()
                Unit
            }
            23 -> {
                val viewModel = captured as PassportReviewViewModel
                // Forwards the item model and returns whatever perform returns.
                viewModel.perform(arg as MiteBexItemModel)
            }
            24 -> {
                val viewModel = captured as PassportPagesViewModel
                viewModel.onEvent(arg as MiteBexItemModel)
            }
            25 -> {
                val viewModel = captured as MiteBexViewModel
                val files = arg as List<*>
                // The camera is marked inactive and the recognizing state is shown before the
                // bitmap is read, so the UI changes even if decoding then fails.
                viewModel.isCameraActive = false
                viewModel.updateState(MiteBexState.GalleryImageBeingRecognized)
                // Only the first selected file is used; an empty list makes first() throw
                // NoSuchElementException.
                val uri = files.first() as Uri
                val bitmap = viewModel.bitmapProvider.getBitmap(uri)
                if (bitmap != null) {
                    // Recognition runs in a coroutine under the view model's error handler. A null
                    // bitmap skips it and shows the cannot-be-recognized state instead.
                    viewModel.launchCoroutine(viewModel.errorHandler, GalleryRecognitionCoroutine(viewModel, bitmap, null))
                } else {
                    viewModel.updateState(MiteBexState.GalleryImageCannotBeRecognized)
                }
                Unit
            }
            26 -> {
                val adapter = captured as PropositionAdapter
                val view: View = arg as UiProductPropositionView
                // The adapter position is read from the view's tag under R.id.item_position. A
                // missing or non-Int tag makes the cast on the next line throw.
                val tag = view.getTag(R.id.item_position)
                val position = tag as Int
                // Launches the work in the adapter's own scope, so its lifetime follows that
                // scope.
                CoroutineLauncher.launch(adapter.scope, null, null, z0_2(adapter, position, null, 9), 3)
                Unit
            }
            27 -> {
                val fragment = captured as SuccessFragment
                (fragment.viewModel as SuccessViewModel).perform(SuccessBackPressedEvent)
                Unit
            }
            28 -> {
                val navigator = captured as BottomSheetNavigator
                val onBottomSheetInteractionFinished = arg as Function1<*, *>
                // Wraps the finish callback before opening the primary bottom sheet.
                navigator.openBottomSheet(InteractionFinishedCallback(24, onBottomSheetInteractionFinished))
            }
            else -> {
                val navigator = captured as BottomSheetNavigator
                val onBottomSheetInteractionFinished = arg as Function1<*, *>
                // Same as branch 28, but uses the result callback wrapper and opens the secondary
                // bottom sheet.
                navigator.openSecondaryBottomSheet(InteractionResultCallback(21, onBottomSheetInteractionFinished))
            }
        }
    }
}
