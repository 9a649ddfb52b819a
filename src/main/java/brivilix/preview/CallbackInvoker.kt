/*
 * Runs one stored callback chosen by an integer kind, casting its two untyped captured values to
 * whatever that branch expects. Most branches pair an event handler with a model and pass the
 * handler the model itself, a field of it, or an event built from it. Other branches decode a
 * strategy list from loaded text, format a miles info text, turn a picked date range into a
 * period, wrap a rest API for auto tests, or choose an account from the cached list. A value of
 * the wrong type for its kind fails with ClassCastException only when invoke runs. The object
 * holds no state beyond its three constructor values.
 */
package brivilix.preview

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.cashback.state.MilesEntityState
import app.connection.StringUtils
import app.mitetec.AppCoreDependencies
import kotlinx.serialization.json.Json
import app.mockapi.AutoTestRestApi
import app.picker.state.DateRangeSelector
import app.producthistory.StringIds as ProductHistoryStringIds
import app.qr.mapping.StatusExitViewModel
import app.serializers.ElementListSerializer
import cashback.events.TextContent
import melrinex.ui.MilesPlurals
import melrinex.ui.MilesStrings
import http.TokenData
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Calendar
import okhttp3.Interceptor
import dordelia.network.demo.DemoAwareRestApi
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.CardSide
import ru.telvoro.nornezo.NorneZoDependencies
import ru.telvoro.brivilix3.data.network.interceptor.AccessTokenInterceptor
import ru.telvoro.brivilix3.domain.model.SelectionWidgetBundle
import ru.telvoro.brivilix3.framework.extension.ClicksThrottler
import ru.telvoro.brivilix3.presentation.chat.ui.cell.refreshPanelContent
import ru.telvoro.brivilix3.presentation.chat.ui.component.onScrollButtonClicked
import ru.telvoro.brivilix3.presentation.chat.viewstate.HistoryViewState
import ru.telvoro.brivilix3.presentation.chats.notifyPelbeZo
import ru.telvoro.brivilix3.presentation.operator.OperatorScreenFragment
import ru.telvoro.brivilix3.presentation.operator.ui.chipClickAction
import ru.telvoro.brivilix3.presentation.operator.ui.throttleClick
import ru.telvoro.brivilix3.presentation.operator.viewstate.ChatViennaChipModel
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumHistoryViewState
import ru.telvoro.core.utils.Option
import ru.telvoro.digitalrublec2b.presentation.model.BraviTroC2BStatusExitEvent
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.melrinex.presentation.ui.fragment.MilesFragment
import ru.telvoro.lanroria.domain.entity.SignDetailsEntity
import ru.telvoro.plchangeloanaccount.presentation.model.AccountModel
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexEvent
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexState
import ru.telvoro.quickactions.domain.entity.QuickActionButton
import ru.telvoro.dordelia.domain.entity.strategy.StrategyPartialEntity
import ru.telvoro.alrelio.presentation.model.SeWidgetModel
import ru.telvoro.galrodex.presentation.model.GalroDexOfferViewEvent
import ru.telvoro.galrodex.presentation.model.GalroDexOfferViewState
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.dorlevan.presentation.navigation.Router
import ru.telvoro.dorlevan.presentation.ui.fragment.PeriodPickerFragment
import ru.telvoro.valnodexV2.presentation.model.banksearch.BankSearchState
import ru.telvoro.valnodexV2.presentation.model.checks.ChecksState
import ru.telvoro.cytelix.presentation.model.zenvenia.ZenveNiaState
import ru.telvoro.uiext.formatNumber
import ru.telvoro.lanroria.presentation.viewmodel.sign.DocumentClickedEvent
import transfer.data.repository.TransferRepositoryImpl

// Runs one of several callbacks selected by [kind], using the two captured values.
class CallbackInvoker(val kind: Int, val first: kotlin.Any?, val second: kotlin.Any?) : Function0<Unit> {
    /**
     * The function-type casts are checked only as FunctionN at runtime because of erasure, so this
     * suppresses the warning; a lambda of a different parameter type fails only once it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kinds with no branch of their own, including negatives and 29 and above, go to the
        // bank-search retry branch at the end.
        when(kind) {
            0 -> run {
                val params = first as BraviTroStatusScreenParams
                val viewModel = second as StatusExitViewModel
                // The same choice as the close action in BraviTroStatusScreen: a null exit text
                // sends the main-screen click, and any other value sends the back click.
                if (params.exitButtonText == null) {
                    viewModel.handleViewEvent(BraviTroC2BStatusExitEvent.MainScreenClick)
                } else {
                    viewModel.handleViewEvent(BraviTroC2BStatusExitEvent.BackClick)
                }
                Unit
            }
            1 -> run {
                val api = first as DemoAwareRestApi
                val name = second as String
                // The API exposes its Json and Context untyped, so both are cast before the named
                // text is loaded and decoded.
                val json = api.json as Json
                val text = StringUtils.loadText(api.context as Context, name)
                val serializer = StrategyPartialEntity.serializer()
                // Text that is not valid JSON for the element list makes decodeFromString throw.
                json.decodeFromString(ElementListSerializer(serializer), text) as List<StrategyPartialEntity>
            }
            // Branches of this shape pass one field of the model to the handler, here the error's
            // event.
            2 -> run {
                (first as (kotlin.Any?) -> Unit)((second as ChecksState.Error).event)
            }
            3 -> run {
                (first as (kotlin.Any?) -> Unit)(second as CardSide)
            }
            4 -> run {
                val fragment = first as MilesFragment
                val state = second as MilesEntityState
                val viewModel = fragment.viewModel
                val cashbackPercent = state.entity.cashbackPercent
                val entity = state.entity
                val maxMilesPerYear = entity.maxMilesPerYear
                val amountOfYear = entity.amountOfYear
                // Whole percents take the plural form, fractional ones the "many" form
                val milesWord = if (cashbackPercent.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0) {
                    // For example, 3% gives the count 3 to the plural lookup, while 1.5% never
                    // reaches this call.
                    fragment.resources.getQuantityString(MilesPlurals.miles, cashbackPercent.toInt())
                } else {
                    fragment.getString(MilesStrings.many_miles)
                }
                // When nothing has been earned this year, the text states only the yearly maximum
                // and has no remaining count.
                val text = if (amountOfYear == 0L) {
                    fragment.getString(
                        MilesStrings.melrinex_miles_info_text_zero_miles,
                        cashbackPercent.toString(),
                        milesWord,
                        formatNumber(maxMilesPerYear),
                        fragment.getString(MilesStrings.many_miles)
                    )
                } else {
                    // For example, a maximum of 10000 with 2500 earned gives 7500 left, and 7500
                    // also picks the genitive plural form below.
                    val milesLeft = maxMilesPerYear - amountOfYear
                    fragment.getString(
                        MilesStrings.melrinex_miles_info_text,
                        cashbackPercent.toString(),
                        milesWord,
                        formatNumber(milesLeft),
                        fragment.resources.getQuantityString(MilesPlurals.melrinex_miles_genetive, milesLeft.toInt()),
                        formatNumber(maxMilesPerYear),
                        Calendar.getInstance().get(Calendar.YEAR).toString()
                    )
                }
                // The finished text goes to the fragment's view model as a TextContent event.
                viewModel.onEvent(TextContent(text))
                Unit
            }
            // Branches 5 and 6 pass the button type: the primary button's type here, and the given
            // button's type in the next branch.
            5 -> run {
                (first as (kotlin.Any?) -> Unit)((second as ZenveNiaState.Buttons).primary.type)
            }
            6 -> run {
                (first as (kotlin.Any?) -> Unit)((second as ZenveNiaState.Buttons.Button).type)
            }
            7 -> run {
                val error = first as PridaVexState.Error
                val function = second as (kotlin.Any?) -> Unit
                // The third-person event is offered only when the error allows it; otherwise the
                // handler gets the back event.
                if (error.isThirdPersonAvailable) {
                    function(PridaVexEvent.ThirdPersonClicked)
                } else {
                    function(PridaVexEvent.BackClicked)
                }
                Unit
            }
            8 -> run {
                (first as (kotlin.Any?) -> Unit)(second as AccountModel)
            }
            9 -> run {
                val coreDependencies = first as AppCoreDependencies
                val dependencies = second as NorneZoDependencies
                // The interceptor comes from the core component and the rest API from the NorneZo
                // dependencies; AutoTestRestApi combines the two.
                val autoTestInterceptor = coreDependencies.coreComponent.autoTestInterceptor()
                val restApi = dependencies.getRestApi()
                AutoTestRestApi(autoTestInterceptor, restApi)
            }
            // Banner, cell title, progress bar, simple cell and squircle widgets each hand only
            // their id to the handler.
            10 -> run {
                (first as (kotlin.Any?) -> Unit)((second as SeWidgetModel.Banner).id)
            }
            11 -> run {
                (first as (kotlin.Any?) -> Unit)((second as SeWidgetModel.CellTitle).id)
            }
            12 -> run {
                (first as (kotlin.Any?) -> Unit)((second as SeWidgetModel.ProgressBar).id)
            }
            13 -> run {
                (first as (kotlin.Any?) -> Unit)((second as SeWidgetModel.SimpleCell).id)
            }
            14 -> run {
                (first as (kotlin.Any?) -> Unit)((second as SeWidgetModel.Squircle).id)
            }
            15 -> run {
                val tips = first as SeWidgetModel.Tips
                val function = second as (kotlin.Any?) -> Unit
                // Tips without a route send no event; tips with a route send their id, not the
                // route.
                if (tips.route != null) {
                    function(tips.id)
                }
                Unit
            }
            16 -> run {
                // Delegates to the interceptor's static helper, passing the chain and the token
                // data.
                AccessTokenInterceptor.proceedWithBuilder(first as Interceptor.Chain, second as TokenData)
            }
            17 -> run {
                // The argument order differs between helpers: here and in chipClickAction the
                // handler comes first, while the next two take the state first.
                refreshPanelContent(first as (kotlin.Any?) -> Unit, second as SelectionWidgetBundle)
            }
            18 -> run {
                onScrollButtonClicked(first as HistoryViewState, second as (kotlin.Any?) -> Unit)
            }
            19 -> run {
                notifyPelbeZo(first as PremiumHistoryViewState, second as (kotlin.Any?) -> Unit)
            }
            20 -> run {
                OperatorScreenFragment.handleBackPress(first as OperatorScreenFragment, second as State<Nothing>)
            }
            21 -> run {
                (first as ClicksThrottler).throttleClick(second as () -> Unit)
            }
            22 -> run {
                chipClickAction(first as (kotlin.Any?) -> Unit, second as ChatViennaChipModel)
            }
            // Dynamic quick actions pass their link, while static ones in the next branch pass
            // their destination id.
            23 -> run {
                (first as (kotlin.Any?) -> Unit)((second as QuickActionButton.QuickAction).link)
            }
            24 -> run {
                (first as (kotlin.Any?) -> Unit)((second as QuickActionButton.StaticQuickAction).destinationId)
            }
            25 -> run {
                // A null offer state sends nothing; otherwise the activation click carries the
                // data's offer id.
                val data = first as GalroDexOfferViewState.Data?
                val function = second as (kotlin.Any?) -> Unit
                if (data != null) {
                    val offerId = data.offerId
                    function(GalroDexOfferViewEvent.ActivateSubscriptionClick(offerId))
                }
                Unit
            }
            26 -> run {
                val function = first as (kotlin.Any?) -> Unit
                val file = second as SignDetailsEntity.SignFile
                // The signed file is wrapped in a DocumentClickedEvent before it reaches the
                // handler.
                function(DocumentClickedEvent(file))
            }
            27 -> run {
                val fragment = first as PeriodPickerFragment
                val routerLazy = fragment.routerLazy
                // The state's value is cast to DateRangeSelector separately for the start day and
                // for the end day.
                val state: State<*> = second as MutableState<*>
                val start = (state.value as DateRangeSelector).startDay()
                val startDate: LocalDate? = if (start != null) {
                    val month = start.month
                    // The picker's month index is zero-based
                    LocalDate.of(month.year.toInt(), month.monthIndex + 1, start.day)
                } else {
                    null
                }
                val end = (state.value as DateRangeSelector).endDay()
                var endDate: LocalDate? = if (end != null) {
                    val month = end.month
                    LocalDate.of(month.year.toInt(), month.monthIndex + 1, end.day)
                } else {
                    null
                }
                // With no day picked at all, the picker closes without calling back.
                if (startDate != null || endDate != null) {
                    if (endDate == null) {
                        // A single picked day becomes a one-day period whose end equals its start.
                        endDate = startDate
                    }
                    // The entity is built after the end has been filled in, so it carries that
                    // filled end.
                    val entity = PeriodEntity(startDate, endDate, true)
                    // Counts twelve months back from the end date. Because isBefore is strict, for
                    // an end on day 10 of a month, a start on day 10 of that month a year earlier
                    // is accepted, and day 9 is rejected.
                    val earliestStart = endDate?.minusMonths(12L)
                    // The error is shown through the router and the picker stays open, so the user
                    // can pick again.
                    if (startDate != null && startDate.isBefore(earliestStart)) {
                        val router = routerLazy.value as Router
                        val message = fragment.getString(ProductHistoryStringIds.choose_period_too_long_period_error, 12L)
                        router.showError(message)
                    } else {
                        // The callback runs only when the range differs from the fragment's
                        // initial period; an unchanged range just closes the picker.
                        if (startDate != fragment.initialPeriod.startDate || endDate != fragment.initialPeriod.endDate) {
                            val callback = fragment.onPeriodSelected
                            // When no callback is set, the picker still closes without reporting
                            // the period.
                            if (callback != null) {
                                (callback as (PeriodEntity) -> Unit)(entity)
                            }
                        }
                        (routerLazy.value as Router).close()
                    }
                } else {
                    (routerLazy.value as Router).close()
                }
                Unit
            }
            // Falls back to the transfer's accounts, caching them, when the cache is empty.
            28 -> run {
                val repository = first as TransferRepositoryImpl
                val option = second as Option<Account>
                val accountsCache = repository.accountsCache
                val transferEntity = repository.transferEntity
                var accounts = accountsCache.getAccounts()
                if (accounts.isEmpty()) {
                    // Caching the transfer's accounts lets later calls read them from the cache
                    // instead of the transfer entity.
                    accountsCache.saveAccounts(transferEntity.accounts)
                    accounts = transferEntity.accounts
                }
                // contains relies on the Account's equals. getOrElse takes a plain value, so
                // accounts.first() is evaluated on every call, and an empty list from both sources
                // throws NoSuchElementException even when the option holds an account.
                option.filter { account -> accounts.contains(account) }.getOrElse(accounts.first())
            }
            else -> run {
                (first as (kotlin.Any?) -> Unit)((second as BankSearchState.Error).retryEvent)
            }
        }
    }
}
