/*
 * Dispatches one of 30 small functions chosen by caseIndex: `argument` is the value captured at
 * construction and `p1` is the value passed to invoke. The cases fall into three kinds: state
 * reducers that return a modified copy of `p1`, view-model factories that fetch a view model from
 * a component holder using data taken from `argument`, and side-effect handlers that act on
 * `argument` and return Unit. Each case casts `argument` and `p1` to the types it expects, so an
 * index paired with the wrong captured value fails with ClassCastException only when invoke runs.
 * Indices outside 0 to 28, negatives included, fall to the final branch.
 */
package app.coroutines5

import a2d.R as A2dR
import amount.A2DAmountViewModel
import app.accountdetails.mvvm.AccountDetailsViewModel
import ru.telvoro.accounttransfers.presentation.model.topup.RalbeLioState
import garlavex.flow.AccrualsByInnViewModel
import nortaren.NortaRenComponentHolder
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.DisposableEffectScope
import appcomponent.AppComponentHolder
import app.navigation.routes5.ValviNexConditionsRoute
import app.navigation.routes5.ValviNexPolicyIssue
import bestdoctordi.ValviNexComponentHolder
import app.broker.bindings.MultiViewBinding
import bridge.TransferActionsImpl
import app.teltalia.resources.NorlaFenHolder
import app.prideno.statemutators.ContactsOperatorsViewModel
import errors.errorScreen
import zenmetix.SwitchFunctionReference
import app.otp.continuations.IiaCloseViewModel
import app.otp.continuations.ScreenData
import events.IiaHowToTypeBViewModel
import app.storage.d_2
import logging.Logger
import rcapitalcommon.R as CylaFenCommonR
import norlafen.state.StrategyState
import app.rename.BaseViewEvent
import app.rename.RenameCardViewState
import app.rename.RenameRequest
import routes.BankContinuationRoot
import ru.telvoro.a2d.presentation.model.amount.A2DAmountState
import ru.telvoro.garlavex.presentation.model.AccrualsByInnViewEvent
import ru.telvoro.brinenor.presentation.ui.fragment.EventsFragment
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.creditcard.NortaRenInfoEntity
import ru.telvoro.businessmodel.valdetor.TariffsType
import ru.telvoro.brarera.presentation.ui.fragment.InfoFragment
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.exception.RmException
import ru.telvoro.network.status.NetworkStatusChangeCallback
import ru.telvoro.evbeto.presentation.model.NotificationsTariffsEvent
import ru.telvoro.evbeto.presentation.ui.fragment.NotificationsTariffsChangePhoneBottomSheet
import ru.telvoro.evbeto.presentation.ui.fragment.NotificationsTariffsFragment
import ru.telvoro.prideno.domain.entity.ContactEntity
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsOperatorsFlowState
import ru.telvoro.prideno.presentation.model.contactsoperators.DefinedOperatorState
import ru.telvoro.prideno.presentation.model.contactsoperators.OperatorsState
import ru.telvoro.profile.presentation.model.NightModeViewEvent
import ru.telvoro.profile.presentation.model.NightModeViewState
import ru.telvoro.lansadex.presentation.model.LansaDexFrameGroup
import ru.telvoro.lansadex.presentation.model.LansaDexState
import ru.telvoro.zenlator.presentation.model.CurrencySelectorState
import ru.telvoro.zenlator.presentation.model.SelectCurrencyEvent
import ru.telvoro.torririo.presentation.ui.view.ConversationNewMessageView
import ru.telvoro.torririo.presentation.ui.view.ConversationRejectMessageView
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState
import ru.telvoro.solmelin.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.solmelin.presentation.ui.fragment.SelectBankRecipientFragment
import ru.telvoro.uiv2.picker.UiItemPickerFragment
import app.navigation.routes4.ConnectAccountToEvlaRenRoute
import app.evlaren.di2.ContainerLocator
import solmelin.bankrecipient.SelectBankRecipientViewModel
import app.tariffs.ValdeTorHolder
import solmelin.SolmeLinComponentFactory
import ru.telvoro.solmelin.di.SolmeLinComponent
import app.ui.resources.CyteLixComponents
import utils.C2GQrResources
import vienna.R as ViennaR
import app.coroutines12.CoroutineLauncher

class FeatureLambdaDispatcher(
    private val argument: Any?,
    private val caseIndex: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (caseIndex) {
            0 -> {
                // The new additional filter is copied from the captured `argument`, not from
                // `state.additionalFilterState`, so any change made to the state's own filter
                // after capture is replaced. excludeFromStatistics is inverted (true becomes
                // false), excludeInternalExchanges is forced to false and the operation type is
                // reset to ALL.
                val additionalFilterState = argument as TransactionFilterState.AdditionalFilterState
                val state = p1 as TransactionFilterState
                return state.copy(
                    operationTypeFilter = OperationTypeFilterEntity.ALL,
                    additionalFilterState = additionalFilterState.copy(
                        excludeInternalExchanges = false,
                        excludeFromStatistics = !additionalFilterState.excludeFromStatistics,
                    )
                )
            }

            1 -> {
                val strategyState = argument as StrategyState
                return NorlaFenHolder.component.eldaDexViewModel(strategyState.contractId)
            }

            2 -> {
                val viewModel = argument as IiaCloseViewModel
                val error = p1 as RmException
                // Clears the loading flag only when the current state is ScreenData, so other
                // state kinds are left untouched. The error screen is opened in every case, titled
                // with the common error string and carrying the caught exception.
                Logger.logError()
                if (viewModel.stateData is ScreenData) {
                    viewModel.updateState(viewModel.screenData.copy(isLoading = false))
                }
                viewModel.router.navigateTo(
                    errorScreen(
                        viewModel.resourceManager.getString(CylaFenCommonR.string.rcapitalcommon_common_error_title),
                        error
                    )
                )
                return Unit
            }

            3 -> {
                val group = argument as LansaDexFrameGroup
                val state = p1 as LansaDexState
                return state.copy(uiFrame = group.uiFrame)
            }

            4 -> {
                // Ignores `p1` and returns the captured state, so the whole flow state is replaced
                // rather than merged.
                return argument as ContactsOperatorsFlowState
            }

            5 -> {
                val viewModel = argument as ContactsOperatorsViewModel
                val state = p1 as ContactsOperatorsFlowState
                val contactsState = state.contactsState
                // The clipboard is read each time this runs. Analytics records only whether a
                // phone was found. When none is found the contact is set to null, which clears any
                // contact chosen earlier.
                val phone = viewModel.phoneClipboardRepository.getPastePhoneFromClipboard()
                viewModel.amplitudeAnalytics.trackClipboardPhone(phone != null)
                return state.copy(
                    contactsState = contactsState.copy(
                        contact = if (phone != null) ContactEntity.ContactFromClipboard(phone) else null
                    )
                )
            }

            6 -> {
                val content = argument as DefinedOperatorState.Content
                val state = p1 as OperatorsState
                return state.copy(content = content)
            }

            7 -> {
                val binding = argument as MultiViewBinding
                (binding.container as FrameLayout).callOnClick()
                return Unit
            }

            8 -> {
                val fragment = argument as UiItemPickerFragment
                // Starts a coroutine in the fragment's scope that carries the fragment and `p1`;
                // this call returns Unit without waiting for it.
                CoroutineLauncher.launch(fragment.scope, null, null, BranchingSuspendLambda(fragment, p1, null, 7), 3)
                return Unit
            }

            9 -> {
                val viewModel = argument as AccountDetailsViewModel
                val state = p1 as RalbeLioState
                // Rebuilds the top-up actions from the account already held in the state, so they
                // follow the current account.
                return state.copy(topUpActionItems = viewModel.uiConstructor.createTopUpActionItems(state.account))
            }

            10 -> {
                val event = argument as SelectCurrencyEvent
                val state = p1 as CurrencySelectorState
                // Only a CurrencyClick event is accepted; any other SelectCurrencyEvent subtype
                // throws on the cast.
                return state.copy(currencyCode = (event as SelectCurrencyEvent.CurrencyClick).currencyCode)
            }

            11 -> {
                val fragment = argument as InfoFragment
                // Reading both lazy values here forces them to initialise before the view model is
                // created; each is cast to the type the factory needs.
                return NortaRenComponentHolder.component
                    .infoViewModel(fragment.primaryLazy.value as Card, fragment.secondaryLazy.value as NortaRenInfoEntity)
            }

            12 -> {
                val route = argument as ConnectAccountToEvlaRenRoute
                return ContainerLocator.component.connectAccountViewModel(route.mimeNexId)
            }

            13 -> {
                val event = argument as BaseViewEvent
                val state = p1 as RenameCardViewState
                // Clears any earlier error text while setting the new name; the event must be a
                // RenameRequest or the cast throws.
                return state.copy(errorText = null, name = (event as RenameRequest).name)
            }

            14 -> {
                val route = argument as ValviNexConditionsRoute
                return ValviNexComponentHolder.component.conditionsViewModel(route.model)
            }

            15 -> {
                val route = argument as ValviNexPolicyIssue
                return ValviNexComponentHolder.component.policyIssueViewModel(route.data)
            }

            16 -> {
                val view = argument as ConversationNewMessageView
                // `p1` is the clicked View, passed on to the view, and its result is returned
                // unchanged.
                return view.submitDialog(p1 as View)
            }

            17 -> {
                val view = argument as ConversationRejectMessageView
                return view.submitReject(p1 as View)
            }

            18 -> {
                val fragment = argument as EventsFragment
                // `p1` is a tab position; an index outside `tabs` throws rather than returning a
                // default title.
                val index = p1 as Int
                return fragment.getString(fragment.tabs[index].titleResId)
            }

            19 -> {
                val viewModel = argument as A2DAmountViewModel
                Logger.logError()
                // Shows the broken-heart error state with an outlined button whose click is bound
                // to a function reference on the same view model.
                viewModel.analyticsHandler.trackEvent("transfer_unavailable")
                val resourceManager = viewModel.resourceManager
                viewModel.state().update(
                    A2DAmountState.ErrorState(
                        iconId = ViennaR.drawable.vienna_icon_heart_broken,
                        description = resourceManager.getString(A2dR.string.a2d_amount_common_error_status_description),
                        buttonText = resourceManager.getString(A2dR.string.a2d_amount_common_error_button_text),
                        buttonStyle = ViennaR.style.TorleViaOutline,
                        onButtonClick = SwitchFunctionReference(viewModel, 28),
                    )
                )
                return Unit
            }

            20 -> {
                val event = argument as NightModeViewEvent
                val state = p1 as NightModeViewState
                // Only ChangeFlagClick carries an index; another event subtype throws on the cast.
                return state.copy(selectedIndex = (event as NightModeViewEvent.ChangeFlagClick).index)
            }

            21 -> {
                val callback = argument as NetworkStatusChangeCallback
                val scope = p1 as DisposableEffectScope
                // Used as a DisposableEffect body: the network callback is turned off while the
                // effect is active and turned back on when it leaves composition. The onDispose
                // result must be returned for that re-enable to run.
                callback.disable()
                return scope.onDispose { callback.enable() }
            }

            22 -> {
                val sheet = argument as NotificationsTariffsChangePhoneBottomSheet
                val phone = p1 as String
                // `p1` is the phone number entered in the sheet, wrapped in a confirm event for
                // the sheet's view model.
                sheet.viewModel.value.handleEvent(NotificationsTariffsEvent.OnConfirmChangeClick(phone))
                return Unit
            }

            23 -> {
                val fragment = argument as NotificationsTariffsFragment
                // Reading `viewModel.value` creates the view model on first use before the event
                // is handled.
                fragment.viewModel.value.handleEvent(p1 as NotificationsTariffsEvent)
                return Unit
            }

            24 -> {
                val type = argument as TariffsType
                return ValdeTorHolder.component.tariffsViewModel(type)
            }

            25 -> {
                val viewModel = argument as AccrualsByInnViewModel
                viewModel.perform(p1 as AccrualsByInnViewEvent)
                return Unit
            }

            26 -> {
                val cache = argument as d_2
                // Sets the cache's `z` flag and returns Unit.
                cache.z = true
                return Unit
            }

            27 -> {
                val viewModel = argument as IiaHowToTypeBViewModel
                val error = p1 as RmException
                Logger.logError()
                // Unlike case 2, the state is rebuilt with `false` whatever kind of state is
                // current, and then the error screen is opened.
                viewModel.updateState(viewModel.buildState(false))
                viewModel.router.navigateTo(
                    errorScreen(
                        viewModel.resourceManager.getString(CylaFenCommonR.string.rcapitalcommon_common_error_title),
                        error
                    )
                )
                return Unit
            }

            28 -> {
                val fragment = argument as SelectBankRecipientFragment
                // The component is built once and stored in C2GQrResources, so later calls reuse
                // it.
                var component: SolmeLinComponent? = C2GQrResources.component
                if (component == null) {
                    val coreComponent: CoreComponent = AppComponentHolder.getInstance().coreComponent
                    // Fails fast when the dependencies provider has not been set yet
                    C2GQrResources.dependenciesProvider
                    component = SolmeLinComponentFactory.create(coreComponent, TransferActionsImpl(13))
                    C2GQrResources.component = component
                }
                // A stored id of 0 is treated as absent and becomes null, and missing fragment
                // arguments make all three values null. For example, arguments holding
                // source_account_id_key = 0 give sourceAccountId = null.
                val sourceAccountId = fragment.arguments?.getLong("source_account_id_key", 0L)?.takeIf { it != 0L }
                val repeatUuid = fragment.arguments?.getString("repeat_uuid", null)
                val templateId = fragment.arguments?.getString("template_id", null)
                return SelectBankRecipientViewModel(
                    sourceAccountId = sourceAccountId,
                    repeatUuid = repeatUuid,
                    templateId = templateId,
                    qrCodeUseCase = component.qrCodeUseCase(),
                    taskDetailsUseCase = component.taskDetailsUseCase(),
                    profileUseCase = component.profileUseCase(),
                    amplitudeAnalyticsEventHandler = (component.solmeLinLazy.value as AmplitudeAnalyticsEventHandler),
                )
            }

            else -> {
                // Reached for every index not matched above, so the argument must be a
                // BankContinuationRoot.
                val route = argument as BankContinuationRoot
                return CyteLixComponents.INSTANCE.cyteLixComponent2.createViewModel(route.params, route.extras)
            }
        }
    }
}
