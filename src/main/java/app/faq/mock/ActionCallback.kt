/*
 * Dispatches one of 29 numbered actions, or a fallback, from a single no-argument function object
 * chosen by an integer kind. Most branches cast first to an event callback and second to a UI
 * model, then pass the model, one field of it, or an event built from it to the callback. A few
 * build mock API wrappers, decode a response body or start work on a coroutine scope. Instances
 * can be passed wherever a no-argument function is expected, such as a lazy initializer, so the
 * pair of values must match the types the chosen branch casts to.
 */
package app.faq.mock

import accounts.AccountsRemoteSource
import actionevent.ActionClicked
import actionmodel.ActionModel
import androidx.window.layout.adapter.WindowBackend
import app.accruals.demo.DemoAwareRestApi
import app.accruals.demo.MockingRestApi
import app.network.rest.DemoRestApi
import app.network.rest.MockRestApi
import autotest.AutoTestMocker
import broker.databinding.BrokerRoMainBinding
import app.picker.state.DateRangeSelector
import fieldevents.FieldEvent
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.descriptors.SerialDescriptor
import app.common.e1_2
import app.common.f1_2
import app.common.y_2
import listitems.ItemClicked
import listitems.ItemModel
import listitems.TextModel
import app.connection.g_2
import retrofit2.Response
import ru.telvoro.privivo.presentation.model.details.DetailsModel
import ru.telvoro.privivo.presentation.model.onboarding.OnboardingEvent
import ru.telvoro.privivo.presentation.model.onboarding.OnboardingModel
import ru.telvoro.brokerromainscreen.presentation.fragment.IxtaBexFragment
import ru.telvoro.brokerromainscreen.presentation.model.IxtaBexEvent
import ru.telvoro.brokerromainscreen.presentation.model.BrokerTabType
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.talbenia.presentation.model.TalbeNiaEvent
import ru.telvoro.talbenia.presentation.model.TransactionHistoryItem
import ru.telvoro.lantenex.presentation.model.single.LanteNexViewState
import ru.telvoro.lanroria.infrastructure.ValidatableField
import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyInfoEntity
import ru.telvoro.sybeza.presentation.model.requestdetails.MortgageRequestEvent
import ru.telvoro.sybeza.presentation.model.requestdetails.MortgageRequestState
import ru.telvoro.sybeza.presentation.model.securedloan.recommendedlist.RecommendedListEvent
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageRequestDetailsFragment
import ru.telvoro.norleren.domain.entity.Category
import ru.telvoro.norleren.domain.entity.ComponentEntity
import ru.telvoro.norleren.domain.entity.FundEntity
import ru.telvoro.norleren.domain.entity.MainInfoItemEntity
import ru.telvoro.norleren.presentation.model.CategoryModel
import ru.telvoro.norleren.presentation.model.NorlerenCategoriesEvent
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountStatementEvent
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountStatementState
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import vq.x0_2
import app.coroutines12.CoroutineLauncher

/**
 * Shared callback for several small actions; [kind] selects the action,
 * [first] and [second] are the values it works on.
 */
class lambdaCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any? {

    /**
     * Stores the API as first and the mock as second, the reverse of the parameter order, because
     * branch 24 reads them that way.
     */
    constructor(autoTestMocker: AutoTestMocker, api: DemoAwareRestApi) : this(24, api, autoTestMocker)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Builds the FAQ mock around the network API of the wrapper that owns the lazy
                // value, so mocked calls are still delegated to that API.
                val demoApi = first as DemoAwareFaqApi
                val autoTestMocker = second as AutoTestMocker
                FAQMockingApi(demoApi.networkApi, autoTestMocker)
            }
            1 -> {
                val selector = first as DateRangeSelector
                val onEvent = second as (Any?) -> Any?
                val startDate = selector.startDay()?.let { day ->
                    val month = day.month
                    // monthIndex is zero-based
                    LocalDate.of(month.year.toInt(), month.monthIndex + 1, day.dayOfMonth)
                }
                // A missing end day reuses the start day, giving a one-day period.
                val endDate = selector.endDay()?.let { day ->
                    val month = day.month
                    LocalDate.of(month.year.toInt(), month.monthIndex + 1, day.dayOfMonth)
                } ?: startDate
                // Nothing is emitted without a start day, even when an end day exists. The bounds
                // are ordered, so picking 10 March and then 5 March yields PeriodResult(5 March,
                // 10 March).
                if (startDate != null && endDate != null) {
                    onEvent(
                        SalaryAccountStatementEvent.PeriodResult(
                            minOf(startDate, endDate),
                            maxOf(startDate, endDate),
                        )
                    )
                }
                Unit
            }
            2 -> {
                // Branches 2, 3, 10, 11, 12, 17, 18 and 21 wrap the model in a screen-specific
                // event before calling the callback, while branches 5 to 8, 13 to 16 and 27 pass
                // the model or a single field of it directly.
                val onEvent = first as (Any?) -> Any?
                val format = second as SalaryAccountStatementState.ExportFormat
                onEvent(SalaryAccountStatementEvent.FormatClick(format))
                Unit
            }
            3 -> {
                val onEvent = first as (Any?) -> Any?
                val language = second as SalaryAccountStatementState.Language
                onEvent(SalaryAccountStatementEvent.LanguageClick(language))
                Unit
            }
            4 -> {
                val host = first as TextInputHost
                val text = second as String
                host.textHandler.onText(text)
                Unit
            }
            5 -> {
                (first as (Any?) -> Any?).invoke(second as DetailsModel.BlockModel)
                Unit
            }
            6 -> {
                (first as (Any?) -> Any?).invoke((second as LanteNexViewState.Content.TimePeriodChipModel).value)
                Unit
            }
            7 -> {
                (first as (Any?) -> Any?).invoke((second as LanteNexViewState.Content.CurrencyChipModel).currencyId)
                Unit
            }
            8 -> {
                (first as (Any?) -> Any?).invoke(second as CategoryEntity)
                Unit
            }
            9 -> {
                val onEvent = first as (Any?) -> Any?
                val text = (second as TextModel).text
                // A model whose text is null reports an empty string rather than null.
                onEvent(text ?: "")
                Unit
            }
            10 -> {
                val onEvent = first as (Any?) -> Any?
                val item = second as ItemModel
                // Only the id, title and subtitle of the item go into the click event.
                onEvent(ItemClicked(item.id, item.title, item.subtitle))
                Unit
            }
            11 -> {
                val onEvent = first as (Any?) -> Any?
                val entity = second as AppraiserCompanyInfoEntity
                onEvent(RecommendedListEvent.SelectItem(entity))
                Unit
            }
            12 -> {
                val onEvent = first as (Any?) -> Any?
                val operation = second as TransactionHistoryItem.Operation
                onEvent(TalbeNiaEvent.HistoryItemPressed(operation))
                Unit
            }
            13 -> {
                (first as (Any?) -> Any?).invoke((second as ComponentEntity.SimpleCellComponentEntity).link)
                Unit
            }
            14 -> {
                (first as (Any?) -> Any?).invoke((second as FundEntity).link)
                Unit
            }
            15 -> {
                (first as (Any?) -> Any?).invoke(second as MainInfoItemEntity)
                Unit
            }
            16 -> {
                (first as (Any?) -> Any?).invoke((second as CategoryModel).id)
                Unit
            }
            17 -> {
                val onEvent = first as (Any?) -> Any?
                val category = second as Category
                // Only the category id goes into the event.
                onEvent(NorlerenCategoriesEvent.CategoryClicked(category.id))
                Unit
            }
            18 -> {
                val onEvent = first as (Any?) -> Any?
                val model = second as ActionModel
                onEvent(ActionClicked(model.action))
                Unit
            }
            19 -> {
                // Same shape as branch 0, but the wrapped API is taken from demoApi.restApi.value.
                val demoApi = first as DemoRestApi
                val autoTestMocker = second as AutoTestMocker
                MockRestApi(demoApi.restApi.value, autoTestMocker)
            }
            20 -> {
                val serialName = first as String
                val serializer = second as kq.d_2
                g_2.y(serialName, mq.c_2.f, arrayOf<SerialDescriptor>(), kq.c_2(serializer, 0))
            }
            21 -> {
                val onEvent = first as (Any?) -> Any?
                val model = second as OnboardingModel.CardModel
                onEvent(OnboardingEvent.CardClick(model.type))
                Unit
            }
            22 -> {
                val fragment = first as IxtaBexFragment
                val binding = second as BrokerRoMainBinding
                // getOrNull yields null when the pager index has no matching tab, for example
                // index 3 when only three tabs exist.
                val tab = fragment.tabs().getOrNull(binding.viewPager.currentItem)
                // Falls back to the portfolio tab when no tab is selected
                val tabType = tab?.type ?: BrokerTabType.PORTFOLIO
                // The event goes straight to the fragment's view model instead of through a
                // callback.
                fragment.viewModelDelegate.value.onEvent(IxtaBexEvent.SettingsClick(tabType))
                Unit
            }
            23 -> {
                val sheetState = first as e1_2
                val scope = second as CoroutineScope
                // The launch happens only when the predicate held by sheetState accepts
                // PartiallyExpanded; the branch returns true either way.
                if ((sheetState.d.c as (Any?) -> Boolean)(f1_2.PartiallyExpanded)) {
                    CoroutineLauncher.launch(scope, null, null, y_2(sheetState, null, 7), 3)
                }
                true
            }
            24 -> {
                val autoTestMocker = second as AutoTestMocker
                val demoApi = first as DemoAwareRestApi
                // Here the mock is the first constructor argument, unlike MockRestApi and
                // FAQMockingApi, which take the real API first.
                MockingRestApi(autoTestMocker, demoApi.networkApi)
            }
            25 -> {
                val source = first as AccountsRemoteSource
                val response = second as Response<*>
                val json = source.jsonProvider.json()
                val serializer = lq.a_2.b(Account.serializer())
                // A null body throws IllegalArgumentException from requireNotNull before any
                // decoding; otherwise the body text is decoded with a serializer built from
                // Account's and the result is cast to a List.
                val body = requireNotNull(response.body())
                json.c(serializer, (body as x0_2).string()) as List<*>
            }
            26 -> {
                val field = first as ValidatableField
                val onEvent = second as (Any?) -> Any?
                if (field.validated) {
                    onEvent(FieldEvent.VALIDATED)
                }
                Unit
            }
            27 -> {
                (first as (Any?) -> Any?).invoke((second as TransactionDetailsModel.CellDetailModel.TextCellModel).description)
                Unit
            }
            28 -> {
                val holder = first as l9.b
                val listener = second as l9.g_2
                (holder.c as WindowBackend).b(listener)
                Unit
            }
            else -> {
                // Any kind outside 0 to 28 lands here; it forwards the status item's action type
                // as a button click to the fragment's view model, and a mismatched pair fails with
                // ClassCastException.
                val fragment = first as MortgageRequestDetailsFragment
                val item = second as MortgageRequestState.StateData.StatusItem
                fragment.viewModelDelegate.value.onEvent(MortgageRequestEvent.ButtonClickEvent(item.actionType))
                Unit
            }
        }
    }
}
