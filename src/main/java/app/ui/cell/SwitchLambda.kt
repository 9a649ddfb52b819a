/*
 * Dispatches one shared callback object to many unrelated screen behaviours: focus-driven
 * validation, lifecycle observer registration, building the profile list, forwarding adapter
 * clicks, state reducers, a database insert, view-model factories and full-screen chart rendering.
 * Each instance carries a fixed selector and two captured values set at construction, and the
 * single call argument is interpreted differently by each branch. Side-effect branches return
 * Unit, while reducer and factory branches return the new state or the created object as the value
 * of the `when`. The caller must pass an argument of the type the selected branch casts to,
 * otherwise the call fails with a cast exception.
 */
package app.ui.cell

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.lifecycle.LifecycleOwner
import androidx.sqlite.SQLiteConnection
import java.lang.ref.WeakReference
import ru.telvoro.lantato.presentation.model.SearchModel
import ru.telvoro.valnovia.presentation.model.fenbelia.FenbeLiaState
import ru.telvoro.zalvoria.presentation.model.profile.MelneTiaViewState
import ru.telvoro.zalvoria.presentation.model.profile.RepositState
import ru.telvoro.ralroro.presentation.model.ChartType
import ru.telvoro.ralroro.presentation.model.PortfolioStatisticsEvent
import ru.telvoro.ralroro.presentation.model.PortfolioStatisticsState
import ru.telvoro.dalrarel.presentation.ui.fragment.FullScreenChartFragment
import ru.telvoro.budget.presentation.model.budgetcreate.BudgetCreateEvent
import ru.telvoro.budget.presentation.model.budgetcreate.BudgetCreateState
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.exception.RmException
import ru.telvoro.digitalrublepassword.presentation.model.BraviTroPasswordState
import ru.telvoro.lanroria.presentation.model.tariff.TariffModel
import ru.telvoro.lanroria.presentation.ui.tariff.TariffFragment
import ru.telvoro.sybeza.presentation.model.dateselection.DateSelectionItem
import ru.telvoro.lansaria.presentation.model.state.BankCardFormState
import ru.telvoro.privilege.domain.entity.DigestWidgetEntity
import ru.telvoro.privilege.domain.entity.PayrollPrivilegesEntity
import ru.telvoro.privilege.presentation.model.BottomSheetState
import ru.telvoro.privilege.presentation.model.PrivilegesViewState
import ru.telvoro.teldedex.domain.entity.PositionEntity
import ru.telvoro.teldedex.presentation.model.DateItem
import ru.telvoro.teldedex.presentation.model.IndustryModel
import ru.telvoro.teldedex.presentation.model.ndfl.NdflFileItemTypes
import ru.telvoro.pririnix.presentation.model.settings.GoalParams
import ru.telvoro.sso.presentation.model.RestoreAccessFlowType
import ru.telvoro.sso.presentation.ui.fragment.ScanNfcCardFragment
import ru.telvoro.alrazo.widget.ViennaFile
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.itemOrNull
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.makeInvisible
import ru.telvoro.uiext.show
import app.validation3.InputSuggestionsState
import app.zalvoria.viewmodel.MelneTiaViewModel
import lifecycle.observer.ScreenLifecycleObserver
import profileui.ProfileClickLambda
import profileui.ProfileHeader
import profileui.ProfileRepositItem
import profileui.ProfileVersion
import profileui.addProfileItem
import profileui.addProfileSpacer
import app.broker.ZalvoRiaStrings
import app.resources8.ViennaIconIds
import shapes.PaddingFactory
import graphicsshapes.ShapeConstants
import settingsactions.SettingsClickLambda
import lambdas.DecorLambda
import app.paf.adapters.AddressAdapter
import app.paf.adapters.CompanyAdapter
import app.paf.adapters.DateItemDelegate
import app.paf.adapters.FileItemDelegate
import adapterdelegate.ClickableItemDelegate
import app.dynamicui.DynamicActionFunction
import app.forms.ui2.PositionSearchListener
import presentation.search.adapters.SearchCellDelegate
import presentation.search.adapters.SearchLogoDelegate
import app.budget.viewmodel.BudgetCreateViewModel
import app.budget.viewmodel.StateMapperFunction
import ru.telvoro.lanroria.presentation.viewmodel.tariff.PaymentTypeSelected
import bravitro.cert.BraviTroPasswordViewModel
import app.sybeza.dateselection.DateSelectionAdapterDelegate
import gi4.AppComponentHolder
import app.account.settings.AccountActionItem
import app.account.settings.ItemInfoAndSettingsDelegate
import fenbelia.presentation.FenbeLiaViewModel
import elrarix.delegates.ButtonLinkDelegate
import elrarix.delegates.CalroRiaDelegate
import app.broker.model.ButtonLink
import app.broker.model.SuggestButton2
import privilege.commission.PrivilegeBottomSheetViewModel
import privilege.commission.PrivilegesViewModel
import app.product2.ProductCategoriesDaoImpl
import ru.telvoro.tortelix.data.network.dto.ProductCategoryEntity
import portfolio.statistics.presentation.PortfolioStatisticsViewModel
import app.result2.Failure
import sso.SsoApiHolder
import app.chart.state.FullScreenChartState
import app.dalrarel.DalraRelStrings2

/**
 * Shared one-argument callback for several screens; [arity] selects the behaviour,
 * [instance] and [instance1] hold the captured values.
 */
class SwitchLambda(val arity: Int, val instance: Any?, val instance1: Any?) : (Any?) -> Any? {

    /**
     * Each branch casts instance, instance1 and, where it uses it, p1 to the exact types it needs,
     * so a mismatched value throws instead of being skipped. Selectors 0 to 28 have explicit
     * branches. Any other value, including negatives, falls through to the chart-rendering branch
     * at the end.
     */
    override fun invoke(p1: Any?): Any? {
        return when (arity) {
            // Focus-change handler. Gaining focus sets the shared flag. Losing focus runs
            // validation only if the field has been focused before, so the first unfocused
            // callback after composition does not validate. The flag is never reset here, so every
            // later loss of focus validates again.
            0 -> {
                val isFocusedStatus = instance as MutableState<Boolean>
                val vm = instance1 as InputSuggestionsState
                val focusState = p1 as FocusState
                if (focusState.isFocused) {
                    isFocusedStatus.value = true
                } else if (isFocusedStatus.value) {
                    vm.validate()
                }
                return Unit
            }

            // DisposableEffect body. It registers a ScreenLifecycleObserver built from the view
            // model and the constant 2, and returns the result of onDispose so that the same
            // observer instance is removed when the effect leaves composition or restarts. Without
            // the removal, the observer would stay attached to the owner's lifecycle across
            // restarts.
            1 -> {
                val sso = instance as LifecycleOwner
                val ssoApiHolder = instance1 as MelneTiaViewModel
                val observer = ScreenLifecycleObserver(ssoApiHolder, 2)
                sso.lifecycle.addObserver(observer)
                return (p1 as DisposableEffectScope).onDispose {
                    sso.lifecycle.removeObserver(observer)
                }
            }

            // LazyList content for the profile screen. The order of these calls is the on-screen
            // order: header, the optional brokerage block, app settings, help, and finally the
            // version row.
            2 -> {
                val state = instance as MelneTiaViewState
                val onEvent = instance1 as (Any?) -> Unit
                val listState = p1 as LazyListScope
                listState.item { ProfileHeader() }
                // The brokerage block opens with a spacer carrying rounded top corners. It holds
                // tariff, an optional repository row, reports, optional QUIK settings,
                // notifications, surveys and optional tax status.
                if (state.isBrokerageZone) {
                    listState.addProfileSpacer(
                        strId = ZalvoRiaStrings.zalvoria_services,
                        shape = PaddingFactory.roundedCornerShape(topStart = 20f, topEnd = 20f)
                    )
                    listState.addProfileItem(
                        icon = ViennaIconIds.vienna_icon_percent,
                        strId = ZalvoRiaStrings.zalvoria_settings_tariff,
                        subtitle = null,
                        onClick = ProfileClickLambda(0, onEvent),
                        tag = "profile_change_tariff_tag"
                    )
                    // RepositState.Nothing hides the row. The value is read once into a local so
                    // that the item lambda captures that value rather than reading the state
                    // object later.
                    if (state.repositState !is RepositState.Nothing) {
                        val repositState: RepositState = state.repositState
                        // The integer given to each ProfileClickLambda or SettingsClickLambda,
                        // together with onEvent, selects which handler that object runs when its
                        // row is clicked.
                        val onRepositClick = ProfileClickLambda(1, onEvent)
                        listState.item {
                            ProfileRepositItem(repositState, onRepositClick)
                        }
                    }
                    listState.addProfileItem(
                        icon = ViennaIconIds.vienna_icon_inn_2,
                        strId = ZalvoRiaStrings.zalvoria_settings_reports_list,
                        onClick = ProfileClickLambda(2, onEvent),
                        tag = "profile_reports_tag"
                    )
                    if (state.quikSettingsAvailable) {
                        listState.addProfileItem(
                            icon = ViennaIconIds.vienna_icon_broker,
                            strId = ZalvoRiaStrings.zalvoria_settings_quik,
                            onClick = ProfileClickLambda(3, onEvent),
                            tag = "profile_quik_tag"
                        )
                    }
                    listState.addProfileItem(
                        icon = ViennaIconIds.vienna_icon_mail,
                        strId = ZalvoRiaStrings.zalvoria_settings_notifications,
                        onClick = ProfileClickLambda(4, onEvent),
                        tag = "profile_notifications_tag"
                    )
                    listState.addProfileItem(
                        icon = ViennaIconIds.vienna_icon_task_done,
                        strId = ZalvoRiaStrings.zalvoria_settings_surveys,
                        onClick = ProfileClickLambda(5, onEvent),
                        tag = "profile_surveys_tag"
                    )
                    if (state.isTaxStatusAvailable) {
                        listState.addProfileItem(
                            icon = ViennaIconIds.vienna_icon_stocks_and_bonds,
                            strId = ZalvoRiaStrings.zalvoria_taxstatus_title,
                            onClick = ProfileClickLambda(6, onEvent),
                            subtitle = state.taxStatusSubtitle,
                            tag = "profile_tax_status_tag",
                            title = state.taxStatusTitle
                        )
                    }
                }
                // The app-settings spacer gets rounded top corners only when it opens the card,
                // that is, when isBrokerageZone is false and no brokerage block was added.
                // Otherwise a plain rectangle continues the block above it.
                val rectangle = ShapeConstants.rectangle
                listState.addProfileSpacer(
                    strId = ZalvoRiaStrings.zalvoria_app_settings,
                    shape = if (state.isBrokerageZone) rectangle
                    else PaddingFactory.roundedCornerShape(topStart = 20f, topEnd = 20f)
                )
                listState.addProfileItem(
                    icon = ViennaIconIds.vienna_icon_light,
                    strId = ZalvoRiaStrings.zalvoria_settings_appearance,
                    onClick = SettingsClickLambda(21, onEvent),
                    tag = "profile_appearance_tag"
                )
                if (state.isSettingsLanguageAvailable) {
                    listState.addProfileItem(
                        icon = ViennaIconIds.vienna_icon_globe_2,
                        strId = ZalvoRiaStrings.zalvoria_settings_language,
                        onClick = SettingsClickLambda(22, onEvent),
                        tag = "profile_languages_tag"
                    )
                }
                listState.addProfileItem(
                    icon = ViennaIconIds.vienna_icon_keyboard_settings,
                    strId = ZalvoRiaStrings.zalvoria_settings_auth,
                    onClick = SettingsClickLambda(23, onEvent),
                    tag = "profile_auth_settings_tag"
                )
                listState.addProfileSpacer(
                    strId = ZalvoRiaStrings.zalvoria_help,
                    shape = rectangle
                )
                listState.addProfileItem(
                    icon = ViennaIconIds.vienna_icon_headphones_1,
                    strId = ZalvoRiaStrings.zalvoria_settings_support,
                    onClick = SettingsClickLambda(24, onEvent),
                    tag = "profile_support_tag"
                )
                // This check and the next test the same flag, so the help and site-info rows both
                // appear only in the brokerage zone, between support and privacy policy.
                if (state.isBrokerageZone) {
                    listState.addProfileItem(
                        icon = ViennaIconIds.vienna_icon_hint_ring,
                        strId = ZalvoRiaStrings.zalvoria_settings_help,
                        onClick = SettingsClickLambda(25, onEvent),
                        tag = "profile_hint_tag"
                    )
                }
                if (state.isBrokerageZone) {
                    listState.addProfileItem(
                        icon = ViennaIconIds.vienna_icon_web_site,
                        strId = ZalvoRiaStrings.zalvoria_settings_info,
                        onClick = SettingsClickLambda(26, onEvent),
                        tag = "profile_info_tag"
                    )
                }
                listState.addProfileItem(
                    icon = ViennaIconIds.vienna_icon_document,
                    strId = ZalvoRiaStrings.zalvoria_settings_privacy_policy,
                    onClick = SettingsClickLambda(27, onEvent),
                    tag = "profile_privacy_policy_tag"
                )
                // The last row closes the card with rounded bottom corners. It takes its title
                // from the state and a right-side decoration from DecorLambda(24).
                listState.addProfileItem(
                    icon = ViennaIconIds.vienna_icon_trash_delete,
                    strId = ZalvoRiaStrings.zalvoria_settings_disable_account,
                    onClick = SettingsClickLambda(28, onEvent),
                    rightDecorAction = DecorLambda(24),
                    title = state.disableAccountTitle,
                    shape = PaddingFactory.roundedCornerShape(bottomEnd = 20f, bottomStart = 20f),
                    tag = "profile_close_account_tag"
                )
                // The version string is captured in a local before the item lambda, for the same
                // reason as the repository row.
                val appVersion = state.appVersion
                listState.item { ProfileVersion(appVersion) }
                return Unit
            }

            // Branches 3 to 5 ignore p1 and pass the item captured at construction to the
            // adapter's onClick.
            3 -> {
                val itemAction = instance as AddressAdapter
                val itemData = instance1 as Dadata.Address
                itemAction.onClick.invoke(itemData)
                return Unit
            }

            4 -> {
                val adapterWrapper = instance as CompanyAdapter
                val dataWrapper = instance1 as Dadata.Organization
                adapterWrapper.onClick.invoke(dataWrapper)
                return Unit
            }

            5 -> {
                val clickAction = instance as DateItemDelegate
                val dateItem = instance1 as DateItem
                clickAction.onClick.invoke(dateItem)
                return Unit
            }

            // The bound item is read from the view holder at click time. When it is null or is not
            // a FileItem, no callback runs. Action2 values other than the three handled do
            // nothing, and the callbacks' results are discarded because the branch always returns
            // Unit.
            6 -> {
                val actionEvent = instance as FileItemDelegate
                val eventContext = instance1 as BindingViewHolder<*>

                val action = p1 as ViennaFile.Action2
                when (action) {
                    ViennaFile.Action2.CANCEL_LOADING -> {
                        val data = eventContext.itemOrNull as? NdflFileItemTypes.FileItem
                        if (data == null) null
                        else actionEvent.cancelLoadingCallback.invoke(data)
                    }

                    ViennaFile.Action2.DELETE -> {
                        val itemData = eventContext.itemOrNull as? NdflFileItemTypes.FileItem
                        if (itemData == null) null
                        else actionEvent.deleteCallback.invoke(itemData)
                    }

                    ViennaFile.Action2.RESTART_LOADING -> {
                        val itemData = eventContext.itemOrNull as? NdflFileItemTypes.FileItem
                        if (itemData == null) null
                        else actionEvent.restartLoadCallback.invoke(itemData)
                    }

                    else -> null
                }
                return Unit
            }

            // Branches 7 and 8 cast the delegate's generic listener to a specific function type,
            // so the delegate must have been built with that listener type or the click throws.
            7 -> {
                val bindingClass = instance as ClickableItemDelegate
                val destination = instance1 as IndustryModel
                (bindingClass.listener as DynamicActionFunction).invoke(destination)
                return Unit
            }

            8 -> {
                val bindingClass = instance as ClickableItemDelegate
                val destination = instance1 as PositionEntity
                (bindingClass.listener as PositionSearchListener).invoke(destination)
                return Unit
            }

            // Branches 9 and 10 resolve the bound model when the click happens and call onClick
            // only if it is the expected search model subtype. A recycled or empty holder does
            // nothing.
            9 -> {
                val clickAction = instance as SearchCellDelegate
                val adapterItemContext = instance1 as BindingViewHolder<*>
                val itemData =
                    adapterItemContext.itemOrNull as? SearchModel.SearchItemModel.SearchCellModel
                if (itemData == null) null
                else clickAction.onClick.invoke(itemData)
                return Unit
            }

            10 -> {
                val clickAction = instance as SearchLogoDelegate
                val logoData = instance1 as BindingViewHolder<*>
                val itemData =
                    logoData.itemOrNull as? SearchModel.SearchItemModel.SearchLogoModel
                if (itemData == null) null
                else clickAction.onClick.invoke(itemData)
                return Unit
            }

            // Reducer that returns a copy of the state with the amount taken from the event, which
            // must be an AmountChangeEvent. computeRemainder takes no arguments, so the remainder
            // does not come from the value being copied in here.
            11 -> {
                val event = instance as BudgetCreateEvent
                val viewModel = instance1 as BudgetCreateViewModel
                val currentState = p1 as BudgetCreateState

                currentState.copy(
                    value = (event as BudgetCreateEvent.AmountChangeEvent).value,
                    remainderValue = viewModel.computeRemainder()
                )
            }

            // p1 is the list of selected indices, and only the first one is used. For example, [1]
            // selects paymentTypes[1]. An empty list throws NoSuchElementException, and an index
            // outside paymentTypes throws.
            12 -> {
                val fragment = instance as TariffFragment
                val tariffModel = instance1 as TariffModel
                val selectedIndices = p1 as List<Int>

                val paymentTypeIndex = selectedIndices.first()
                val paymentTypeItem = tariffModel.paymentTypes[paymentTypeIndex]
                val paymentType = (paymentTypeItem as TariffModel.PaymentItem).type

                fragment.viewModel.handleEvent(PaymentTypeSelected(paymentType))
                Unit
            }

            // Error handler. It switches the screen to ErrorState first, then logs only when a tag
            // was captured. The tag is prefixed directly to "exception: ", so a tag of "Pwd "
            // produces "Pwd exception: " followed by the exception text.
            13 -> {
                val viewModel = instance as BraviTroPasswordViewModel
                val logTag = instance1 as String?

                val error = p1 as RmException
                viewModel.updateState(BraviTroPasswordState.ErrorState)
                error.let {
                    logTag?.let { tag ->
                        viewModel.eventLogger.log("${tag}exception: $it")
                    }
                }
                return Unit
            }

            // Forwards the bound DateSelectionItem only when the holder currently holds one.
            14 -> {
                val delegate = instance as DateSelectionAdapterDelegate
                val viewHolder = instance1 as BindingViewHolder<*>

                val itemData = viewHolder.itemOrNull as? DateSelectionItem
                if (itemData != null) {
                    delegate.onClick.invoke(itemData)
                }
                return Unit
            }

            // Branches 15 and 16 ignore p1 and return the result of applying the captured mapper
            // to the captured form state.
            15 -> {
                val function = instance as Function1<BankCardFormState.Content, BankCardFormState>
                val content = instance1 as BankCardFormState.Content
                function.invoke(content)
            }

            16 -> {
                val stateMapper = instance as StateMapperFunction
                val errorState = instance1 as BankCardFormState.Error
                stateMapper.invoke(errorState)
            }

            // Factory that returns a goal settings view model. It uses inputParams when that is
            // non-null, otherwise goalParams cast to GoalSettingsParams. That cast throws if
            // goalParams is null or a different subtype.
            17 -> {
                val inputParams = instance as GoalParams.GoalSettingsParams?
                val goalParams = instance1 as GoalParams?
                val component = AppComponentHolder.getComponent()
                component.goalSettingsViewModel(inputParams ?: goalParams as GoalParams.GoalSettingsParams)
            }

            // Only non-selectable items forward their action on click. For selectable items this
            // branch does nothing.
            18 -> {
                val clickEvent = instance as AccountActionItem
                val actionDelegate = instance1 as ItemInfoAndSettingsDelegate
                if (!clickEvent.isSelectable) {
                    actionDelegate.onItemClick.invoke(clickEvent.action)
                } else null
                return Unit
            }

            // Reducer that stores the results and sets the save button state. With a primary
            // residence the button needs more than two results, otherwise more than one. For
            // example, two results enable it only when hasPrimaryResidence is false.
            19 -> {
                val viewModel = instance as FenbeLiaViewModel
                val resultsList = instance1 as List<*>

                val currentState = p1 as FenbeLiaState

                currentState.copy(
                    results = resultsList,
                    isSaveButtonActive = if (viewModel.hasPrimaryResidence) resultsList.size > 2 else resultsList.size > 1
                )
            }

            // Sends the event held by the bound SuggestButton2, not the button itself. Nothing is
            // sent when the holder has no such item.
            20 -> {
                val eventBus = instance as CalroRiaDelegate
                val itemView = instance1 as BindingViewHolder<*>
                val buttonData = itemView.itemOrNull as? SuggestButton2
                if (buttonData == null) null
                else eventBus.onClick.invoke(buttonData.event)
                return Unit
            }

            // Calls onLinkClick only when the bound item is a ButtonLink and its link is non-null.
            21 -> {
                val disposable = instance as ButtonLinkDelegate
                val itemView = instance1 as BindingViewHolder<*>
                (itemView.itemOrNull as? ButtonLink)?.link?.let(disposable.onLinkClick::invoke)
                return Unit
            }

            // Returns a copy of the bottom-sheet state built with positional arguments: false and
            // the mapped privileges. These bind to the first two constructor parameters of
            // BottomSheetState in declaration order.
            22 -> {
                val viewModel = instance as PrivilegeBottomSheetViewModel
                val payload = instance1 as PayrollPrivilegesEntity
                val stateLambda = p1 as BottomSheetState

                stateLambda.copy(false, viewModel.payrollPrivilegesMapper.map(payload))
            }

            // Replaces only the digest part of the state. Title and subtitle come from the entity,
            // and the animation flag is read from the interactor when the reducer runs.
            23 -> {
                val digestState = instance as DigestWidgetEntity
                val handler = instance1 as PrivilegesViewModel

                val globalState = p1 as PrivilegesViewState

                globalState.copy(
                    digestState = PrivilegesViewState.DigestState.DigestContent(
                        title = digestState.title,
                        subtitle = digestState.subtitle,
                        isAnimated = handler.interactor.isDigestAnimated()
                    ),
                )
            }

            // p1 is the open connection. The whole captured list is inserted through the DAO's
            // insert adapter on that connection.
            24 -> {
                val connection = p1 as SQLiteConnection
                val productCategoriesDaoImpl = instance as ProductCategoriesDaoImpl
                val warehouse = instance1 as ArrayList<ProductCategoryEntity>
                productCategoriesDaoImpl.insertAdapter.insert(connection, warehouse)
                return Unit
            }

            // Tab click. It rebuilds the items for the new tab from the current state's remote
            // data, expansion flag and chart type, and stores the tab number.
            25 -> {
                val event = instance as PortfolioStatisticsEvent.OnTabClick
                val vm = instance1 as PortfolioStatisticsViewModel
                val stateValue = p1 as PortfolioStatisticsState

                stateValue.copy(
                    selectedTab = event.tabNumber,
                    items = vm.itemsProvider
                        .buildItems(stateValue.remoteData, event.tabNumber, stateValue.isRestItemsExpanded, stateValue.chartType)
                )
            }

            // Chart-type change. Unlike the tab branch, it rebuilds from the view model's
            // getStateData() rather than from the passed state, then records the new chart type in
            // the copy.
            26 -> {
                val chartType = instance as ChartType
                val vm = instance1 as PortfolioStatisticsViewModel
                val currentState = p1 as PortfolioStatisticsState

                val baseLocalState = vm.getStateData()

                currentState.copy(
                    items = vm.itemsProvider
                        .buildItems(baseLocalState.remoteData, baseLocalState.selectedTab, baseLocalState.isRestItemsExpanded, chartType),
                    chartType = chartType
                )
            }

            // Failure reducer. It stores the error as remote data, blanks title and subtitle, and
            // builds the items from the same Failure so that the list renders its error form.
            27 -> {
                val error = instance as RmException
                val vm = instance1 as PortfolioStatisticsViewModel
                val value = p1 as PortfolioStatisticsState

                value.copy(
                    remoteData = Failure(error),
                    title = "",
                    subtitle = "",
                    items = vm.itemsProvider
                        .buildItems(Failure(error), value.selectedTab, value.isRestItemsExpanded, value.chartType)
                )
            }

            // Returns a ScanNfcCardViewModel from the internal SSO component. The NFC reader gets
            // the activity only through a WeakReference, so it does not hold a strong reference to
            // the activity.
            28 -> {
                val flowType = instance as RestoreAccessFlowType
                val appCompatActivity = instance1 as AppCompatActivity

                SsoApiHolder.getInternalSsoComponent2()
                    .scanNfcCardViewModel(flowType, ScanNfcCardFragment.createNfcReader(WeakReference(appCompatActivity)))
            }

            else -> {
                // Renders the full-screen chart from the captured previous state into the
                // fragment's views. It hides the loading and refresh views, then shows either an
                // empty message or exactly one of the line and candle charts.
                val fragment = instance as FullScreenChartFragment
                val prevState = instance1 as FullScreenChartState

                val mapper = fragment.chartMapper
                val lineChartView = fragment.binding.lineChartView
                val candleChartView = fragment.binding.candleChartView
                fragment.binding.loadingView.hide()
                fragment.binding.btnRefresh.hide()
                val loadedChart = prevState.chart
                val interval = prevState.selectedInterval

                val chartData = loadedChart.data
                // Missing chart data becomes an empty list, which leads to the empty-message path
                // below.
                val chartElements = chartData?.elements ?: emptyList()
                val chartFormatter = fragment.params?.currencySymbol
                val chartElementsFormatted = mapper.buildChartElements(chartFormatter, chartElements)

                // Zero or one element cannot form a chart. For example, a single element shows the
                // empty message and hides both chart views.
                if (chartElements.size < 2) {
                    fragment.binding.errorMessage.setText(DalraRelStrings2.dalrarel_chart_empty_message)
                    fragment.binding.errorMessage.show()
                    fragment.binding.lineChartView.makeInvisible()
                    fragment.binding.candleChartView.makeInvisible()
                } else {
                    fragment.binding.errorMessage.hide()

                    // Extra elements are mapped only when more chart data has been loaded
                    val fullElements = prevState.loadedMoreChart?.data?.elements
                        ?.let { moreElements ->
                            mapper.buildChartElements(fragment.params?.currencySymbol, moreElements)
                        }

                    // This ChartType is the full-screen chart model, written out in full because
                    // the imported ChartType is a different class. Any value other than CANDLE
                    // shows the line chart.
                    if (prevState.chartType == ru.telvoro.dalrarel.presentation.model.ChartType.CANDLE) {
                        lineChartView.makeInvisible()
                        candleChartView.show()
                        candleChartView.setData(chartElementsFormatted, interval, fullElements)
                    } else {
                        candleChartView.makeInvisible()
                        lineChartView.show()
                        lineChartView.setData(chartElementsFormatted, interval, fullElements)
                    }

                    // Redraws both views unless the previous state has a chart and that chart is
                    // empty. A null previousState makes let return null, and null != false is
                    // true, so it redraws. An empty chart gives false != false, which skips the
                    // redraw.
                    if ((fragment.previousState?.chart)?.let { !it.isEmpty() } != false) {
                        fragment.binding.lineChartView.redraw()
                        fragment.binding.candleChartView.redraw()
                    }
                }
                // This branch's value is Unit, like the other side-effect branches.
                Unit
            }
        }
    }
}
