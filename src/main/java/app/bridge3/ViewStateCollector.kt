/*
 * Turns one untyped collector into many flow-step behaviours, with the constructor's kind choosing
 * the branch that emit runs for every value. Each branch casts target and source to the types it
 * needs, so a kind given objects of other types fails with ClassCastException on the first emitted
 * value. Most branches cast target to a FlowCollector and forward to it a mapped form of the
 * incoming value: a mapped SimpleLce or PagingData, search results, a detail-item list or a
 * filtered banner list. The others act directly on a view model or UI node held in target. Several
 * of those finish by cancelling the CoroutineScope held in source, which ends collection after the
 * first value that reaches that call.
 */
package app.bridge3

import a2aaccounts.A2aAccountsViewModel
import accountpicker.AccountPickerViewModel
import accountpicker.SelectAccountLambda
import app.forms.address.AddressEditViewModel
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import androidx.paging.q2_2
import animation.AnimationDefaults
import animation.AnimationSpec4
import appeals.ui.AppealEntityHandler
import appeals.ui.AppealsViewModel
import bannerimages.LoadBannerImageLambda
import banners.BannerImageLoader
import bannersizes.BannerSizes
import app.ui.content3.BottomSheetNavigator2
import app.coroutines12.CoroutineLauncher
import app.coroutines12.CoroutineScopeUtils
import contentstates.ContentStateFactory
import app.brametro.ZalviNixStrings
import app.bravitro.mapping.ZalviNixViewModel
import documents.DocumentSeparatorLambda
import documents.DocumentsViewModel
import ru.telvoro.filedownloaderV2.data.database.mapper.DownloadEntityMapper
import ru.telvoro.filedownloaderV2.domain.entity.DownloadStatus
import errorstates.ErrorStateFactory
import ui.interaction.DragCancel
import ui.interaction.DragStart
import ui.interaction.DragStop
import ui.interaction.FocusEnd
import ui.interaction.FocusStart
import interactions.HoverEnter
import interactions.HoverExit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import java.time.LocalDate
import kotlin.coroutines.cancellation.CancellationException
import launches.StateLaunch
import loadingstates.LoadingStateFactory
import lookup.IndexLookup
import app.bridge2.EventDispatchReference
import app.data.ComposeStateUtils
import app.notifications.permission.NotificationPermissionInteractorImpl
import broker.CreationStateUpdater
import broker.OrderCreateViewModel
import paginglist.RetryController
import portfolio.PortfolioLoadCallback
import app.cylafen.portfolio.PortfolioViewModel
import quasaTia.presentation.viewmodel.RefreshBalanceLambda
import meldalia.replenishment.ReplenishmentViewModel
import requesthistory.HistoryStateMapper
import app.dispatch4.AnimationHost
import app.dispatch4.CacheEntryEditor
import app.dispatch4.RippleDefaults
import ru.telvoro.torretec.presentation.ui.viewmodel.TorreTecSuggestionsViewModel
import ru.telvoro.elrarix.domain.entity.TeldeViaEntity
import ru.telvoro.elrarix.domain.entity.BrokerOrderSide
import ru.telvoro.brinenor.presentation.model.OrderCreateState
import ru.telvoro.qualanor.AnalyticsActions
import ru.telvoro.renvinor.presentation.model.RenviNorViewState
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.zalvinix.presentation.model.ActionButton
import ru.telvoro.zalvinix.presentation.model.BraviTroDetailItem
import ru.telvoro.zalvinix.presentation.model.HeaderActionButton
import ru.telvoro.zalvinix.presentation.model.InfoButton
import ru.telvoro.brarelin.presentation.model.HistoryRequestsState
import ru.telvoro.quasatia.presentation.model.UpdateSrcPositionStateCommand
import ru.telvoro.filedownloaderV2.domain.entity.DownloadEntity
import ru.telvoro.popups.domain.BottomNavBarTab
import ru.telvoro.ixveren.domain.entity.LanleLioType
import ru.telvoro.norlafen.presentation.viewmodel.history.OperationModel
import ru.telvoro.valvorio.presentation.model.templates.TemplatesModel
import ru.telvoro.valvorio.presentation.model.templates.TemplatesState
import ru.telvoro.uiext.formatRuble
import app.compose7.SuspendActionLambda
import evlaren.DeleteMessageProvider
import dalvinia.DalviNiaStrings
import app.coroutines5.BranchingSuspendLambda
import tabpopups.PopupStateLambda
import tabpopups.TabPopupController
import tabpopups.TabPopups
import tabstatus.CompletionStatus
import tabstatus.PopupTab
import app.templates.presenter.TemplatesViewModel
import app.resources8.ViennaIconIds
import app.renvinor.RenviNorViewModel

/**
 * kind picks the branch in emit, and target and source carry whatever objects that branch casts
 * them to; none of the three fields changes after construction.
 */
class ViewStateCollector(
    val kind: Int,
    val target: Any?,
    val source: Any?
) : FlowCollector<Any?> {

    /**
     * Dispatches on kind; kinds 0 to 28 have explicit branches and any other value, negative ones
     * included, falls into the order-limit branch at the end.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0 to 6 share one shape: the SimpleLce is mapped with the mapper held in source
            // and the mapped wrapper is forwarded to target.
            0 -> {
                val collector = target as FlowCollector<Any?>
                val lce = value as SimpleLce<*>
                val mapper = source as CalviRiaMapper2
                collector.emit(lce.map(mapper::mapCalviRia))
            }

            1 -> {
                val collector = target as FlowCollector<Any?>
                val lce = value as SimpleLce<*>
                val mapper = source as EntityMapper
                collector.emit(lce.map(mapper::toCacheDepositList))
            }

            2 -> {
                val collector = target as FlowCollector<Any?>
                val lce = value as SimpleLce<*>
                val mapper = source as OptionMapper
                collector.emit(lce.map(mapper::map))
            }

            3 -> {
                val collector = target as FlowCollector<Any?>
                val lce = value as SimpleLce<*>
                val mapper = source as BrasaVoMapper2
                collector.emit(lce.map(mapper::mapProduct))
            }

            4 -> {
                val collector = target as FlowCollector<Any?>
                val lce = value as SimpleLce<*>
                val mapper = source as MainProductsEntityMapper
                // Here the mapping function is an EventDispatchReference built around the mapper
                // rather than a method reference.
                collector.emit(lce.map(EventDispatchReference(mapper, 6)))
            }

            5 -> {
                val collector = target as FlowCollector<Any?>
                val lce = value as SimpleLce<*>
                val mapper = source as SafeBoxMapper
                collector.emit(lce.map(mapper::fromProductCache))
            }

            6 -> {
                val collector = target as FlowCollector<Any?>
                val lce = value as SimpleLce<*>
                val mapper = source as StubEntityMapper
                collector.emit(lce.map(mapper::toStubEntity))
            }

            // Each item of the paging stream is transformed by an AppealEntityHandler bound to the
            // view model; the paging wrapper itself is re-emitted, not a list.
            7 -> {
                val collector = target as FlowCollector<Any?>
                val paging = value as PagingData<Any>
                val handler = source as AppealsViewModel
                collector.emit(paging.map(AppealEntityHandler(handler, null)))
            }

            // Treats each emitted string as a search query and forwards whatever fetchHouses
            // returns for it; the query is passed through unchanged.
            8 -> {
                val collector = target as FlowCollector<Any?>
                val query = value as String
                val houses = (source as AddressEditViewModel).dadataActions.fetchHouses(query, null)
                collector.emit(houses)
            }

            9 -> {
                val collector = target as FlowCollector<Any?>
                val query = value as String
                val searchAction = (source as TorreTecSuggestionsViewModel).searchAction
                collector.emit(searchAction.search(query))
            }

            // Receives a raw list and forwards the model mapper's single result for the whole
            // list, not a per-item mapping.
            10 -> {
                val collector = target as FlowCollector<Any?>
                val list = value as List<*>
                val mapper = source as TorreTecSuggestionsViewModel.ModelMapper
                collector.emit(mapper.map(list))
            }

            // Emits nothing downstream; it reads the item at the given position and hands its
            // date, converted with toLocalDate, to the callback held in source.
            11 -> {
                val position = value as Int
                val controller = target as RetryController
                // An empty controller skips the lookup entirely, so position 0 on an empty list
                // never reaches get.
                if (controller.size() != 0) {
                    val operationModel = controller.get(position) as OperationModel?
                    val date = operationModel?.date
                    // A missing item or an item without a date leaves the callback uninvoked.
                    if (date != null) {
                        val function1 = source as Function1<LocalDate, Unit>
                        function1.invoke(date.toLocalDate())
                    }
                }
            }

            12 -> onCurrencySelected(value as Currency)
            13 -> {
                val collector = target as FlowCollector<Any?>
                val sheetStates = value as List<*>
                val navigator = source as BottomSheetNavigator2
                // The last sheet state is emitted whether hiding completes, is cancelled or fails
                try {
                    // hide suspends, and the last sheet state is read only after it returns or
                    // throws; an empty state list emits null.
                    navigator.host.hide()
                } catch (cancellation: CancellationException) {
                    collector.emit(sheetStates.lastOrNull())
                    return
                } catch (throwable: Throwable) {
                    collector.emit(sheetStates.lastOrNull())
                    throw throwable
                }
                collector.emit(sheetStates.lastOrNull())
            }

            // Applies a selected withdrawal value to the RenviNor state, but only while the
            // current state is Content; in any other state the value is dropped. The scope is
            // cancelled in both cases.
            14 -> {
                val longResult = value as Long
                val viewModel = target as RenviNorViewModel
                val content = viewModel.stateData as? RenviNorViewState.Content
                if (content != null) {
                    // The mapper builds a new state from the current content and the value, and
                    // validateState receives that new state rather than the old one.
                    viewModel.validateState(viewModel.withdrawalStateMapper.map(content, longResult))
                }
                CoroutineScopeUtils.cancelScope(source as CoroutineScope, null)
            }

            // Builds the detail-screen item list for the digital account from an Lce of
            // BraviTroAccountState and emits it as a read-only copy.
            15 -> {
                val collector = target as FlowCollector<Any?>
                val lce = value as SimpleLce<BraviTroAccountState>
                val mapper = (source as ZalviNixViewModel).router
                val resourceManager = mapper.resourceManager
                // data() is used without looking at loading or error, so only the presence and
                // subtype of the data decide what is built.
                val state = lce.data()
                val details = ArrayList<BraviTroDetailItem>()
                val hasInfo = state is BraviTroAccountState.Activated || state is BraviTroAccountState.Blocked
                // Any state other than Activated or Blocked, or no data at all, emits an empty
                // list.
                if (state != null && hasInfo) {
                    if (state is BraviTroAccountState.Activated) {
                        val restrictionInfo = state.braviTroRestrictionInfo
                        val rubles = resourceManager.getString(ZalviNixStrings.zalvinix_digital_ruble_title)
                        // The second header field joins the title string, a space and an asterisk
                        // with the last four account digits; an account number ending in 5678
                        // gives the title followed by " *5678". A number shorter than four
                        // characters is used whole.
                        details.add(
                            BraviTroDetailItem.ActivatedHeader(
                                state.balanceAmount.formatRuble(),
                                rubles + " " + ("*" + state.cbAccountNumber.takeLast(4)),
                                mapper.formatDate(state.balanceDate),
                                listOf(
                                    HeaderActionButton(HeaderActionButton.Id.TRANSFER,
                                        resourceManager.getString(ZalviNixStrings.zalvinix_transfer),
                                        ViennaIconIds.vienna_icon_forwardarrowright),
                                    HeaderActionButton(HeaderActionButton.Id.TOP_UP,
                                        resourceManager.getString(ZalviNixStrings.zalvinix_top_up),
                                        ViennaIconIds.vienna_icon_add),
                                    HeaderActionButton(HeaderActionButton.Id.PAY,
                                        resourceManager.getString(ZalviNixStrings.zalvinix_pay),
                                        ViennaIconIds.vienna_icon_code_qr),
                                ),
                                restrictionInfo?.arrestAmount?.formatRuble(),
                                restrictionInfo?.currentBalance?.formatRuble(),
                                null,
                            )
                        )
                        // A restriction row is added when a restriction type is present or the
                        // restriction list is non-empty; if the type is set while the list is
                        // null, the elvis throws IllegalArgumentException and no list is emitted.
                        if (restrictionInfo?.restrictedType != null || !restrictionInfo?.restrictions.isNullOrEmpty()) {
                            details.add(BraviTroDetailItem.RestrictionActions(restrictionInfo?.restrictions ?: throw IllegalArgumentException("Required value was null."),
                                restrictionInfo?.restrictedType, null))
                        }
                    } else if (state is BraviTroAccountState.Blocked) {
                        // Blocked accounts get a header without the transfer, top-up and pay
                        // buttons, and no trailing null argument.
                        val restrictionInfo = state.braviTroRestrictionInfo
                        val rubles = resourceManager.getString(ZalviNixStrings.zalvinix_digital_ruble_title)
                        details.add(
                            BraviTroDetailItem.BlockedHeader(
                                state.balanceAmount.formatRuble(),
                                rubles + " " + ("*" + state.cbAccountNumber.takeLast(4)),
                                mapper.formatDate(state.balanceDate),
                                restrictionInfo?.arrestAmount?.formatRuble(),
                                restrictionInfo?.currentBalance?.formatRuble()
                            )
                        )
                        // Unlike the Activated branch, only a restriction type triggers the row
                        // here; a non-empty list without a type adds nothing.
                        if (restrictionInfo?.restrictedType != null) {
                            details.add(BraviTroDetailItem.RestrictionActions(restrictionInfo.restrictions ?: throw IllegalArgumentException("Required value was null."),
                                restrictionInfo.restrictedType, null))
                        }
                    }
                    // The buttons below are built for both states, and activated only decides
                    // which extra entries join them.
                    val activated = state is BraviTroAccountState.Activated
                    val primaryButtons = ArrayList<InfoButton>()
                    // History is always first; an activated account adds auto-payment as a second
                    // primary button.
                    primaryButtons.add(InfoButton(InfoButton.Id.HISTORY,
                        resourceManager.getString(ZalviNixStrings.zalvinix_history),
                        ViennaIconIds.vienna_icon_history))
                    if (activated) {
                        primaryButtons.add(InfoButton(InfoButton.Id.AUTO_PAYMENT,
                            resourceManager.getString(ZalviNixStrings.zalvinix_autopay),
                            ViennaIconIds.vienna_icon_payment_auto))
                    }
                    // Account info is always present; an activated account adds keys info.
                    val secondaryButtons = ArrayList<InfoButton>()
                    secondaryButtons.add(InfoButton(InfoButton.Id.ACCOUNT_INFO,
                        resourceManager.getString(ZalviNixStrings.zalvinix_account_info),
                        ViennaIconIds.vienna_icon_eye_opened))
                    if (activated) {
                        secondaryButtons.add(InfoButton(InfoButton.Id.KEYS_INFO,
                            resourceManager.getString(ZalviNixStrings.zalvinix_keys_info),
                            ViennaIconIds.vienna_icon_doc_sign))
                    }
                    // The primary and secondary buttons become two separate InfoButtons rows,
                    // added in that order after the header and any restriction row.
                    details.add(BraviTroDetailItem.InfoButtons(primaryButtons.toList(), null))
                    details.add(BraviTroDetailItem.InfoButtons(secondaryButtons.toList(), null))
                    // Blocked accounts get three actions and activated ones four, with
                    // block-account inserted between block-access and close-account.
                    val accountActions = ArrayList<ActionButton>()
                    accountActions.add(ActionButton(ActionButton.Id.REVOKE_CERT,
                        resourceManager.getString(ZalviNixStrings.zalvinix_cancel_certificate),
                        ViennaIconIds.vienna_icon_doc_sign_remove))
                    accountActions.add(ActionButton(ActionButton.Id.BLOCK_ACCESS,
                        resourceManager.getString(ZalviNixStrings.zalvinix_block_access),
                        ViennaIconIds.vienna_icon_rejected))
                    if (activated) {
                        accountActions.add(ActionButton(ActionButton.Id.BLOCK_ACCOUNT,
                            resourceManager.getString(ZalviNixStrings.zalvinix_block_account),
                            ViennaIconIds.vienna_icon_locked))
                    }
                    accountActions.add(ActionButton(ActionButton.Id.CLOSE_ACCOUNT,
                        resourceManager.getString(ZalviNixStrings.zalvinix_close_account),
                        ViennaIconIds.vienna_icon_closecancelx))
                    details.add(BraviTroDetailItem.AccountActions(accountActions.toList(), null))
                }
                collector.emit(details.toList())
            }

            // Starts the account selection on the view model, fires the close event and then
            // cancels the collecting scope, so only the first emitted id is handled.
            16 -> {
                val longResult = value as Long
                val viewModel = target as AccountPickerViewModel
                // SelectAccountLambda runs in its own coroutine through launchCoroutine, so
                // closeEvent is called without waiting for the selection to finish.
                viewModel.launchCoroutine(block = SelectAccountLambda(viewModel, longResult, null))
                viewModel.closeEvent.call()
                CoroutineScopeUtils.cancelScope(source as CoroutineScope, null)
            }

            // Drives a ripple-style node from an interaction stream: presses go to the press
            // handler, and hover, focus and drag interactions change the state layer's alpha.
            17 -> {
                val interaction = value as Interaction
                val node = target as AnimationHost
                if (interaction is PressInteraction) {
                    // Presses arriving before the node is ready are queued in pendingInteractions
                    // instead of being handled.
                    if (node.isReady) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val coroutineScope = source as CoroutineScope
                    var rippleAnimation = node.stateLayer
                    // The state layer is created lazily on the first non-press interaction, and
                    // the node is invalidated right away so it can pick up the new layer.
                    if (rippleAnimation == null) {
                        rippleAnimation = CacheEntryEditor(node.bounded, node.rippleAlphaProvider)
                        ComposeStateUtils.invalidate(node)
                        node.stateLayer = rippleAnimation
                    }
                    val interactions = rippleAnimation.interactions as ArrayList<Interaction>
                    // Start events are appended and end events remove their matching start, so the
                    // list holds the interactions still active; any other interaction type returns
                    // before the alpha logic runs.
                    when (interaction) {
                        is HoverEnter -> interactions.add(interaction)
                        is HoverExit -> interactions.remove(interaction.start)
                        is FocusStart -> interactions.add(interaction)
                        is FocusEnd -> interactions.remove(interaction.start)
                        is DragStart -> interactions.add(interaction)
                        is DragStop -> interactions.remove(interaction.start)
                        is DragCancel -> interactions.remove(interaction.start)
                        else -> return
                    }
                    // The newest active interaction wins. After HoverEnter then FocusStart the
                    // list is [hover, focus] and focus is current; a FocusEnd removes focus, hover
                    // becomes last and the alpha moves to hoveredAlpha.
                    val lastInteraction = interactions.lastOrNull()
                    // Nothing is animated when the winning interaction is unchanged, such as when
                    // an older entry is removed while the newest stays.
                    if (rippleAnimation.currentInteraction != lastInteraction) {
                        if (lastInteraction != null) {
                            val rippleAlpha = rippleAnimation.rippleAlpha.invoke()
                            // The target alpha comes from the rippleAlpha provider read at this
                            // moment, one value per interaction kind, and 0 for anything else.
                            val targetAlpha = if (lastInteraction is HoverEnter) {
                                rippleAlpha.hoveredAlpha
                            } else if (lastInteraction is FocusStart) {
                                rippleAlpha.focusedAlpha
                            } else if (lastInteraction is DragStart) {
                                rippleAlpha.draggedAlpha
                            } else {
                                0.0f
                            }
                            // Focus and drag use a dedicated AnimationSpec4 for the fade in, while
                            // hover and everything else use the default spec.
                            val animationSpec = if (lastInteraction is HoverEnter) {
                                RippleDefaults.defaultAnimationSpec
                            } else if (lastInteraction is FocusStart || lastInteraction is DragStart) {
                                AnimationSpec4(45, AnimationDefaults.easing, 2)
                            } else {
                                RippleDefaults.defaultAnimationSpec
                            }
                            // The fade in runs in a launched coroutine on the scope held in
                            // source, so emit returns without waiting for the animation.
                            CoroutineLauncher.launch(coroutineScope,
                                null,
                                null,
                                StateLaunch(rippleAnimation, targetAlpha, animationSpec, null, 2),
                                3)
                        } else {
                            // With no active interaction left, the fade out spec is chosen by the
                            // interaction that was showing, and only drag uses its own
                            // AnimationSpec4.
                            val oldInteraction = rippleAnimation.currentInteraction
                            val fadeSpec = if (oldInteraction is HoverEnter) {
                                RippleDefaults.defaultAnimationSpec
                            } else if (oldInteraction is FocusStart) {
                                RippleDefaults.defaultAnimationSpec
                            } else if (oldInteraction is DragStart) {
                                AnimationSpec4(150, AnimationDefaults.easing, 2)
                            } else {
                                RippleDefaults.defaultAnimationSpec
                            }
                            CoroutineLauncher.launch(coroutineScope,
                                null,
                                null,
                                BranchingSuspendLambda(rippleAnimation, fadeSpec, null, 22),
                                3)
                        }
                        // Recorded after the launch so that the next emitted interaction compares
                        // against the one now shown.
                        rippleAnimation.currentInteraction = lastInteraction
                    }
                }
            }

            18 -> emitIfMatchingType(value)
            19 -> emitHistoryState(value)
            // Closes the permission host first and then runs the stored action; the emitted value
            // itself is ignored.
            20 -> {
                val interactor = target as NotificationPermissionInteractorImpl
                interactor.host.close()
                val onGranted = source as SuspendActionLambda
                onGranted.invoke()
            }

            // Applies an account picked from a list: moves the selection to that account's
            // position, fires the close event and cancels the collecting scope.
            21 -> {
                val accountId = value as Long
                val scope = source as CoroutineScope
                val viewModel = target as A2aAccountsViewModel
                val selected = viewModel.selectedAccount
                // Picking the already selected account cancels the scope at this point as well.
                if (selected != null && selected.id == accountId) {
                    CoroutineScopeUtils.cancelScope(scope, null)
                }
                // An id not found among the account positions leaves the selection as it is, but
                // the close event still fires.
                val index = IndexLookup.indexOf(viewModel.accountPositions, accountId)
                if (index != null) {
                    viewModel.selectPosition(index.toInt())
                }
                viewModel.closeEvent.call()
                CoroutineScopeUtils.cancelScope(scope, null)
            }

            22 -> onReplenishmentSourceChanged(value)
            23 -> emitDeleteMessage(value)
            24 -> emitWhenNotDone(value)
            25 -> emitSelectedTemplate(value)
            26 -> emitDownloadEntity(value)
            27 -> emitBannersWithImages(value)
            28 -> emitPagedDocuments(value)
            else -> {
                // Any kind outside 0 to 28 handles a limit id for the broker order screen,
                // switching the order to the matching account limit.
                val limitId = value as Long
                val viewModel = target as OrderCreateViewModel
                // The state cast throws unless stateData is an OrderCreateState, and nothing is
                // changed while no creation state exists.
                val creationState = (viewModel.stateData as OrderCreateState).order.creationStateOrNull
                if (creationState != null) {
                    // Only the first limit with the emitted id is used; an unknown id leaves the
                    // state untouched, but the scope is still cancelled.
                    val limit = creationState.limits.firstOrNull { it.id == limitId }
                    if (limit != null) {
                        val account = OrderCreateState.BrokerAccount(limit.agreement, limit.balance)
                        // Buying on an IIA agreement while the order is not available for IIA
                        // purchase attaches the not-available message and disables submit; every
                        // other combination clears the message.
                        val updatedState = if (limit.agreement.investorType == InvestorType.IIA && !creationState.availableForIiaBuy && (viewModel.stateData as OrderCreateState).side == BrokerOrderSide.Buy) {
                            creationState.copy(orderTypesInfo = limit.orderTypesInfo, account = account, message = BrokerMessage(creationState.notAvailableForIiaMessage, emptyList()), isSubmitEnabled = false)
                        } else {
                            creationState.copy(orderTypesInfo = limit.orderTypesInfo, account = account, message = null)
                        }
                        // The new creation state goes in through updateState first, so recalculate
                        // works on the switched account and order types.
                        viewModel.updateState(CreationStateUpdater(updatedState, 3))
                        viewModel.recalculate(false)
                    }
                }
                CoroutineScopeUtils.cancelScope(source as CoroutineScope, null)
            }
        }
    }

    /**
     * Handles a currency picked in the portfolio menu: closes the menu, sends an analytics event,
     * reloads the portfolio if the currency changed and cancels the collecting scope.
     */
    suspend fun onCurrencySelected(currency: Currency) {
        val viewModel = target as PortfolioViewModel
        // The menu closes and the analytics event is sent even when the same currency is picked
        // again.
        viewModel.closeMenuEvent.call()
        val analyticsViewModel = viewModel.analytics
        (analyticsViewModel.actions as AnalyticsActions).sendEvent(
            "broker_menu_clicked",
            mapOf("screen" to "portfolio",
                "menu_element" to "portfolio_currency",
                "value_selected" to currency.id)
        )
        // Choosing the current currency again skips the reload and refresh events.
        if (viewModel.selectedCurrency != currency) {
            val period = viewModel.selectedPeriod
            // The reload keeps the selected period, and its result is shown with the existing
            // portfolio settings and the new currency.
            val newOperations = viewModel.loadPortfolio(currency, period, PortfolioLoadCallback(viewModel, 0))
            viewModel.showPortfolio(newOperations as List<*>, viewModel.portfolioSettings, currency)
            viewModel.refreshEvent.call()
        }
        CoroutineScopeUtils.cancelScope(source as CoroutineScope, null)
    }

    /**
     * Passes a value through only when its runtime class equals the Class held in source exactly;
     * subclasses do not match, so nothing is emitted for them.
     */
    private suspend fun emitIfMatchingType(value: Any?) {
        val collector = target as FlowCollector<Any?>
        if ((value as LanleLioType).javaClass == source as Class<*>) {
            collector.emit(value)
        }
    }

    private suspend fun emitHistoryState(value: Any?) {
        val collector = target as FlowCollector<Any?>
        val lce = value as SimpleLce<*>
        val mapper = source as HistoryStateMapper
        // fold picks one of the three factories from the Lce's state, and the result must be a
        // HistoryRequestsState or the cast throws.
        val produced = lce.fold(
            LoadingStateFactory(6),
            ContentStateFactory(mapper, 4),
            ErrorStateFactory(15)
        ) as HistoryRequestsState
        collector.emit(produced)
    }

    /**
     * Ignores the incoming value and emits the same success string, read from the resource
     * manager, for every value received.
     */
    private suspend fun emitDeleteMessage(value: Any?) {
        val collector = target as FlowCollector<Any?>
        val produced = (source as DeleteMessageProvider).resourceManager.getString(DalviNiaStrings.dalvinia_evlaren_success_delete_message)
        collector.emit(produced)
    }

    /**
     * Shows a popup only when the selected tab is a PopupTab and its completion status is anything
     * other than NOT_DONE; nothing is emitted downstream.
     */
    private suspend fun emitWhenNotDone(value: Any?) {
        val selected = value as BottomNavBarTab
        val controller = target as TabPopupController
        if (selected is PopupTab && controller.statusProvider.currentStatus() != CompletionStatus.NOT_DONE) {
            val eventBus = source as StateFlow<*>
            TabPopups.showPopup(controller, PopupStateLambda(eventBus, 1))
        }
    }

    /**
     * Looks up a template by id in the current TemplatesState and emits it.
     */
    private suspend fun emitSelectedTemplate(value: Any?) {
        val collector = target as FlowCollector<Any?>
        val id = value as String
        val viewModel = source as TemplatesViewModel
        // first throws NoSuchElementException when no entry has the id, and an entry of another
        // model type is emitted as null.
        val selected = (viewModel.stateData as TemplatesState).list.first { it.id == id } as? TemplatesModel.TemplateModel
        collector.emit(selected)
    }

    /**
     * Converts each download status into a download entity through the mapper and emits it.
     */
    private suspend fun emitDownloadEntity(value: Any?) {
        val collector = target as FlowCollector<Any?>
        val mapper = source as DownloadEntityMapper
        val entity: DownloadEntity = mapper.toDownloadEntity(value as DownloadStatus)
        collector.emit(entity)
    }

    // Keeps only banners with a picture whose image loaded successfully
    private suspend fun emitBannersWithImages(value: Any?) {
        val collector = target as FlowCollector<Any?>
        val loader = source as BannerImageLoader
        val banners = value as List<TeldeViaEntity>
        // The image size depends only on whether fewer than two banners arrived; a single banner
        // passes true and two or more pass false.
        val (width, height) = BannerSizes.imageSize(banners.size < 2)
        val supportedBanners = ArrayList<TeldeViaEntity>()
        // Images load one at a time on the io dispatcher, and the emitted list keeps the original
        // banner order.
        for (element in banners) {
            // Banners without a picture URL are dropped without an attempt to load anything.
            if (element.pictureUrl != null) {
                try {
                    CoroutineLauncher.withContext(
                        loader.dispatchers.io,
                        LoadBannerImageLambda(loader, element.pictureUrl.toString(), height, width, null)
                    )
                    // Reached only when the load finishes without throwing, so a failed banner is
                    // logged and skipped while the remaining banners still load.
                    supportedBanners.add(element)
                } catch (cause: Exception) {
                    loader.logger.error("Failed load image for banner " + element.id, cause)
                }
            }
        }
        collector.emit(supportedBanners)
    }

    /**
     * Adds separators to the documents paging stream in three passes and emits the result.
     */
    private suspend fun emitPagedDocuments(value: Any?) {
        val collector = target as FlowCollector<Any?>
        val pagedDoc = value as PagingData<Any>
        val viewModel = source as DocumentsViewModel
        // Each insertSeparators pass runs over the output of the previous one, so the later
        // view-model passes also see separators added earlier. FULLY_COMPLETE allows the first and
        // last separators only once the list is fully loaded.
        val result = pagedDoc
            .insertSeparators(TerminalSeparatorType.FULLY_COMPLETE, q2_2(3, 4, null))
            .insertSeparators(TerminalSeparatorType.FULLY_COMPLETE, DocumentSeparatorLambda(viewModel, null, 0))
            .insertSeparators(TerminalSeparatorType.FULLY_COMPLETE, DocumentSeparatorLambda(viewModel, null, 1))
        collector.emit(result)
    }

    /**
     * Applies a new replenishment source: updates the interactor, sends its new position to the
     * UI, refreshes the balance, records analytics and cancels the collecting scope.
     */
    private suspend fun onReplenishmentSourceChanged(value: Any?) {
        val sourceAccountId = value as Long
        val viewModel = target as ReplenishmentViewModel
        val interactor = viewModel.interactor
        interactor.selectSource(sourceAccountId)
        // Sent after selectSource so sourcePosition reflects the new account.
        viewModel.commands.send(UpdateSrcPositionStateCommand(interactor.sourcePosition()))
        val amount = viewModel.amountState.amount
        // The balance refresh runs in its own coroutine using the amount entered at this moment.
        viewModel.launchCoroutine(block = RefreshBalanceLambda(viewModel, amount, null))
        viewModel.analytics.trackSourceChanged()
        CoroutineScopeUtils.cancelScope(source as CoroutineScope, null)
    }
}
