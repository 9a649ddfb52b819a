/*
 * Packs many small UI callbacks into one function class. The integer index picks a branch of
 * invoke, and the branch casts the two captured values to the types it expects, so a mismatched
 * index and value pair throws ClassCastException only when the action runs. Most branches build an
 * event or pick a field from the second value, hand it to a callback held in the first, and return
 * Unit. Branches 1, 4 and 28 return a built object instead.
 */
package app.ui.actions

import ru.telvoro.compositeadapter.getItem
import android.view.View
import androidx.compose.foundation.lazy.layout.c1_2
import androidx.compose.runtime.j0_2
import app.dalrarel.chart.ChartItemDelegate
import app.dalrarel.items.ChartItemV2
import app.bundle.BundleFactory
import app.chart3.ChartCandle
import app.contactbook.list.ClipboardViewModel
import app.continuations.TransactionListViewModel
import app.lazygrid.GridIntervalContent
import app.lazygrid.GridItemProvider
import app.lazygrid.GridState
import app.lanroria.licenses.LicenseSelected
import app.pointselection.PointSelectionEvent
import app.cylafen.history.CylaLiaState
import app.strategy.tabs.AboutStrategyTab
import eldadex.tabs.StrategyTab
import app.ui.dispatch2.DispatchRunnable
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.carddelivery.common.presentation.model.PointMarkerModel
import ru.telvoro.carddelivery.gms.presentation.ui.PointSelectionFragment
import ru.telvoro.tortezo.presentation.model.BlockReasonModel
import ru.telvoro.tortezo.presentation.model.DropdownVariantModel
import ru.telvoro.zallelix.domain.entity.CashbackCategoryEntity
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.CertificateModel
import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.StatementReason
import ru.telvoro.certificatecreatev2.presentation.model.event.AccountCertificatesEvent
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.velsavel.presentation.model.accountlist.AccountListModel
import ru.telvoro.velsavel.presentation.model.accountlist.AccountsListEvent
import ru.telvoro.sollabex.presentation.model.BraviTroAgreementEvent
import ru.telvoro.sollabex.presentation.model.BraviTroAgreementState
import ru.telvoro.sollabex.presentation.model.BraviTroEsiaEvent
import ru.telvoro.sollabex.presentation.model.BraviTroEsiaState
import ru.telvoro.sollabex.presentation.model.BraviTroSetupEvent
import ru.telvoro.sollabex.presentation.model.BraviTroSetupState
import ru.telvoro.insurancepolicy.domain.entity.InsurerContactsEntity
import ru.telvoro.insurancepolicy.presentation.model.InsuranceRetailViewState
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.interaction.InteractionManager
import ru.telvoro.notification.presentation.ui.compose.internal.data.BannerData
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexConditionsState
import ru.telvoro.torravan.presentation.ui.strategy.details.tm.about.StrategyTmAboutFragment
import ru.telvoro.torravan.presentation.ui.strategy.details.tm.tab.StrategyTmTabsFragment
import ru.telvoro.torravan.presentation.ui.strategy.history.CylaLiaFragment
import ru.telvoro.dalvinia.presentation.model.ConnectedDeviceModel
import ru.telvoro.selfbindingforthecard.presentation.model.acccountselection.AccountSelectionEvent
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListEvent

/**
 * Zero-argument actions sharing one class; [index] selects the action, [first] and [second] are its captured values.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    private val index: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        // Indices 0 through 28 have their own branch; any other index, negative ones included,
        // falls to the last branch, which expects a licenses callback.
        return when (index) {
            0 -> {
                val manager = first as InteractionManager
                val data = second as BannerData
                // The CLOSE interaction is reported with the banner id before the banner is
                // dismissed, the same order NotificationBanner uses for its close button.
                manager.handleInteraction(Notification.Interaction(data.id, Notification.Interaction.Type.CLOSE))
                data.dismiss()
                Unit
            }
            1 -> {
                val tab = first as StrategyTab
                val fragment = second as StrategyTmTabsFragment
                // The tab is cast again to AboutStrategyTab, so any other StrategyTab subtype
                // throws here. The new about fragment is returned, with the strategy and the
                // parent's params bundled under the keys strategy and params.
                val strategy = (tab as AboutStrategyTab).strategy
                val params = fragment.strategyParams
                val aboutFragment = StrategyTmAboutFragment()
                aboutFragment.arguments = BundleFactory.createBundle("strategy" to strategy, "params" to params)
                aboutFragment
            }
            2 -> {
                val function = first as (Any?) -> Any?
                val model = second as AccountListModel
                // The callback is untyped, so nothing checks that it accepts an AccountsListEvent;
                // the event just wraps the clicked model.
                function.invoke(AccountsListEvent.ItemClick(model))
                Unit
            }
            3 -> {
                val viewModel = first as TransactionListViewModel
                val transactionEntity = (second as TransactionListEvent.TransactionClickEvent).model.transactionEntity
                val optionsInteractor = viewModel.transactionOptionsInteractor
                val isChanged = optionsInteractor.isChanged(transactionEntity)
                val config = viewModel.config
                // Nothing happens unless the config is CommonHistory or EvriDex, or the interactor
                // reports the transaction as changed. For any other config with an unchanged
                // transaction, the branch returns Unit without reloading.
                if (config is TransactionListConfig.CommonHistory ||
                    config is TransactionListConfig.EvriDex || isChanged
                ) {
                    // A changed transaction always reloads. Otherwise a reload happens only when
                    // the interactor holds an exclusion flag or category that differs from the
                    // entity's own. Example: config CommonHistory, isChanged false, excluded true
                    // and the entity's flag false gives exclusionChanged true and a reload.
                    if (isChanged) {
                        viewModel.reloadTransactions()
                    } else {
                        val excluded = optionsInteractor.excludedFromStatistics(transactionEntity)
                        // A null from the interactor means no stored override and never counts as
                        // a change. A null entity option compares as null, so any non-null
                        // excluded value counts as changed.
                        val exclusionChanged = excluded != null &&
                            transactionEntity.option?.excludeFromStatistics != excluded
                        val category = optionsInteractor.selectedCategory(transactionEntity)
                        // Only category ids are compared; an entity without a category differs
                        // from any non-null selected category.
                        val categoryChanged = category != null &&
                            transactionEntity.category?.id != category.id
                        if (exclusionChanged || categoryChanged) {
                            viewModel.reloadTransactions()
                        }
                    }
                }
                Unit
            }
            4 -> {
                val viewModel = first as TransactionListViewModel
                val entity = second as BannerDisplayPointEntity
                // Returns the interactor's banner result for the view model's banner place and the
                // given display point, unlike the Unit-returning branches.
                viewModel.bannerInteractor.getBanner(viewModel.bannerPlace, entity)
            }
            5 -> {
                val function = first as (Any?) -> Any?
                val state = second as BraviTroAgreementState.AgreementDetailState
                // Sends the inverse of the accepted flag read at invoke time, so each invocation
                // toggles the acceptance.
                function.invoke(BraviTroAgreementEvent.UpdateAgreementAcceptanceEvent(!state.isAgreementAccepted))
                Unit
            }
            6 -> {
                val function = first as (Any?) -> Any?
                val state = second as BraviTroEsiaState.StatusState
                // The status type is read from the captured state when the action runs, not when
                // it was created.
                function.invoke(BraviTroEsiaEvent.TryAgainClickEvent(state.statusType))
                Unit
            }
            7 -> {
                val function = first as (Any?) -> Any?
                val state = second as BraviTroSetupState.ErrorState
                // Retries with the failed request stored in the captured error state.
                function.invoke(BraviTroSetupEvent.TryAgainClickEvent(state.failedRequest))
                Unit
            }
            8 -> {
                val fragment = first as PointSelectionFragment
                val model = second as PointMarkerModel
                // The chosen marker is wrapped in a PointSelectionEvent and sent to the fragment's
                // view model.
                fragment.viewModel.onEvent(PointSelectionEvent(model))
                Unit
            }
            9 -> {
                (first as (Any?) -> Any?).invoke(second as DropdownVariantModel)
                Unit
            }
            10 -> {
                (first as (Any?) -> Any?).invoke((second as BlockReasonModel).type)
                Unit
            }
            11 -> {
                (first as (Any?) -> Any?).invoke((second as CashbackCategoryEntity).offerId)
                Unit
            }
            12 -> {
                (first as (Any?) -> Any?).invoke((second as InsuranceRetailViewState.Data.NavBarButtonModel).id)
                Unit
            }
            13 -> {
                (first as (Any?) -> Any?).invoke(second as InsurerContactsEntity.Contact)
                Unit
            }
            14 -> {
                (first as (Any?) -> Any?).invoke(second as ConnectedDeviceModel)
                Unit
            }
            15 -> {
                (first as (Any?) -> Any?).invoke((second as ValviNexConditionsState).link.url)
                Unit
            }
            16 -> {
                val function = first as (Any?) -> Any?
                val account = second as Account
                // The selected account is wrapped in an OnSelectAccount event.
                function.invoke(AccountSelectionEvent.OnSelectAccount(account))
                Unit
            }
            17 -> {
                val function = first as (Any?) -> Any?
                val model = second as CertificateModel
                // The clicked certificate is wrapped in a CertificateClick event.
                function.invoke(AccountCertificatesEvent.CertificateClick(model))
                Unit
            }
            18 -> {
                (first as (Any?) -> Any?).invoke(second as CertificateCreateModel.Value)
                Unit
            }
            19 -> {
                val model = first as CertificateCreateModel.FieldModel.DateModel
                // Here the order of the captured values is reversed: the model is first and the
                // callback second, as in branch 20.
                val function = second as (Any?) -> Any?
                if (model.isEnabled) {
                    // A disabled date field makes the click a no-op; only an enabled one passes
                    // the model on.
                    function.invoke(model)
                }
                Unit
            }
            20 -> {
                val model = first as CertificateCreateModel.FieldModel.PickListBottomModel
                val function = second as (Any?) -> Any?
                if (model.isEnabled) {
                    // Passes the field's filtered values rather than the model, and only when the
                    // field is enabled.
                    function.invoke(model.filteredValues)
                }
                Unit
            }
            21 -> {
                val function = first as (Any?, Any?, Any?) -> Any?
                val model = second as StatementCreateModel.CreditAccountPeriodModel
                // The three-argument callback gets the period's from date, to date and id, in that
                // order.
                function.invoke(model.fromDate, model.toDate, model.id)
                Unit
            }
            22 -> {
                (first as (Any?) -> Any?).invoke(second as CertificateCreateModel.FieldModel.ProductModel.Product)
                Unit
            }
            23 -> {
                (first as (Any?) -> Any?).invoke(second as StatementCreateModel.StatementProductModel)
                Unit
            }
            24 -> {
                (first as (Any?) -> Any?).invoke(second as StatementReason)
                Unit
            }
            25 -> {
                val delegate = first as ChartItemDelegate
                // The item looked up from the view holder may be null, and then nothing is
                // selected.
                val item = getItem(second as BindingViewHolder<*>) as ChartItemV2?
                if (item != null) {
                    // The candle list may be null, and an empty list also selects nothing, because
                    // minByOrNull returns null for it.
                    val candles = item.candles.get() as List<ChartCandle>?
                    if (candles != null) {
                        // The candle with the smallest time; the first one wins on ties.
                        val earliest = candles.minByOrNull { it.time }
                        if (earliest != null) {
                            delegate.onCandleSelected.invoke(earliest)
                        }
                    }
                }
                Unit
            }
            26 -> {
                val view = first as View
                val target = second as ClipboardViewModel
                // The dispatch is posted to the view's message queue, so it runs later on the UI
                // thread rather than inside this call.
                view.post(DispatchRunnable(target, 1))
                Unit
            }
            27 -> {
                val fragment = first as CylaLiaFragment
                val state = second as CylaLiaState
                // Only a state that is not refreshing switches the screen to its loading look: the
                // progress bar shows and the list, error and empty views hide. During a refresh
                // the views are left untouched.
                if (!state.isRefreshing) {
                    val binding = fragment.binding
                    binding.recyclerView.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                    binding.errorView.visibility = View.GONE
                    binding.emptyTextView.visibility = View.GONE
                }
                Unit
            }
            28 -> {
                val contentState = first as j0_2<*>
                val gridState = second as GridState
                // The content is read from the first value's current value at invoke time and must
                // be a GridIntervalContent. The grid state's nearest range value must be an
                // IntRange.
                val content = contentState.value as GridIntervalContent
                val keyIndexMap = c1_2(gridState.scrollPosition.nearestRangeState.value as IntRange, content)
                // Returns a new GridItemProvider built from the grid state, the content and the
                // map produced by c1_2.
                GridItemProvider(gridState, content, keyIndexMap)
            }
            else -> {
                // Fallback for every unmatched index: the organization licenses are wrapped in
                // LicenseSelected for the callback.
                val function = first as (Any?) -> Any?
                val licenses = second as FullFormEntity.Organization.Licenses
                function.invoke(LicenseSelected(licenses))
                Unit
            }
        }
    }
}
