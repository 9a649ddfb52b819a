package app.ui.lambda2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.input.EditCommand
import app.animation3.LifecycleDisposable
import app.binding6.AddressBinding
import app.binding9.SurveyQuestionsBinding
import app.broker.model.BannerItem
import app.certificate6.CertificateCreateViewModel
import app.certificate6.StatementCreateViewModel
import app.accountdetails.AccountDetailsViewModel
import app.dalrarel.items.SecondaryButtonItem
import app.dalrarel.items.SecurityItem
import app.dalrarel.items.StrategyTmItem
import app.dalrarel.items.UifItem
import adapter.sticky.ActionItem
import app.cashback.presentation.CategoriesListLambda
import app.cashback.presentation.CategoryFieldGetter
import app.contactbook.list.ContactsListViewModel
import app.events8.SearchViewState
import app.gift.ui2.EntitySimpleNameLambda
import app.bradefen.ActionClicked
import app.bradefen.StateData2
import app.subscriptions.SubscriptionsHolder
import app.survey.event.NextButtonClick
import app.transfers.mapping.TransfersViewModel
import certificatecreate.StringIds
import dalrarel.adapter.SecondaryButtonDelegate
import dalrarel.adapter.SecurityItemDelegate
import dalrarel.adapter.StrategyItemDelegate
import dalrarel.adapter.UifItemDelegate
import valvorix.mapper.ValvoRixStateMapper
import app.zennelio.items2.HistoryItemDelegate
import dalberel.res.DalbeRelStrings
import dalberel.presentation.viewmodel.DalbeRelInProgressViewModel
import dalberel.presentation.viewmodel.DalbeRelInProgressState
import dalberel.presentation.viewmodel.BrokerWarningViewModel
import dalberel.presentation.viewmodel.ClosingStateViewModel
import dalberel.presentation.viewmodel.OnboardingInProgressMessages
import fenvero.ui.LazyItemContent
import locationmap.CameraMoveListener
import ownerinfo.RegistrationAddressSameChecked
import gartero.ui.util.ResultHolder
import accountclose.presentation.StateUpdater
import chart.presentation.ChartWithIntervalsModel
import app.ui.dispatch3.ScrollStateFlingBehavior
import ru.telvoro.subscriptions.presentation.navigation.SbpLink
import app.navigation.routes.Subscription
import q4.a_2
import q4.e_2
import q4.f_2
import q4.g_2
import q4.j_2
import q4.t_2
import q4.u_2
import q4.v_2
import app.cache.state.l_2
import java.math.BigDecimal
import kotlin.math.roundToInt
import ru.telvoro.torvelin.infrastructure.analytics.AmplitudeAnalytics
import ru.telvoro.dalberel.domain.entity.ClientDataEntity
import ru.telvoro.dalberel.presentation.model.finalstep.OnboardingFinalStepState
import ru.telvoro.dalberel.presentation.model.warning.BrokerWarningState
import ru.telvoro.ixtario.presentation.ui.fragment.common.BrokerSurveyQuestionsFragment
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.creditcard.CreditCardInsuranceStatus
import ru.telvoro.brimemex.presentation.model.AccountDetailsState
import ru.telvoro.ccinstallmentv2.domain.entity.ValvoRixEntity
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixState
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.compositeadapter.getItem
import ru.telvoro.contactbook.presentation.model.list.ContactsListState
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.lanroria.presentation.ui.ownerinfo.OwnerInfoFragment
import ru.telvoro.rcapitalcommon.domain.entity.widgets.WidgetActionEntity
import ru.telvoro.torravan.domain.entity.chart.ChartEntity
import ru.telvoro.torravan.domain.entity.chart.ChartIntervalEntity
import ru.telvoro.torravan.presentation.ui.common.chart.ChartV2ComponentView
import ru.telvoro.allevo.presentation.model.AlleVoState
import ru.telvoro.transfersv2.domain.entity.PaymentsData
import ru.telvoro.transfersv2.presentation.model.TransfersScreenState
import ru.telvoro.uiext.setShownState
import com.yandex.mapkit.mapview.MapView
import androidx.compose.ui.layout.Placeable

/** Shared lambda body; [caseIndex] selects which branch runs with the captured [first] and [second] values. */
class DispatchingLambda(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * Any caseIndex outside 0..28 runs the map branch. Each case casts first, second and arg to
     * its own types, so a mismatched capture throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        // Indices outside the adapter's items are ignored, and only BannerItem entries are
        // tracked.
        0 -> { val items = (first as CompositeAdapter).items; val analytics = second as AmplitudeAnalytics; val index = arg as Int; if (index in items.indices) { val item = items[index]; val banner = item as? BannerItem; if (banner != null) analytics.trackBannerViewed(banner) }; Unit }
        // The cast fails if the Lce holds no data or data of another type.
        1 -> { val mapper = first as ValvoRixStateMapper; val lce = second as SimpleLce<*>; ValvoRixState.Content(mapper.contentMapper.mapContent(lce.data as ValvoRixEntity)) }
        2 -> { val state = first as CertificateCreateState.DateRangeState; val viewModel = second as CertificateCreateViewModel; state.copy(dateSelected = CertificateCreateState.DateSelected.TO_DATE_SELECTED, buttonText = viewModel.resourceManager.getString(StringIds.certificatecreatev2_date_range_button_text)) }
        3 -> { val range = first as StatementCreateState.StatementDateRange; val viewModel = second as StatementCreateViewModel; range.copy(dateSelected = CertificateCreateState.DateSelected.TO_DATE_SELECTED, buttonText = viewModel.resourceManager.getString(StringIds.certificatecreatev2_date_range_button_text)) }
        // No click is forwarded when the holder yields no item. Cases 5–7 and 24 follow the same
        // rule.
        4 -> { val button = first as SecondaryButtonDelegate; val holder = second as BindingViewHolder<*>; val item = getItem(holder) as SecondaryButtonItem?; if (item != null) button.onClick.invoke(item.onClickEvent); Unit }
        // The position is read when the click happens, so it reflects the holder's current adapter
        // position.
        5 -> { val delegate = first as SecurityItemDelegate; val holder = second as BindingViewHolder<*>; val item = getItem(holder) as SecurityItem?; val security = item?.security; if (security != null) delegate.onClick.invoke(security, holder.absoluteAdapterPosition); Unit }
        6 -> { val delegate = first as StrategyItemDelegate; val holder = second as BindingViewHolder<*>; val item = getItem(holder) as StrategyTmItem?; val entity = item?.entity; if (entity != null) delegate.onClick.invoke(entity, holder.absoluteAdapterPosition); Unit }
        7 -> { val delegate = first as UifItemDelegate; val holder = second as BindingViewHolder<*>; val item = getItem(holder) as UifItem?; val entity = item?.entity; if (entity != null) delegate.onClick.invoke(entity, holder.absoluteAdapterPosition); Unit }
        // The remove-contact sheet flag is true exactly while the view model has a pending effect.
        8 -> { val list = first as MutableList<Any?>; val viewModel = second as ContactsListViewModel; (arg as ContactsListState).copy(items = list, showedRemoveContactBottomSheet = viewModel.pendingEffect != null) }
        // Focus is cleared before the next-question event is sent.
        9 -> { val binding = first as SurveyQuestionsBinding; val fragment = second as BrokerSurveyQuestionsFragment; binding.inputView.clearFocus(); fragment.viewModel.handleEvent(NextButtonClick); Unit }
        10 -> { val entity = first as SbpLink; val s = second as String; SubscriptionsHolder.instance.getComponent().createSbpLinkFlow(entity.entity, s) }
        11 -> { val s = first as String; val sub = second as Subscription; SubscriptionsHolder.instance.getComponent().createSubscriptionFlow(sub.id, s, sub.name) }
        12 -> { val view = first as ChartV2ComponentView; val model = second as ChartWithIntervalsModel; val entity = arg as ChartEntity; view.showChart(entity, model.selectedInterval); Unit }
        // Only the selected interval gets the captured chart as a success. Any other interval
        // keeps the chart the model already holds.
        13 -> { val interval = first as ChartIntervalEntity; val chart = second as ChartEntity; val model = arg as ChartWithIntervalsModel; if (interval.id == model.selectedInterval?.id) ResultHolder(Result.success(chart)) else model.chart }
        // The flag on scope is true only while the updater runs and is reset right after it.
        14 -> { val state = first as MutableState<Any>; val list = second as MutableList<Any?>; val scope = arg as Placeable.PlacementScope; val updater = StateUpdater(25, list); scope.o = true; updater.invoke(scope); scope.o = false; state.value; Unit }
        // Snaps to the nearest item: the fling distance is divided by the item size, rounded, and
        // added to the current index, then kept in range by coerceIndex. For example, current
        // index 3, item size 200 and distance 450 give 450 / 200 = 2.25, which rounds to 2, so the
        // target is 5 before coercion. When the item size is 0 the step is 0 to avoid dividing by
        // zero.
        15 -> { val behavior = first as ScrollStateFlingBehavior; val floatValue = arg as Float; val balance = behavior.scrollState; val newIndex = balance.coerceIndex(balance.currentIndex() + (if (balance.itemSize() != 0) floatValue / balance.itemSize() else 0.0f).roundToInt()); (balance.indexState as MutableIntState).intValue = newIndex; Unit }
        // The current-address cell is shown only when the box is unchecked. The view changes
        // before the view model hears about it.
        16 -> { val binding = first as AddressBinding; val fragment = second as OwnerInfoFragment; val value = arg as Boolean; binding.currentAddressCell.setShownState(!value); fragment.viewModel.handleEvent(RegistrationAddressSameChecked(value)); Unit }
        // The arrow marks the one command equal to the captured command. The three-space prefix is
        // the same width as the arrow, so the rows line up. Commit and composing commands log only
        // the text length, never the text. For example, a matching commit of 5 characters with
        // cursor 1 gives " > CommitTextCommand(text.length=5, newCursorPosition=1)".
        17 -> { val command = first as EditCommand; val item = arg as EditCommand; val prefix = if (command == item) " > " else "   "; val builder = StringBuilder().append(prefix); val text: String = if (item is a_2) "CommitTextCommand(text.length=${item.a.p.length}, newCursorPosition=${item.b})" else if (item is u_2) "SetComposingTextCommand(text.length=${item.a.p.length}, newCursorPosition=${item.b})" else if (item is t_2) item.toString() else if (item is f_2) item.toString() else if (item is g_2) item.toString() else if (item is v_2) item.toString() else if (item is j_2) "FinishComposingTextCommand()" else if (item is e_2) "DeleteAllCommand()" else "Unknown EditCommand: ${item::class.simpleName ?: "{anonymous EditCommand}"}"; builder.append(text).toString() }
        // Clicks are dropped while the next button shows loading.
        18 -> { val state = first as StateData2; val function = second as Function1<Any?, Any?>; val entity = arg as WidgetActionEntity; if (!state.nextButtonLoading) function.invoke(ActionClicked(entity)); Unit }
        // Only the loading flag and items of payments are replaced. Other payments fields are
        // kept.
        19 -> { val data = first as PaymentsData; val viewModel = second as TransfersViewModel; val state = arg as TransfersScreenState; state.copy(payments = state.payments.copy(isLoading = data.isLoading, items = data.payments.map { viewModel.uiMapper.map(it) })) }
        20 -> { val viewState = first as SearchViewState; val function = second as Function1<Any?, Any?>; val scope = arg as LazyListScope; scope.items(viewState.content.size, CategoryFieldGetter(viewState, 0), CategoryFieldGetter(viewState, 1), l_2(CategoriesListLambda(viewState, function, 1), true, -1923534496)) }
        21 -> { val content = first as AlleVoState.Content; val function = second as Function1<Any?, Any?>; val scope = arg as LazyListScope; val conditions = content.conditions; scope.items(conditions.size, null, EntitySimpleNameLambda(conditions, 23), l_2(LazyItemContent(conditions, function, 5), true, 2039820996)) }
        22 -> { val viewModel = first as AccountDetailsViewModel; val decimal = second as BigDecimal; val state = arg as AccountDetailsState; state.copy(infoItems = viewModel.uiConstructor.withAmount(decimal, false, state.infoItems)) }
        23 -> { val viewModel = first as AccountDetailsViewModel; val status = second as CreditCardInsuranceStatus; val state = arg as AccountDetailsState; state.copy(infoItems = viewModel.uiConstructor.withInsuranceStatus(status, state.infoItems)) }
        24 -> { val delegate = first as HistoryItemDelegate; val holder = second as BindingViewHolder<*>; val item = getItem(holder) as ActionItem?; if (item != null) delegate.onClick.invoke(item.onClickEvent); Unit }
        25 -> { val viewModel = first as ClosingStateViewModel; val map = second as Map<String, BrokerMessage?>; viewModel.buildClosingTexts(map) }
        // Keeps at most one account per currency, in the order RUB, USD, EUR, and drops any that
        // are missing. With no USD account the result is [rub, eur]. isSubmitted is always reset
        // to false here.
        26 -> { val entity = first as ClientDataEntity; val list = second as List<Nothing>; val state = arg as OnboardingFinalStepState; state.copy(documents = list, birthCountryCode = entity.birthCountryCode, accounts = listOfNotNull(entity.rubAccounts.firstOrNull(), entity.usdAccounts.firstOrNull(), entity.eurAccounts.firstOrNull()), isSubmitted = false) }
        // A missing or null key falls back to an empty BrokerMessage, so formatMessage never gets
        // null.
        27 -> { val messagesActions = (first as DalbeRelInProgressViewModel).messagesActions; val map = second as Map<String, BrokerMessage?>; val state = arg as DalbeRelInProgressState; DalbeRelInProgressState.withMessages(state, ResultHolder(Result.success(OnboardingInProgressMessages(messagesActions.formatMessage(map.get("onboarding.successtitle") ?: BrokerMessage("", emptyList())), messagesActions.formatMessage(map.get("onboarding.successsubtitle") ?: BrokerMessage("", emptyList())))))) }
        28 -> { val viewModel = first as BrokerWarningViewModel; val map = second as Map<String, BrokerMessage?>; BrokerWarningState.Content(title = viewModel.resolveMessage(map, "entrance.nbz.private.title", DalbeRelStrings.dalberel_warning_title), description = viewModel.resolveMessage(map, "entrance.nbz.private.text", DalbeRelStrings.dalberel_warning_description)) }
        else -> { val state = first as CameraPositionState; val view = second as MapView; state.map = view.mapWindow.map; val listener = CameraMoveListener(state, 1); view.mapWindow.map.addCameraListener(listener); LifecycleDisposable(state, view, listener, 5) }
    }
}
