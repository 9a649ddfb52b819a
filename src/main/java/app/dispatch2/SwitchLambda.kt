/*
 * Dispatches one Function1 call to one of many unrelated UI callbacks, picking the body by the
 * case index fixed at construction. Each case casts the two constructor values, and often the call
 * argument, to the types it expects. It then fires a click or view event, returns a copied state
 * for a state-update function, draws a shape, or registers rows in a lazy list. The creator must
 * pair each index with captured values and an argument of exactly those types, or the cast throws
 * ClassCastException. Side-effect cases return Unit, and state cases return the new state.
 */
package app.dispatch2

import android.net.Uri
import androidx.compose.foundation.layout.n3_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.address.DeliveryGeoAreasViewModel
import app.address.DocScannerViewModel
import app.address.SetMeetingDetailsViewModel
import app.agreementrequest.viewmodel.AgreementRequestVerificationViewModel
import app.binding3.InputFormBinding
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import app.cache.state.ColorValue
import app.capture.getDisplayName
import app.capture.getMimeType
import app.collect.SceneAnimationCoroutine
import app.compose.host.LauncherCallback
import app.coroutines12.CoroutineLauncher
import app.events2.SendClicked
import app.feedback.FeedbackComponentHolder
import app.lazykeys.ItemKeySelector
import loan.walkin.ScreenStateMapper
import app.lounge.BoardingPassViewModel
import app.lounge.FaqViewModel
import app.lounge.LoungesViewModel
import app.telbetec.StringResources
import app.telbetec.VisitResources
import app.productorder.ProductOrderStrings
import app.calrator.watch.CounterpartyAdapterDelegate
import app.ui.compose.LazyItemRenderer
import app.ui.compose.ProductCellItemLookup
import app.util2.ListFormatter
import animation.AnimatedFloatValue
import animation.AnimationResult
import androidx.compose.animation.core.AnimationState
import animation.CollectorJob
import animation.ComposableHolder
import animation.NodeLayoutHolder
import dalrarel.impl.QuotesSearchViewModel
import bravitro.closing.BraviTroAccountClosingViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.torretec.presentation.model.comment.CommentViewEvent
import ru.telvoro.torretec.presentation.ui.fragment.CommentFragment
import ru.telvoro.dalrarel.presentation.model.search.QuotesSearchState
import ru.telvoro.dalrarel.presentation.model.search.SearchResultState
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestOutput
import ru.telvoro.businessmodel.feedback.FeedbackColorsType
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.getItem
import ru.telvoro.zalvinix.presentation.model.LaunchCreateSignRequest
import ru.telvoro.zalvinix.presentation.model.SignRequestType
import ru.telvoro.zalvinix.presentation.model.closing.BraviTroAccountClosingEvent
import ru.telvoro.brarelin.presentation.model.HistoryRequestItem
import ru.telvoro.brarelin.presentation.model.HistoryRequestsState
import ru.telvoro.feedback.presentation.ui.fragment.FeedbackFragment
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel
import ru.telvoro.talsara.domain.entity.BookIntervalEntity
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.presentation.model.state.ChooseCountryState
import ru.telvoro.talsara.presentation.model.state.DeliveryGeoAreasState
import ru.telvoro.talsara.presentation.model.state.SetMeetingDetailsState
import ru.telvoro.lanroria.presentation.model.additionalinfo.counterparties.CounterpartiesModel
import ru.telvoro.privinia.presentation.model.WalkInV2State
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel
import ru.telvoro.elvaria.presentation.model.RestructuringAssistantEvent
import ru.telvoro.elvaria.presentation.model.RestructuringFlowModel
import ru.telvoro.elvaria.presentation.model.RestructuringItemModel
import ru.telvoro.elvaria.presentation.model.RestructuringNothingFitsEvent
import ru.telvoro.elvaria.presentation.model.RestructuringNothingFitsState
import ru.telvoro.telbetec.domain.entity.FaqEntity
import ru.telvoro.telbetec.domain.entity.LoungeEntity
import ru.telvoro.telbetec.presentation.model.FaqModel
import ru.telvoro.telbetec.presentation.model.FaqState
import ru.telvoro.telbetec.presentation.model.FileModel
import ru.telvoro.telbetec.presentation.model.LoungesState
import ru.telvoro.brararel.presentation.ui.fragment.WriteFeedbackFragment
import ru.telvoro.torsanix.presentation.model.dialogdetail.DialogDetailViewState
import ru.telvoro.cytelix.domain.entity.AgreementRequestContactEntity
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaDimensions
import app.cache.state.l_2
import app.coroutines12.b0_2

/** Runs one of several captured lambda bodies, selected by [caseIndex]. */
class SwitchLambda(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : Function1<Any?, Any?> {
    /**
     * Cases 0–3, 10, 13–18 and 25 never read arg, so any value may be passed to them; every other
     * case casts arg and throws if it has another type. Any index outside 0–28, negatives
     * included, falls to the else branch, which fills a LazyListScope with the history items.
     */
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            // When getItem finds no StrategyItem bound to the holder, the click is dropped and
            // delegate.onClick is not called.
            0 -> { val delegate = capturedFirst as StrategyItemDelegate; val holder = capturedSecond as BindingViewHolder<*>; holder.getItem<StrategyItem>()?.let { delegate.onClick.invoke(it.strategy) }; Unit }
            // The field text is read when the button fires, not when the lambda is built, so the
            // saved comment is whatever the user has typed at that moment.
            1 -> { val fragment = capturedFirst as CommentFragment; val binding = capturedSecond as InputFormBinding; fragment.viewModel.value.handleEvent(CommentViewEvent.SaveCommentButtonClick(binding.inputField.text.toString())); Unit }
            // The mapped contact is wrapped in a successful Result; an exception thrown by the
            // mapper is not caught here and reaches the caller instead of becoming a failed
            // Result.
            2 -> { val viewModel = capturedFirst as AgreementRequestVerificationViewModel; val entity = capturedSecond as AgreementRequestContactEntity; StateUpdate(ResultHolder(Result.success(viewModel.mapper.map(entity)))) }
            // Both arguments are required: a missing key, or a value of another type under it,
            // makes the safe cast yield null and throws IllegalArgumentException before the chips
            // view is built.
            3 -> { val fragment = capturedFirst as FeedbackFragment; val type = capturedSecond as FeedbackColorsType; FeedbackComponentHolder.instance.feedbackComponent.createChipsView(fragment.requireArguments().get("TYPE_RATING_SCREEN") as? Int ?: throw IllegalArgumentException("No value found by key: TYPE_RATING_SCREEN. Check argument KEY and value type"), fragment.requireArguments().get("TYPE_SURVEY_ID") as? String ?: throw IllegalArgumentException("No value found by key: TYPE_SURVEY_ID. Check argument KEY and value type"), type) }
            // state.value is read on every draw, so the colour follows the state. The corner
            // radius is the full height converted to pixels in this scope's density and is used on
            // both axes; for example, 40.dp at density 2.5 gives 100px.
            4 -> { val dimensions = capturedFirst as TorleViaDimensions; val state = capturedSecond as State<*>; val scope = arg as DrawScope; val color = (state.value as ColorValue).color; val radius = with(scope) { dimensions.height.toPx() }; scope.drawRoundRect(color = color, cornerRadius = CornerRadius(radius, radius)); Unit }
            // The captured state is cast to Content to take its screenId, so calling this case
            // while the state is any other subtype throws ClassCastException.
            5 -> { val function = capturedFirst as Function1<Any?, Any?>; val state = capturedSecond as RestructuringNothingFitsState; val model = arg as RestructuringItemModel.GalteMexModel; function.invoke(RestructuringNothingFitsEvent.TableCardSelected(screenId = (state as RestructuringNothingFitsState.Content).model.screenId, model = model)); Unit }
            // The screen id comes from the captured select model, not from the clicked cell, so
            // the event names the screen that existed when this lambda was built.
            6 -> { val function = capturedFirst as Function1<Any?, Any?>; val model = capturedSecond as RestructuringFlowModel.SimpleSelectModel; val model1 = arg as RestructuringItemModel.SimpleCellModel; function.invoke(RestructuringAssistantEvent.SimpleCellClicked(screenId = model.screenId, modelId = model1)); Unit }
            // Returns a new list with a LOADING file appended. The image flag is the result of g0
            // on the MIME type and "image", and it is false when getMimeType returns null.
            7 -> { val uri = capturedFirst as Uri; val viewModel = capturedSecond as BoardingPassViewModel; val list = arg as List<FileModel>; val deviceHelper = viewModel.fileDelegate; list + FileModel(uri, getDisplayName(deviceHelper.context, uri), getMimeType(deviceHelper.context, uri)?.let { kotlin.text.g0(it, "image") } ?: false, state = FileModel.State.LOADING) }
            // The mapper result is cast to FaqModel and throws if it is anything else; only
            // screenState is replaced, and every other field of the state is kept.
            8 -> { val viewModel = capturedFirst as FaqViewModel; val entity = capturedSecond as FaqEntity; val state = arg as FaqState; state.copy(screenState = FaqState.ScreenState.Content(viewModel.mapper.map(entity) as FaqModel)) }
            // The buttons block is chosen in order. With restaurants disabled and lounge visits
            // left, it is the primary lounge button. With restaurants enabled, ULTRA tariff and no
            // restaurant visits left, it is restaurant cards with the all-visits subtitle and
            // false. With restaurants enabled and lounge visits left, it is cards with true.
            // Otherwise it is null. For example, enabled, ULTRA, leftRestaurant 0 and leftLounge 2
            // take the second branch, because it is tested first.
            9 -> { val entity = capturedFirst as LoungeEntity; val vm = capturedSecond as LoungesViewModel; val state = arg as LoungesState; val title = entity.title; val subtitle = entity.subtitle; val limitsButtonText = entity.limitsButtonText; val description = entity.description; val resourceManager = vm.resourceManager; val restaurantDisabled = vm.restaurantDisabled; val block: LoungesState.PrivilegeState.Content.ButtonsBlock? = if (restaurantDisabled && entity.leftLounge > 0) LoungesState.PrivilegeState.Content.ButtonsBlock.PrimaryLoungeButton else if (!restaurantDisabled && entity.tariff == LoungeEntity.Tariff.ULTRA && entity.leftRestaurant <= 0) LoungesState.PrivilegeState.Content.ButtonsBlock.LoungeRestaurantCards(resourceManager.getFormattedString(StringResources.telbetec_restaurants_card_subtitle_all_visits_left, entity.tariffRestaurant, resourceManager.formatStringRange(arrayOf<Any?>(), VisitResources.telbetec_visits, entity.tariffRestaurant)), false) else if (!restaurantDisabled && entity.leftLounge > 0) LoungesState.PrivilegeState.Content.ButtonsBlock.LoungeRestaurantCards(resourceManager.getString(StringResources.telbetec_restaurants_card_subtitle), true) else null; val content = LoungesState.PrivilegeState.Content(subtitle, limitsButtonText, description, block); val status = entity.history.status; val historyState: LoungesState.HistoryState = when (status) {
      // On success, at most the first three visits whose status is not NOT_PAID are kept, in their
      // original order; the flag is true only when restaurants are enabled and restaurant visits
      // remain.
      LoungeEntity.HistoryEntity.HistoryStatus.SUCCESS -> LoungesState.HistoryState.Content(!restaurantDisabled && entity.leftRestaurant > 0, entity.history.visitHistory.filterNot { it.status == LoungeEntity.HistoryEntity.VisitEntity.VisitStatus.NOT_PAID }.take(3), null)
      // ERROR drops the visit list from the history state. The refund step after it still scans
      // the same visitHistory for NOT_PAID visits. Two or more give MultipleRefund, titled by
      // whether all are EL, all are restaurants, or mixed, with totalCount summed (counts 1 and 2
      // give 3). Exactly one gives SingleRefund, and none gives null.
      LoungeEntity.HistoryEntity.HistoryStatus.ERROR -> LoungesState.HistoryState.Error
    }; val refundOperation: LoungesState.RefundOperation? = run { val visitHistory = entity.history.visitHistory; val list = ArrayList<LoungeEntity.HistoryEntity.VisitEntity>(); for (element in visitHistory) { if (element.status == LoungeEntity.HistoryEntity.VisitEntity.VisitStatus.NOT_PAID) { list.add(element) } }
      // Title: only lounges, only restaurants, or a mix of both
      if (list.size > 1) LoungesState.RefundOperation.MultipleRefund(resourceManager.getString(if (list.all { it.serviceType == LoungeEntity.HistoryEntity.VisitEntity.ServiceType.EL }) StringResources.telbetec_business_lounge else if (list.all { it.serviceType == LoungeEntity.HistoryEntity.VisitEntity.ServiceType.RESTAURANT }) StringResources.telbetec_refund_restaurants else StringResources.telbetec_refund_restaurants_and_lounges), list.sumOf { it.totalCount }) else if (list.size == 1) LoungesState.RefundOperation.SingleRefund(list.first()) else null }; state.copy(title = title, privilegeState = content, historyState = historyState, refundOperation = refundOperation) }
            // arg is not read, so the result is built from the captured content, not from the
            // current state, with only its text replaced.
            10 -> { val content = capturedFirst as DialogDetailViewState.Content; val s = capturedSecond as String; content.copy(text = s) }
            // arg is the item index, passed on unchanged together with the model's productId.
            11 -> { val function = capturedFirst as Function2<Any?, Any?, Any?>; val model = capturedSecond as ProductCellContainerModel; val index = arg as Int; function.invoke(index, model.productId); Unit }
            // History puts the current search first, removes case-insensitive duplicates keeping
            // the first one, drops blanks and keeps five. For example, "Gold" with ["gold", "",
            // "Oil"] gives ["Gold", "Oil"]. It is saved before the state is built. An empty map
            // logs nothing-found with the search string of the view model's stateData, which is
            // cast to QuotesSearchState. A non-empty map marks every key false.
            12 -> { val viewModel = capturedFirst as QuotesSearchViewModel; val map = capturedSecond as Map<Any?, Any?>; val state = arg as QuotesSearchState; val searchHistory: List<String> = (listOf(state.searchString) + state.searchHistory).distinctBy { it.lowercase() }.filter { !it.isBlank() }.take(5); viewModel.preferences.saveSearchHistory(searchHistory); state.copy(searchResult = if (map.isNotEmpty()) SearchResultState.Results(map, map.mapValues { false }) else { viewModel.analytics.trackNothingFound((viewModel.stateData as QuotesSearchState).searchString); SearchResultState.Empty }, searchHistory = searchHistory) }
            // Both fields are read when the event fires, so the email and message sent are the
            // form's latest text.
            13 -> { val fragment = capturedFirst as WriteFeedbackFragment; val binding = capturedSecond as app.viewbinding3.FormBinding; fragment.viewModel.value.handleEvent(SendClicked(binding.emailField.text.toString(), binding.inputField.text.toString())); Unit }
            // The result is registered and the visible flag set to true before the final call
            // builds the return value.
            14 -> { val state = capturedFirst as AnimationState; val result = capturedSecond as AnimationResult; state.results.register(result); state.visibleState.value = true; n3_2(4, state, result) }
            // The SceneAnimationCoroutine launch on the given scope is requested before a new
            // NodeLayoutHolder(0) is built and returned.
            15 -> { val scope = capturedFirst as CoroutineScope; val holder = capturedSecond as ComposableHolder; CoroutineLauncher.launch(scope, null, b0_2.UNDISPATCHED, SceneAnimationCoroutine(holder, null), 1); NodeLayoutHolder(0) }
            // The other holder is added to listeners on every call of this case, before the return
            // value is built.
            16 -> { val holder = capturedFirst as ComposableHolder; val other = capturedSecond as ComposableHolder; holder.listeners.add(other); n3_2(5, holder, other) }
            // Unlike cases 16 and 18, this case changes neither holder collection before the final
            // call.
            17 -> { val holder = capturedFirst as ComposableHolder; val job = capturedSecond as CollectorJob; n3_2(6, holder, job) }
            18 -> { val holder = capturedFirst as ComposableHolder; val value = capturedSecond as AnimatedFloatValue; holder.observers.add(value); n3_2(7, holder, value) }
            // showAll is left as it was, unlike case 20, which resets it to false; the given list
            // object is stored as is.
            19 -> { val list = capturedFirst as ArrayList<Dadata.Country>; val country = capturedSecond as Dadata.Country; val state = arg as ChooseCountryState; state.copy(filteredCountries = list, selectedCountry = country) }
            20 -> { val list = capturedFirst as List<Dadata.Country>; val country = capturedSecond as Dadata.Country; val state = arg as ChooseCountryState; state.copy(filteredCountries = list, selectedCountry = country, showAll = false) }
            // The delivery mark is recomputed for the new point on each call, and the camera
            // position is built with false.
            21 -> { val viewModel = capturedFirst as DeliveryGeoAreasViewModel; val point = capturedSecond as MapPoint; val state = arg as DeliveryGeoAreasState; state.copy(withDeliveryMark = viewModel.withDeliveryMark(point), cameraPosition = DeliveryGeoAreasState.CameraPositionPoint(point, false)) }
            // The captured set persists across calls, so each distinct event, by equals and
            // hashCode, is tracked once: the first time it is sent to analytics and remembered,
            // and later equal events are ignored.
            22 -> { val set = capturedFirst as LinkedHashSet<AnalyticsEvent>; val viewModel = capturedSecond as DocScannerViewModel; val event = arg as AnalyticsEvent; if (!set.contains(event)) { viewModel.analyticsInteractor.trackEvent(event); set.add(event) }; Unit }
            // An error is set only for non-blank text that fails lazyDefaults.value.matches; blank
            // text always clears the error.
            23 -> { val value = capturedFirst as TextFieldValue; val viewModel = capturedSecond as SetMeetingDetailsViewModel; val state = arg as SetMeetingDetailsState; state.copy(textField = value, errorRes = if (!value.text.isBlank() && !viewModel.lazyDefaults.value.matches(value.text)) ProductOrderStrings.talsara_field_editor_default_error else null) }
            // The paperless flag is stored in its toString form, next to the captured string and
            // the whole entity.
            24 -> { val entity = capturedFirst as BookIntervalEntity; val s = capturedSecond as String; val state = arg as SetMeetingDetailsState; state.copy(bookingData = SetMeetingDetailsState.BookingDataForApplication(entity.isPaperlessFlow.toString(), s, entity)) }
            // The captured model is passed to onClick and arg is ignored, so the click always
            // refers to the model bound when the lambda was built.
            25 -> { val delegate = capturedFirst as CounterpartyAdapterDelegate; val model = capturedSecond as CounterpartiesModel; delegate.onClick.invoke(model); Unit }
            // state.value is read when the result arrives, so the event carries whatever type was
            // last stored in that state, for instance by case 27 when it shares the same state.
            26 -> { val viewModel = capturedFirst as BraviTroAccountClosingViewModel; val state = capturedSecond as MutableState<SignRequestType>; val output = arg as SignRequestOutput; viewModel.handleViewEvent(BraviTroAccountClosingEvent.OnCreateSignRequestResult(output.envelope, state.value)); Unit }
            // The request type is stored before onResult is called, so it is already in place if
            // the result comes back through case 26.
            27 -> { val launcher = capturedFirst as LauncherCallback; val state = capturedSecond as MutableState<Any?>; val request = arg as LaunchCreateSignRequest; state.value = request.type; launcher.onResult(request.input); Unit }
            28 -> { val model = capturedFirst as CalculatorModel; val model1 = capturedSecond as WalkInV2State.OptionPackSwitcherModel; val state = arg as WalkInV2State; state.copy(calculatorModel = model, optionPackSwitcherModel = model1) }
            else -> { val content = capturedFirst as HistoryRequestsState.Content; val function = capturedSecond as Function1<HistoryRequestItem, Any?>; val scope = arg as LazyListScope; val items = content.items; val listFormatter = ListFormatter(items); val keySelector = ItemKeySelector(2); scope.items(items.size, ScreenStateMapper(2, keySelector, listFormatter), ProductCellItemLookup(listFormatter, 23), l_2(LazyItemRenderer(listFormatter, function, 16), true, 802480018)); Unit }
        }
    }
}
