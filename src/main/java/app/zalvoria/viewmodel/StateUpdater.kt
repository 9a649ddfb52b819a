/*
 * Builds one Function1 whose behaviour is fixed by switchIndex. Most branches cast the argument to
 * an immutable state, return a copy with flagValue written into one field, and often mix in data
 * from capturedValue. The others run a side effect, such as setting semantics, toggling back
 * callbacks, adding navigation options or dispatching events, and return Unit or a new object. All
 * three fields are set once at construction and read on every call, so an instance always takes
 * the same branch. The caller must pair each switchIndex with a matching capturedValue type and
 * argument type, or the casts throw ClassCastException.
 */
package app.zalvoria.viewmodel

import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.text
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.navigation9.BackPressedCallback
import app.auth.mapping.PanInputViewModel
import app.authentication.events.CancelEvent
import app.authentication.events.ConfirmEvent
import app.authentication.events.RetryEvent
import app.capital.resources.CapitalStrings
import app.carddetails.widgets.StateUpdateLambda
import app.compose.host.BackCallbackHandler
import app.compose.host.InvokeOnBackHandler
import app.compose.host.StopOrDisposeAction
import app.composeutil.ElnoLioHelpers
import app.contactbook.list.ContactsListViewModel
import app.dispatch5.EventForwarder
import app.keyboard.KeyFinder
import app.logging3.LoggerDelegate
import app.mvvm.events.SubscriptionButtonModel
import app.mvvm.events.SubscriptionContentState
import app.navigation15.NavOptionsBuilder2
import app.notification.ui.TransitionPhase
import app.cylafen.portfolio.PortfolioState
import app.cylafen.portfolio.PortfolioViewModel
import app.reducers.StateReducer
import app.ui.compose11.AnnotatedText
import app.util2.ListFormatter
import app.view.helpers.UiHelpers
import app.address.PersonalDataFormViewModel
import norbetix.PelmeNiaViewModel
import app.screens.CardDetailsState2
import accountsettings.AccountSettingsViewModel
import accountsettings.BrasaVoConfirmState
import carddetails.CardDetailsViewModel
import bribetor.TermState
import a2a.transfer.state.BelnoLorState2
import a2a.transfer.state.ReadyForUseState
import auth.navigation.AuthRouter
import insurance.resources.InsurancePolicyHolder
import lifecycle.observer.ComposeFragmentOwner
import navigation2.NavigationCallbackAdapter
import profile.viewmodel.SettingsPresenter
import melnovo.SelectOperationGroupsViewModel
import ru.telvoro.meldalia.domain.entity.MeldaLiaEntity
import ru.telvoro.meldalia.domain.entity.ReplenishmentType
import ru.telvoro.meldalia.presentation.model.ReplenishmentModel
import ru.telvoro.zalvoria.presentation.model.profile.MelneTiaViewState
import ru.telvoro.brinenor.domain.entity.BrokerOrderDetailsEntity
import ru.telvoro.brinenor.presentation.model.DetailsState
import ru.telvoro.brinenor.presentation.model.OrderCreateState
import ru.telvoro.brinenor.presentation.model.OrderDetailsState
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckModel
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckState
import ru.telvoro.contactbook.presentation.model.list.ContactsListState
import ru.telvoro.core.exception.RmException
import ru.telvoro.galvelix.TorreTecActions
import ru.telvoro.insurancepolicy.presentation.ui.fragment.ReissuePolicyBottomSheetFragment
import ru.telvoro.pelmenia.presentation.model.PelmeNiaState
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel
import ru.telvoro.talsara.presentation.model.state.PersonalDataFormState
import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataModel
import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataState
import ru.telvoro.profile.presentation.model.SettingsViewState
import ru.telvoro.receipt.presentation.model.DownloadParams
import ru.telvoro.receipt.presentation.model.ReceiptViewState
import ru.telvoro.valvorio.presentation.model.templates.TemplatesContentState
import ru.telvoro.valvorio.presentation.model.templates.TemplatesState
import ru.telvoro.valnodexV2.presentation.model.belnolor.BelnoLorState
import ru.telvoro.cytelix.presentation.model.melnovo.SelectOperationGroupsState

/**
 * Holds the captured object, the boolean to apply and the branch selector. Every value is final,
 * so an instance behaves the same on every call and can be reused.
 */
class StateUpdater(

    @JvmField
    val capturedValue: Any,

    @JvmField
    val flagValue: Boolean,

    @JvmField
    val switchIndex: Int) : Function1<Any?, Any?> {

    /**
     * Takes the same three values with the first two swapped and forwards them to the primary
     * constructor.
     */
    constructor(flagValue: Boolean, capturedValue: Any, switchIndex: Int) :
        this(capturedValue, flagValue, switchIndex)

    /**
     * Dispatches on switchIndex. An index from 0 to 28 picks its own branch, and any other value,
     * negative ones included, falls into the final else branch, which expects
     * SelectOperationGroupsViewModel and SelectOperationGroupsState.
     */
    override fun invoke(input: Any?): Any? {
        when (this.switchIndex) {
            0 -> {
                val melneTiaVM = this.capturedValue as MelneTiaViewModel
                val state = input as MelneTiaViewState
                // The disclaimer text is rebuilt from the view model's current disclaimer and
                // account data on each call, so the copy reflects the data at invoke time rather
                // than at construction.
                val fullDisclaimerText =
                    ElnoLioHelpers.getBrokerIciText(melneTiaVM.disclaimerData, melneTiaVM.accountData)
                return state.copy(
                    disclaimers = fullDisclaimerText,
                    isCurrentUserCanInvest = flagValue,
                )
            }
            1 -> {
                val labelColumnWidth = this.capturedValue as MutableIntState
                val layoutCoordinates = input as LayoutCoordinates
                // When flagValue is false the measured size is ignored and the state keeps its
                // previous value; when true, the height of the laid-out node is stored.
                if (this.flagValue) {
                    labelColumnWidth.intValue = layoutCoordinates.size.height
                }
                return Unit
            }
            2 -> {
                val settingsModel = this.capturedValue as AccountSettingsViewModel
                val confirmState = input as BrasaVoConfirmState
                val affectsForm = this.flagValue
                // The validity result is computed with flagValue passed through, and the same flag
                // is also written into the copied confirm state in the call below.
                val updatedSettings = AccountSettingsViewModel.isFormValid(settingsModel, null, affectsForm, null, 5)
                // The trailing number is the mask of arguments that keep their current value
                return BrasaVoConfirmState.copy(
                    confirmState,
                    null,
                    affectsForm,
                    null,
                    updatedSettings,
                    false,
                    43,
                )
            }
            3 -> {
                val cardDetailsViewModel = this.capturedValue as CardDetailsViewModel
                val cardState = input as CardDetailsState2
                // Info rows are remapped from the incoming state's own items, with flagValue
                // handed to the mapper, and only the rows change in the returned copy.
                val infoRows = cardDetailsViewModel.getUiConstructor.mapInfoItems(cardState.infoItems, this.flagValue)
                return CardDetailsState2.copy(
                    cardState, null, null, false, null, null, null, infoRows, null, null, false, 0,
                    false, false, false, false, false, 262015,
                )
            }
            4 -> {
                // The call argument is not read here. The result depends only on the captured
                // content and the flag.
                val content = this.capturedValue as BelnoLorState.Content
                return content.copy(
                    isContent = this.flagValue,
                )
            }
            5 -> {
                val checkModel = this.capturedValue as OperationsCheckModel
                val state = input as OperationsCheckState
                val primaryButton = checkModel.primaryButton
                // Only the enabled flag of the captured model's primary button changes; its other
                // button fields are kept.
                val updatedPrimary = primaryButton.copy(
                    enabled = this.flagValue,
                )
                // The new check model comes from the captured model, not from the incoming state,
                // so the captured snapshot replaces any model the incoming state held.
                return state.copy(checkModel.copy(primaryButton = updatedPrimary))
            }
            6 -> {
                val containerModel = this.capturedValue as ProductCellContainerModel
                val semantics = input as SemanticsPropertyReceiver
                // flagValue chooses which label accessibility services read: true gives
                // alternativeText, and false gives the plain text.
                val textLabel = if (this.flagValue) {
                    containerModel.productCellModel.alternativeText
                } else {
                    containerModel.productCellModel.text
                }
                val annotatedText = AnnotatedText(textLabel)
                semantics.text = annotatedText
                // The test tag is constant, so every product cell built through this branch shares
                // one tag.
                semantics.testTag = "product_cell_tag"
                return Unit
            }
            7 -> {
                val contentComponent = this.capturedValue as PersonalDataFormViewModel
                val formState = input as PersonalDataFormState
                val provider = contentComponent.getPassportFieldsProvider
                val fields = provider.fields
                val visible = formState.isPassportHelperTextVisible
                // The helper text stays visible only when it is already visible and flagValue is
                // true. For example, visible true with flag false gives false, and visible false
                // with flag true stays false, so this can hide the text but never reveal it.
                val visibility = if (visible) this.flagValue else false
                return formState.copy(
                    formFields = fields,
                    isPassportHelperTextVisible = visibility,
                )
            }
            8 -> {
                val contentState = this.capturedValue as SubscriptionContentState
                val accountCell = contentState.selectedAccountCell
                val sbpCell = contentState.sbpCell
                val primaryButton2 = contentState.primaryButton
                // The button is rebuilt with flagValue as its first argument; text and event are
                // copied from the captured button.
                val updatedPrimaryButton = SubscriptionButtonModel(
                    this.flagValue,
                    primaryButton2.text,
                    primaryButton2.event,
                )
                // The input is ignored. Every field except the primary button is copied unchanged
                // from the captured content state.
                return SubscriptionContentState(
                    title = contentState.title,
                    subtitle = contentState.subtitle,
                    descriptionCell = contentState.descriptionCell,
                    selectedAccountCell = accountCell,
                    sbpCell = sbpCell,
                    primaryButton = updatedPrimaryButton,
                    secondaryButton = contentState.secondaryButton,
                )
            }
            9 -> {
                val replenishment = this.capturedValue as MeldaLiaEntity.ReplenishmentEntity
                val model = input as ReplenishmentModel

                // Both cashback types always keep the current description, whatever the flag.
                val currentDescription = when {
                    model.type == ReplenishmentType.CASHBACK -> {
                        replenishment.currentStateDescription
                    }
                    model.type == ReplenishmentType.BRASAVO_CASHBACK -> {
                        replenishment.currentStateDescription
                    }
                    else -> {
                        // For any other type the description appears only when flagValue is true.
                        // For example, an ordinary type with flag false gives replenishmentInfo
                        // null and isReplenishmentError false, while the button is still shown.
                        if (this.flagValue) replenishment.currentStateDescription else null
                    }
                }

                return model.copy(
                    isReplenishmentError = this.flagValue,
                    isReplenishmentButtonVisible = true,
                    replenishmentInfo = currentDescription,
                )
            }
            10 -> {
                // The back callback and the navigation adapter are both switched to the same
                // enabled value, so they stay in step with each other.
                val backHandler = this.capturedValue as InvokeOnBackHandler
                val owner = input as ComposeFragmentOwner
                val callback = backHandler.callback as BackPressedCallback
                val enabled = this.flagValue
                callback.setEnabled(enabled)
                (backHandler.adapter as NavigationCallbackAdapter).setCallbackEnabled(enabled)
                // Returns an action bound to the owner and handler. The trailing 0 here and the 1
                // in the next branch keep the two handler kinds apart.
                return StopOrDisposeAction(owner, backHandler, 0)
            }
            11 -> {
                val handler = this.capturedValue as BackCallbackHandler
                val owner2 = input as ComposeFragmentOwner
                // This handler kind exposes a single setter, so one call applies the flag.
                handler.setBackEnabled(this.flagValue)
                return StopOrDisposeAction(owner2, handler, 1)
            }
            12 -> {
                val navigator = this.capturedValue as AuthRouter
                val builder = input as NavOptionsBuilder2

                val shouldPop = if (this.flagValue) {
                    true
                } else {
                    false
                }
                // Nothing is added to the navigation options when flagValue is false. When it is
                // true, the options pop back to the exit screen from the router's navigator.
                if (shouldPop) {
                    val exitScreen = navigator.getNavigator.openExit()
                    builder.popUpTo(exitScreen, StateUpdateLambda(21))
                }
                return Unit
            }
            13 -> {
                val presenter = this.capturedValue as SettingsPresenter

                val state = input as SettingsViewState
                val showSecurityCellBadge = this.flagValue
                // The verification badge is always off here; only the security badge follows
                // flagValue.
                val showVerificationCellBadge = false

                val settingsModelList = presenter.getSettingsItemProvider.createItems(
                    showSecurityCellBadge,
                    showVerificationCellBadge
                )

                return state.copy(settingsModelList)
            }
            14 -> {
                val termState = this.capturedValue as TermState
                val targetDay = termState.model.copy(
                    isRevocableDay = this.flagValue
                )

                // The input is ignored. A fresh TermState keeps the captured direction and carries
                // the captured day model with only isRevocableDay replaced.
                return TermState(
                    model = targetDay,
                    direction = termState.direction
                )
            }
            15 -> {
                val templateState = this.capturedValue as BelnoLorState2
                // The input is ignored, and flagValue is the only value set on the copied template
                // state.
                return BelnoLorState2.copy(templateState, null, null, this.flagValue, 255)
            }
            16 -> {
                // The input is ignored, so the result is built entirely from the captured ready
                // state.
                val readyState = this.capturedValue as ReadyForUseState
                // Pass all existing fields through explicitly; only the last flag changes
                return ReadyForUseState(
                    source = readyState.source,
                    destination = readyState.destination,
                    amountInputHint = readyState.amountInputHint,
                    minAmount = readyState.minAmount,
                    maxAmount = readyState.maxAmount,
                    textType = readyState.textType,
                    initSourcePosition = readyState.initSourcePosition,
                    initDestinationPosition = readyState.initDestinationPosition,
                    ccHints = readyState.ccHints,
                    sourceAccounts = readyState.sourceAccounts,
                    destinationAccounts = readyState.destinationAccounts,
                    isFiltered = this.flagValue,
                )
            }
            17 -> {
                val function0 = this.capturedValue as Function0<*>
                // Any phase other than START and END returns true without running the callback,
                // whichever way the flag is set.
                val phase = input as TransitionPhase
                // The flag decides which phase runs the callback and which one ends the transition
                return if (this.flagValue) {
                    if (phase == TransitionPhase.END) {
                        function0.invoke()
                    }
                    // With the flag true, END runs the callback and returns true, and START
                    // returns false without running it. With the flag false, START runs it and
                    // returns true, and END returns false.
                    phase != TransitionPhase.START
                } else {
                    if (phase == TransitionPhase.START) {
                        function0.invoke()
                    }
                    phase != TransitionPhase.END
                }
            }
            18 -> {
                val downloadParams = this.capturedValue as DownloadParams
                val receiptState = input as ReceiptViewState

                // The captured download params replace the state's own params. The police switch
                // is always unchecked, with its enabled state taken from flagValue, and sharing is
                // always enabled.
                return receiptState.copy(
                    downloadParams = downloadParams,
                    switchForPoliceState = receiptState.switchForPoliceState.copy(
                        isChecked = false,
                        isEnabled = this.flagValue,
                    ),
                    shareButtonState = receiptState.shareButtonState.copy(
                        enabled = true,
                    ),
                )
            }
            19 -> {
                val panInputViewModel = this.capturedValue as PanInputViewModel
                val isValid = input as Boolean
                val dispatch = EventForwarder(panInputViewModel, 8)
                // A valid input always dispatches ConfirmEvent, whatever the flag. Only invalid
                // input uses flagValue, choosing RetryEvent when true and CancelEvent when false.
                if (isValid) {
                    dispatch(ConfirmEvent)
                } else if (this.flagValue) {
                    dispatch(RetryEvent)
                } else {
                    dispatch(CancelEvent)
                }
                return Unit
            }
            20 -> {
                val states = this.capturedValue as ListFormatter
                val currentState = input as TemplatesState
                // The filter button is enabled if either flagValue or onboarding availability is
                // true. For example, a false flag with onboarding available still gives true.
                val shouldFilter = this.flagValue || currentState.isOnBoardingAvailable
                val updatedFilter = currentState.filterState.copy(
                    filterBtnEnabled = shouldFilter,
                )
                // The content state is forced to Content, and the captured formatter becomes the
                // templates value.
                return currentState.copy(
                    templates = states,
                    contentState = TemplatesContentState.Content,
                    filterState = updatedFilter,
                )
            }
            21 -> {
                val personalDataModel = this.capturedValue as PersonalDataModel
                val state = input as PersonalDataState
                val updatedModel = personalDataModel.copy(
                    isFormVisible = this.flagValue,
                )
                // The captured personal data model, with the new visibility, replaces whatever
                // model the incoming state held.
                return state.copy(updatedModel)
            }
            22 -> {
                val creation = this.capturedValue as OrderCreateState.OrderDataState.Creation
                // The order data comes from the captured creation snapshot rather than the
                // incoming state, so only the loading flag differs from that snapshot.
                val updatedState = creation.copy(
                    isButtonLoading = this.flagValue,
                )
                return (input as OrderCreateState).copy(
                    orderDataState = updatedState,
                )
            }
            23 -> {
                val orderDetails = this.capturedValue as BrokerOrderDetailsEntity
                // Any previous details state is always replaced by Details, built from the flag
                // and the captured order entity.
                return (input as OrderDetailsState).copy(
                    state = DetailsState.Details(this.flagValue, orderDetails),
                )
            }
            24 -> {
                val amountInputActions = this.capturedValue as TorreTecActions.AmountInputActions
                val keyCode = input as Int
                // With the flag false, the key code is ignored and the current validator is left
                // as it is.
                if (this.flagValue) {
                    val ruleVerifier = KeyFinder.find(keyCode)
                    amountInputActions.setValidator(ruleVerifier)
                }
                return Unit
            }
            25 -> {
                val portfolioViewModel = this.capturedValue as PortfolioViewModel
                val exception = input as RmException
                // The error is logged first, but only if a logger delegate is present.
                LoggerDelegate.getDelegate?.logError("", exception)
                // With the flag true, a reducer updates the state. With the flag false, the items
                // are rebuilt from the provider with the current params. Either way the error is
                // then shown.
                if (this.flagValue) {
                    portfolioViewModel.updateState(StateReducer(9))
                } else {
                    val items = portfolioViewModel.getPortfolioItemsProvider.createItems(portfolioViewModel.getParams)
                    portfolioViewModel.updateState(PortfolioState(items, 12))
                }
                // The message combines the localized common error title with the exception, and
                // the router shows it after the state update.
                val message = UiHelpers.getErrorMessage(
                    portfolioViewModel.getResourceManager.getString(CapitalStrings.rcapitalcommon_common_error_title),
                    exception
                )

                portfolioViewModel.getRouter.showError(message)

                return Unit
            }
            26 -> {
                val fragment = this.capturedValue as ReissuePolicyBottomSheetFragment
                // The insurance flag is set before the component is read, so the component used
                // below sees the updated setting.
                InsurancePolicyHolder.setInsuranceEnabled(this.flagValue)
                val component = InsurancePolicyHolder.INSTANCE.component

                // Arguments missing, or stored under another type, make the safe cast give null
                // and end in IllegalArgumentException. requireArguments itself throws if the
                // fragment has no arguments at all.
                val policyId = fragment.requireArguments().get("policy_id_key") as? Long
                    ?: throw IllegalArgumentException("No value found by key: policy_id_key. Check argument KEY and value type")
                val entryPoint = fragment.requireArguments().get("entry_point_key") as? String
                    ?: throw IllegalArgumentException("No value found by key: entry_point_key. Check argument KEY and value type")

                return component.createDocumentScreen(policyId, entryPoint)
            }
            27 -> {
                val callViewModel = this.capturedValue as PelmeNiaViewModel
                val callState = input as PelmeNiaState
                // The status text is derived from the call status and the same flag that sets
                // isConnected, so the text and the connected state always agree.
                val statusText = callViewModel.statusText(
                    callState.callStatus,
                    this.flagValue,
                )

                return callState.copy(
                    statusText = statusText,
                    isConnected = this.flagValue,
                )
            }
            28 -> {
                val contactsViewModel = this.capturedValue as ContactsListViewModel
                val contactsState = input as ContactsListState
                // Contacts are loaded synchronously on every call, and the list is replaced
                // entirely together with the flag.
                val items = contactsViewModel.getInteractor.loadContacts()

                return contactsState.copy(items, this.flagValue)
            }
            else -> {
                val groupsViewModel = this.capturedValue as SelectOperationGroupsViewModel
                val groupsState = input as SelectOperationGroupsState
                // Selection is enabled only when both the config reports availability and
                // flagValue is true; a false from either one disables it.
                return groupsState.copy(
                    isSelectionEnabled = groupsViewModel.getConfigActions.isAvailable() && this.flagValue,
                )
            }
        }
    }
}
