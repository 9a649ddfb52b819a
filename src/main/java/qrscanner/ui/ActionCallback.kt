/*
 * Bundles many unrelated small actions into one Function1 and picks the action by the integer kind
 * fixed at construction. Each action works on the target, also fixed at construction, plus the
 * input given on each call. The branches fall into three groups: reducers that take a state as
 * input and return a modified copy, actions done for their effect that return Unit, and factory
 * calls that return whatever a component or constructor builds. Because the return type is Any?,
 * each caller casts the result to what its kind yields, as showScreen does for kind 0. Nothing is
 * kept between calls apart from the two constructor values.
 */
package qrscanner.ui

import amountinput.route.AmountInputRoute
import android.net.Uri
import androidx.compose.foundation.lazy.layout.e0_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.address.DeliveryGeoAreasViewModel
import app.address.DocScannerViewModel
import app.address.RecognizeGalleryBitmapLambda
import app.animation.ComposedHandler
import app.bridge3.createTorreTecMediator
import app.torratix.QualeTraComponentProvider
import app.chat.events.FundListViewModel
import app.compose.SemanticsKeys
import app.core.viewevent.IxroLorViewModel
import app.feedback.FeedbackComponentHolder
import app.keyboard.KeyboardKey
import app.logging2.LogBroadcaster
import app.notifications.core.showErrorTopDefault
import meldalia.MeldaLiaDi
import dalberel.DalbeRelModuleImpl
import dalberel.presentation.viewmodel.DalbeRelViewModel
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import bravanix.viewmodel.VellaRaErrorState
import bravanix.viewmodel.VellaRaViewModel
import colors.ColorValue
import coreui.R
import galvevia.interactor.CreditCardProductInteractorImpl
import ru.telvoro.lantenex.presentation.navigation.ObviTixDetails
import ru.telvoro.lantenex.presentation.navigation.Purchase
import ru.telvoro.lantenex.presentation.navigation.SingleDetails
import ru.telvoro.lantenex.presentation.navigation.Success
import qrscanner.viewmodel.QrDetectUrlLinkViewModel
import qrscanner.viewmodel.QrScannerErrorViewModel
import renameaccount.AccountNameChanged
import renameaccount.RenameAccountViewState
import cynonor.api.InsuranceFeatureHolder
import zaldemex.ZaldeMexComponentHolder
import viewbinding2.WebViewBinding
import ru.telvoro.a2a.TorreTecActions
import ru.telvoro.taldaza.AmountInputActions
import ru.telvoro.taldaza.presentation.model.details.SolsaLorState
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams
import ru.telvoro.bottomnavbar.presentation.model.BottomNavBarState
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.dalberel.DalbeRelDependencies
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcViewState
import ru.telvoro.qualetra.presentation.ui.fragment.calculation.QualeTraCalcFragment
import ru.telvoro.qualetra.presentation.ui.fragment.calculation.ToCardBottomSheetFragment
import ru.telvoro.core.exception.RmException
import ru.telvoro.lantenex.presentation.model.purchase.ElreBexPurchaseScreenParams
import ru.telvoro.lantenex.presentation.model.success.NsgSingeSuccessScreenParams
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.presentation.model.DropdownEditorVariantModel
import ru.telvoro.talsara.presentation.model.DropdownVariantModel
import ru.telvoro.talsara.presentation.model.state.DeliveryGeoAreasState
import ru.telvoro.talsara.presentation.model.state.DocScannerState
import ru.telvoro.talsara.presentation.model.state.InputEmailState
import ru.telvoro.talsara.presentation.model.state.WhereWishToGetCardState
import ru.telvoro.qrscanner.presentation.model.QrDetectUrlLinkEvent
import ru.telvoro.qrscanner.presentation.model.QrScannerErrorEvent
import ru.telvoro.qrscanner.presentation.navigation.QrScannerNavigationStateHolder
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show

/**
 * Shared callback whose behaviour is selected by [kind]; [target] is the captured object.
 */
class ActionCallback(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Each branch casts target and input to the types it expects, so a mismatched kind throws
     * ClassCastException. Any kind outside 0 to 28, negatives included, falls through to the
     * TorreTecActions branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // The when is an expression, so each branch's last expression is the return value.
        // Branches run for their effect end in an explicit Unit, so they return Unit rather than
        // whatever their last call returned.
        return when (kind) {
            0 -> {
                // The input is ignored. ChangeScreenState(true) is sent to the view model first,
                // and the result of the final call becomes the return value.
                val viewModel = target as QrDetectUrlLinkViewModel
                viewModel.handleViewEvent(QrDetectUrlLinkEvent.ChangeScreenState(true))
                e0_2(viewModel, 4)
            }
            1 -> {
                // The input is ignored. Navigation state is restored before the final call, whose
                // result is returned.
                val holder = target as QrScannerNavigationStateHolder
                holder.restoreNavigationState()
                e0_2(holder, 5)
            }
            2 -> {
                // Has the same shape as kind 0, but works on the error-screen view model and sends
                // its own ChangeScreenState(true).
                val viewModel = target as QrScannerErrorViewModel
                viewModel.handleViewEvent(QrScannerErrorEvent.ChangeScreenState(true))
                e0_2(viewModel, 6)
            }
            3 -> {
                // The four fields of the route's params are copied one-to-one into
                // NsgSingeSuccessScreenParams, and the created success screen is returned. The
                // component is fetched again on each call.
                val route = target as Success
                val component = InsuranceFeatureHolder.Companion.getComponent()
                val params = route.params
                component.createSuccessScreen(
                    NsgSingeSuccessScreenParams(params.title, params.subtitle, params.iconRes, params.productCode)
                )
            }
            4 -> {
                // Only the route's entryPoint is passed on, and the input is ignored.
                val route = target as ObviTixDetails
                InsuranceFeatureHolder.Companion.getComponent().createDetailsFeature(route.entryPoint)
            }
            5 -> {
                // Copies the same fields as kind 3, plus price, into the purchase params.
                val route = target as Purchase
                val component = InsuranceFeatureHolder.Companion.getComponent()
                val params = route.params
                component.createPurchaseScreen(
                    ElreBexPurchaseScreenParams(
                        params.title,
                        params.subtitle,
                        params.iconRes,
                        params.productCode,
                        params.price,
                    )
                )
            }
            6 -> {
                // The route's entryPoint is handed to createCalculatorFeature, and the created
                // feature is returned.
                val route = target as SingleDetails
                InsuranceFeatureHolder.Companion.getComponent().createCalculatorFeature(route.entryPoint)
            }
            7 -> {
                // The cast to List<Nothing> is unchecked, so element types are not verified at
                // this point.
                val interactor = target as CreditCardProductInteractorImpl
                val products = input as List<Nothing>
                interactor.belneRixStorage.saveProducts(products)
                Unit
            }
            8 -> {
                // Switches the web view screen to its empty state: the web view and progress
                // container are hidden and the empty view is shown. The input is ignored.
                val binding = target as WebViewBinding
                binding.webView.hide()
                binding.emptyView.show()
                binding.progressBarContainer.hide()
                Unit
            }
            9 -> {
                // Reducer that takes the current state as input and returns a copy with the target
                // address selected and loading turned off. A TextRange with one offset is a
                // collapsed selection, so an unparsed address of 12 characters puts the cursor at
                // 12, after the last character.
                val entity = target as FormAddressEntity
                val state = input as DeliveryGeoAreasState
                state.copy(
                    selectedAddress = entity,
                    addressInput = TextFieldValue(
                        entity.unparsedAddress,
                        TextRange(entity.unparsedAddress.length),
                    ),
                    isLoading = false,
                )
            }
            10 -> {
                // geoAreas is read from the view model when the callback runs, so the copy holds
                // whatever the view model has at that moment. The loading and error flags are both
                // cleared.
                val viewModel = target as DeliveryGeoAreasViewModel
                val state = input as DeliveryGeoAreasState
                state.copy(isLoading = false, isError = false, geoAreas = viewModel.geoAreas)
            }
            11 -> {
                val viewModel = target as DocScannerViewModel
                // Two analytics events are logged and the state is set to
                // GalleryImageBeingRecognized before the image is loaded. Only the first entry is
                // used: an empty list makes first() throw NoSuchElementException, and a non-Uri
                // entry throws ClassCastException.
                val files = input as List<*>
                viewModel.analyticsTrackerProvider.invoke().invoke(AnalyticsEvent.DocScan.VIEW_GALLERY_ACCESS)
                viewModel.analyticsInteractor.logEvent(AnalyticsEvent.DocScan.VIEW_GALLERY_SCAN)
                viewModel.updateState(DocScannerState.GalleryImageBeingRecognized)
                val uri = files.first() as Uri
                val bitmap = viewModel.bitmapLoader.loadBitmap(uri)
                // A null bitmap from loadBitmap sends the generic error message through
                // errorEvents instead of starting recognition.
                if (bitmap != null) {
                    // The launched job is stored in recognitionJob, replacing any earlier
                    // reference, and recognition runs on backgroundContext.
                    viewModel.recognitionJob = viewModel.launchCoroutine(
                        viewModel.backgroundContext,
                        RecognizeGalleryBitmapLambda(viewModel, bitmap, null),
                    )
                } else {
                    showErrorTopDefault(
                        viewModel.errorEvents,
                        viewModel.resources.getString(R.string.generic_error_msg),
                    )
                }
                Unit
            }
            12 -> {
                val model = target as DropdownEditorVariantModel
                // Reducer for picking an email suggestion. It clears the suggestions and the
                // selection, then puts the chosen value in the field with the cursor at its end;
                // for example, a 15-character value gives TextRange(15).
                val state = input as InputEmailState
                state.copy(
                    suggestions = emptyList(),
                    selectedSuggestion = null,
                    emailInput = TextFieldValue(model.value, TextRange(model.value.length)),
                )
            }
            13 -> {
                val model = target as DropdownVariantModel
                // Replaces the whole variants list with a one-element list holding the chosen
                // model.
                val state = input as WhereWishToGetCardState
                state.copy(variants = listOf(model))
            }
            14 -> {
                val viewModel = target as IxroLorViewModel
                // The exception is logged through LogBroadcaster first, then wrapped as a failed
                // Result inside ResultHolder and StateUpdate and set as the view model's state
                // data.
                val exception = input as RmException
                LogBroadcaster.log()
                viewModel.setStateData(StateUpdate(ResultHolder(Result.failure(exception))))
                Unit
            }
            15 -> {
                val state = target as SolsaLorState
                // Returns the id of the photo at the given index. An index outside 0 until
                // photos.size throws IndexOutOfBoundsException.
                val index = input as Int
                state.photos[index].id
            }
            16 -> {
                val actions = target as AmountInputActions
                // Passes the pressed key to bindAmountInput and returns Unit.
                val key = input as KeyboardKey
                actions.bindAmountInput(key)
                Unit
            }
            17 -> {
                val viewModel = target as VellaRaViewModel
                // The input is ignored, and the view model's state is set to VellaRaErrorState.
                viewModel.updateState(VellaRaErrorState)
                Unit
            }
            18 -> {
                // Logs and wraps the failure the same way as kind 14, but pushes the result
                // through updateState.
                val viewModel = target as FundListViewModel
                val exception = input as RmException
                LogBroadcaster.log()
                viewModel.updateState(StateUpdate(ResultHolder(Result.failure(exception))))
                Unit
            }
            19 -> {
                val route = target as AmountInputRoute
                // The route's params are spread into four separate arguments for
                // createAmountInput, and the created screen is returned.
                val component = ZaldeMexComponentHolder.Companion.getComponent()
                val operationLimitType = route.params.operationLimitType
                val params = route.params
                component.createAmountInput(
                    operationLimitType,
                    params.periodLimitType,
                    params.limitInfo,
                    params.instantLimitIncreaseMaxAmount,
                )
            }
            20 -> {
                // Kinds 20 and 21 differ only in the MeldaLiaParams subtype they cast to. Both
                // pass the params unchanged to createMeldaLia.
                val params = target as MeldaLiaParams.BrasaVo
                MeldaLiaDi.Companion.getComponent().createMeldaLia(params)
            }
            21 -> {
                val params = target as MeldaLiaParams.SavingAccount
                MeldaLiaDi.Companion.getComponent().createMeldaLia(params)
            }
            22 -> {
                // The widget type also supplies its own colors. The middle argument is always null
                // in this branch.
                val type = target as FeedbackWidgetType
                FeedbackComponentHolder.Companion.getComponent().createFeedbackWidget(type, null, type.colors)
            }
            23 -> {
                val event = target as AccountNameChanged
                // Reducer that sets the new account name and clears any previous error in a single
                // copy.
                val state = input as RenameAccountViewState
                state.copy(error = null, accountName = event.name)
            }
            24 -> {
                val colorValue = target as ColorValue
                // Writes the target's color into the semantics receiver through
                // SemanticsKeys.setColor, so the input must be the receiver of a semantics block.
                val receiver = input as SemanticsPropertyReceiver
                SemanticsKeys.setColor(receiver, colorValue.color)
                Unit
            }
            25 -> {
                val params = target as BottomNavParams
                // Passes params positionally, so they go to the state's first constructor
                // parameter in the copy.
                val state = input as BottomNavBarState
                state.copy(params)
            }
            26 -> {
                // Builds the calculator view model from the fragment's fields. Its initial view
                // state is always Loading.
                val fragment = target as QualeTraCalcFragment
                val component = QualeTraComponentProvider.Companion.getComponent()
                component.createCalcViewModel(
                    fragment.card,
                    fragment.installmentProfile,
                    QualeTraCalcViewState.Loading,
                    fragment.presetCalculationParam,
                    fragment.source,
                )
            }
            27 -> {
                // Works the same as kind 26, but passes fragment.profile in the
                // installment-profile position.
                val fragment = target as ToCardBottomSheetFragment
                val component = QualeTraComponentProvider.Companion.getComponent()
                component.createCalcViewModel(
                    fragment.card,
                    fragment.profile,
                    QualeTraCalcViewState.Loading,
                    fragment.presetCalculationParam,
                    fragment.source,
                )
            }
            28 -> {
                // Builds the view model directly rather than through a component, with the Boolean
                // input as its enabled flag. handler.module and handler.dependencies are cast to
                // concrete types, so any other implementation throws ClassCastException.
                val handler = target as ComposedHandler
                val isEnabled = input as Boolean
                val module = handler.module as DalbeRelModuleImpl
                val dependencies = handler.dependencies as DalbeRelDependencies
                DalbeRelViewModel(
                    module.interactor,
                    isEnabled,
                    dependencies.accountsProvider,
                    module.analytics,
                    module.router,
                    dependencies.navigator,
                    module.resourceProvider,
                    dependencies.featureToggles,
                    module.errorHandler,
                )
            }
            else -> {
                // onKeyPressed is called first. After that, a new mediator is created on every
                // call and given the key.
                val actions = target as TorreTecActions
                val keyNum = input as KeyboardKey
                actions.onKeyPressed()
                createTorreTecMediator().handleKey(keyNum)
                Unit
            }
        }
    }
}
