/*
 * Packs many small callbacks into one Function1 that keeps three captured values and an integer
 * kind, so one class can serve for scroll handling, lazy list building, lifecycle observer setup,
 * focus and keyboard handling, permission results and screen state copies. Each call to invoke
 * branches on kind, casts the three captured values and the argument to the types that branch
 * expects, and then either returns Unit after a side effect or returns a new object, usually a
 * copied state. The captured values are fixed when the object is built. Every call with the same
 * argument type therefore runs the same body against the same captured objects. A value whose type
 * does not match the cast for its kind fails with a ClassCastException at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.LifecycleOwner
import app.amountinput2.PersonalInfoKeyboardAction
import address.resources.AddressStringIds
import app.valletia.viewmodel.FennoLiaViewModel
import beldeto.mapper.BeldeToMapper
import app.jalraria.JalraRiaHolder
import app.jalraria.JalraRiaStrings
import app.garronia.ui.ListItemGetterLambda
import app.clientdetail.ClientDetailViewModel
import app.gift.ui2.EntitySimpleNameLambda
import app.holder.FormatConfig
import app.brasavo.ui.WithdrawalAccountMapper
import brasavo.viewmodel.BrasaVoWithdrawalViewModel
import app.bradefen.RefillFromBrokerViewModel
import app.bradefen.StateData2
import accountdetails.widgets.ListItemInvoker
import lifecycle.observer.ComposeFragmentOwner
import lifecycle.observer.LifecycleDispatchObserver
import app.animation3.LifecycleDisposable
import lifecycle.observer.LifecycleObserverProvider
import app.loadfile.ItemRemovalLambda
import app.map2.MapViewModel
import app.marital.FamilyInfoViewModel
import app.mitebex.PassportReviewViewModel
import app.prideno.statemutators.ContactsOperatorsViewModel
import permissions2.AudioPermissions
import eldalin.viewmodel.PromotionStateReducer
import transactionhistory.TransactionHistoryViewModel
import app.ui.compose.ComposeLambdaDispatcher2
import app.ui.compose.ComposeLambdaDispatcher3
import app.ui.compose.LazyItemRenderer2
import app.ui.compose.MultiCaseSuspendLambda
import app.ui.resources.CyteLixResourceIds2
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import java.math.BigDecimal
import java.util.LinkedHashMap
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.telvoro.belbevik.presentation.model.PersonalInfoEvent
import ru.telvoro.belbevik.presentation.model.PersonalInfoState
import ru.telvoro.addressv2.domain.entity.MapClustersInfo
import ru.telvoro.addressv2.presentation.model.BankIconPath
import ru.telvoro.addressv2.presentation.model.MapFilterState
import ru.telvoro.addressv2.presentation.model.MapState
import ru.telvoro.fennolia.domain.entity.FennoLiaEntity
import ru.telvoro.fennolia.presentation.model.screener.FennoLiaState
import ru.telvoro.jalraria.domain.entity.BrasaVoStatusEntity
import ru.telvoro.jalraria.domain.entity.BrasaVoWithdrawalEntity
import ru.telvoro.jalraria.presentation.model.withdrawal.BrasaVoWithdrawalState
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.goal.OpenProductFlow
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.sybeza.domain.entity.MortgageUploadedFileEntity
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoModel
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoState
import ru.telvoro.sybeza.presentation.model.loadfile.LoadFileModel
import ru.telvoro.sybeza.presentation.model.loadfile.LoadFileState
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexMoreInfoEvent
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexReviewState
import ru.telvoro.prideno.presentation.model.contactsoperators.OperatorsState
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.account.BrokerageAccount
import ru.telvoro.valvorio.presentation.model.templatabletransactions.TortaniaTransactionGroupModel
import ru.telvoro.valvorio.presentation.model.templatabletransactions.TortaniaTransactionModel
import ru.telvoro.valvorio.presentation.model.templatabletransactions.TortaniaTransactionsState
import ru.telvoro.valvorio.presentation.ui.compose.TransactionHistoryContent
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsState
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState
import ru.telvoro.dorlevan.presentation.ui.compose.details.TransactionDetailsScreenContent
import ru.telvoro.cytelix.domain.entity.ClientApplicationType
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel
import ru.telvoro.cytelix.presentation.model.clientdetail.ClientDetailState
import app.cache.state.ComposableLambda
import app.coroutines12.CoroutineLauncher

/**
 * One [Function1] shared by several lambdas; [kind] selects which body runs
 * on the three captured values.
 */
class LambdaDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Fixes kind 0. Of the four arguments only contentNode, job and scope are kept, as first,
     * second and third, so invoke reads them back in that order.
     */
    constructor(
        contentNode: i1.b0_2,
        owner: i1.g4_2,
        job: Job,
        scope: NestedScrollScope,
    ) : this(contentNode, job, scope, kind = 0)

    /**
     * Fixes kind 1. lastValue, scope and velocity become first, second and third, and both float
     * refs are updated in place on each invocation.
     */
    constructor(
        lastValue: Ref.FloatRef,
        scope: ScrollScope,
        velocity: Ref.FloatRef,
        owner: i1.f0_2,
    ) : this(lastValue, scope, velocity, kind = 1)

    /**
     * Kinds 3, 4, 5, 7, 9, 10, 12, 20, 23, 24 and 25 never read p1; the others cast it to the type
     * their body needs. Side-effect branches return Unit, state branches return a new copy and
     * leave the input untouched, and kinds 3, 4, 5 and 10 return the object they build.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Takes a scroll delta as a Float, runs it through the scrolling logic, and cancels the
        // captured job when less than the full delta was consumed.
        0 -> {
            val contentNode = first as i1.b0_2
            val job = second as Job
            val scope = third as NestedScrollScope
            val delta = p1 as Float
            // The sign turns the delta around before it goes through the scrolling logic and turns
            // the result back afterwards, so consumed and delta are compared in the same
            // direction. Example: with E false, a delta of 20 becomes -20 going in, and a result
            // of -12 comes back as 12.
            val sign = if (contentNode.E) 1.0f else -1.0f
            val adjusted = sign * delta
            val scrollingLogic = contentNode.D
            val consumed = scrollingLogic.g(scrollingLogic.e(scope.b(scrollingLogic.e(scrollingLogic.h(adjusted))))) * sign
            // Only magnitudes are compared, so the check works for either scroll direction.
            // Continuing the example, 12 < 20 cancels the job, while a consumed value of 20 would
            // let it keep running.
            if (abs(consumed) < abs(delta)) {
                // The cancellation cause carries a message that reports both the consumed value
                // and the requested delta, to help tell which one fell short.
                job.cancel(
                    yp.c0_2.a(
                        "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")",
                        null,
                    )
                )
            }
            Unit
        }
        // One animation step. It scrolls by the change since the last animated value, records the
        // new value and the current velocity, and calls the animation scope when the scroll
        // absorbed too little of the step.
        1 -> {
            val lastValue = first as Ref.FloatRef
            val scope = second as ScrollScope
            val velocity = third as Ref.FloatRef
            val animationScope = p1 as e1.i_2<*, *>
            // The delta is the current animated value minus the value stored at the previous step.
            // This needs lastValue to start at the animation's initial value, or the first step
            // would jump.
            val delta = ((animationScope.e as androidx.compose.runtime.State<*>).value as Number).toFloat() - lastValue.element
            val consumed = scope.scrollBy(delta)
            // lastValue is read again from the state after scrolling rather than set to lastValue
            // + delta, so it always matches what the animation reports.
            lastValue.element = ((animationScope.e as androidx.compose.runtime.State<*>).value as Number).toFloat()
            velocity.element = (animationScope.b() as Number).toFloat()
            // The 0.5 tolerance ignores sub-pixel shortfalls. Example: a delta of 10 with 9.3
            // consumed leaves 0.7 > 0.5 and triggers the call, while 9.6 consumed leaves 0.4 and
            // does not.
            if (abs(delta - consumed) > 0.5f) {
                animationScope.a()
            }
            Unit
        }
        // Adds one lazy item for each element of the captured list. Key, content type and item
        // content are all built from the same list, so index i refers to the same element in all
        // three, and the item content also receives both selectors.
        2 -> {
            val list = first as List<*>
            val keySelector = second as Function1<*, *>
            val contentTypeSelector = third as Function1<*, *>
            val lazyListScope = p1 as LazyListScope
            lazyListScope.items(
                count = list.size,
                key = ListItemInvoker(
                    13,
                    PromotionStateReducer(16),
                    list
                ),
                contentType = ListItemGetterLambda(list, 18),
                itemContent = ComposableLambda(
                    PersonalInfoKeyboardAction(list, 0, keySelector, contentTypeSelector),
                    true,
                    802480018
                )
            )
            Unit
        }
        // Registers an observer built from the handler and the state on the owner's lifecycle,
        // then returns an object made from the owner and that same observer, so the observer that
        // was added can later be reached through the result.
        3 -> {
            val lifecycleOwner = first as LifecycleOwner
            val handler = second as androidx.lifecycle.r_2
            val state = third as MutableState<*>
            val observer = androidx.lifecycle.u_2(1, handler, state)
            lifecycleOwner.lifecycle.a(observer)
            androidx.compose.foundation.layout.n3_2(
                10,
                lifecycleOwner,
                observer
            )
        }
        // Kinds 4 and 5 share one shape and differ only in the observer type and in the integer
        // tags passed to the constructors. A fresh holder ref is shared by the registered observer
        // and the returned disposable, so whatever one stores in it the other can see.
        4 -> {
            val lifecycleOwner = first as LifecycleOwner
            val observer = second as ComposeFragmentOwner?
            val callback = third as Function1<*, *>
            val holder = Ref.ObjectRef<Any?>()
            val lifecycleDispatchObserver = LifecycleDispatchObserver(observer, holder, callback, 1)
            lifecycleOwner.lifecycle.a(lifecycleDispatchObserver)
            LifecycleDisposable(
                lifecycleOwner,
                lifecycleDispatchObserver,
                holder,
                3
            )
        }
        // Same steps as kind 4, with a LifecycleObserverProvider and the other pair of tags. The
        // observer is added to the lifecycle before the disposable is built, and each invocation
        // registers a new observer.
        5 -> {
            val lifecycleOwner = first as LifecycleOwner
            val observer = second as LifecycleObserverProvider?
            val callback = third as Function1<*, *>
            val holder = Ref.ObjectRef<Any?>()
            val lifecycleDispatchObserver = LifecycleDispatchObserver(observer, holder, callback, 0)
            lifecycleOwner.lifecycle.a(lifecycleDispatchObserver)
            LifecycleDisposable(
                lifecycleOwner,
                lifecycleDispatchObserver,
                holder,
                2
            )
        }
        // Builds the new state from the model in presenter.stateData rather than from the model in
        // the passed state. Only status and contractOptions change; every other field of that
        // model, and of currentState, is carried over.
        6 -> {
            val presenter = first as FamilyInfoViewModel
            val value = second as FamilyInfoModel.MaritalStatusValue
            val contractOptions = third as FamilyInfoModel.MaritalContractOptions
            val currentState = p1 as FamilyInfoState
            currentState.copy(
                model = (presenter.stateData as FamilyInfoState).model.copy(
                    status = value,
                    contractOptions = contractOptions
                )
            )
        }
        // Calls dm5.a_2.d() first and then validates the captured amount against the broker
        // account selected in the captured state, so the validation sees the state as it was when
        // this callback was built.
        7 -> {
            val presenter = first as RefillFromBrokerViewModel
            val value = second as BigDecimal
            val currentState = third as StateData2
            dm5.a_2.d()
            presenter.validateAmount(value, currentState.selectedBrokerAccount)
            Unit
        }
        // Replaces the source account data and refreshes the limit hint in the amount model. The
        // second argument to toAccountItem is true only when there is more than one account: one
        // account gives false, three give true.
        8 -> {
            val presenter = first as RefillFromBrokerViewModel
            val selectedAccount = second as BrokerageAccount
            val accounts = third as List<*>
            val currentState = p1 as StateData2
            val data = RefillFromBrokerViewModel.toAccountItem(selectedAccount, accounts.size > 1)
            val amountModel = currentState.amountModel.copy(
                errorType = presenter.buildLimitHint(),
            )
            currentState.copy(
                fromAccountData = data,
                amountModel = amountModel,
            )
        }
        // Returns a successful state update for the client detail screen, with the description
        // text chosen by client type.
        9 -> {
            val presenter = first as ClientDetailViewModel
            val user = second as CyteLixUserModel
            val detailState = third as ClientDetailState.DetailState
            // DEFENDER selects the defender description and any other type selects the protected
            // description. The text is then resolved through the presenter's resource manager.
            val descriptionId = if (user.data.type == ClientApplicationType.DEFENDER) {
                CyteLixResourceIds2.trust_hand_client_detail_defender_description
            } else {
                CyteLixResourceIds2.trust_hand_client_detail_protected_description
            }
            val clientInfo = ClientDetailState.ClientInfoState(
                user.logoUrl,
                user.name,
                user.placeholderText,
                presenter.resourceManager.getString(descriptionId)
            )
            // The screen state is wrapped three times: in Result.success, then ResultHolder, then
            // StateUpdate. This branch never produces a failure result.
            StateUpdate(ResultHolder(Result.success(ClientDetailState(clientInfo, detailState))))
        }
        // Returns the component that the shared jalraRiaComponent2 builds from the status entity,
        // fund name and flow. Nothing is cached here, so each call asks for a new component.
        10 -> {
            val entity = first as BrasaVoStatusEntity
            val fundName = second as String
            val flow = third as OpenProductFlow
            JalraRiaHolder.shared.jalraRiaComponent2
                .createBrasaVoComponent(entity, fundName, flow)
        }
        // For each transaction group in order, adds one header entry and then one item per
        // transaction, so the list reads header, its rows, next header, and so on. A group with no
        // transactions still gets its header.
        11 -> {
            val content = first as TortaniaTransactionsState.Content
            val historyContent = second as TransactionHistoryContent
            val onOpenTab = third as Function1<Int, Unit>
            val lazyListScope = p1 as LazyListScope
            for (group: TortaniaTransactionGroupModel in content.model.items) {
                lazyListScope.c(
                    null,
                    null,
                    ComposableLambda(ComposeLambdaDispatcher2(group, 14), true, -1537393099)
                )
                val items: List<TortaniaTransactionModel> = group.items
                // Keys are null, so the list identifies these rows by position. Content types and
                // rows are built from the same group list, and each row also gets the history
                // content and the tab callback.
                lazyListScope.items(
                    count = items.size,
                    key = null,
                    contentType = EntitySimpleNameLambda(items, 9),
                    itemContent = ComposableLambda(
                        LazyItemRenderer2(items, historyContent, onOpenTab, 5),
                        true,
                        802480018
                    )
                )
            }
            Unit
        }
        // Reads full name, birth date and passport value at click time and sends them in one
        // NextButtonClicked event. The extra callback runs only after the listener returns.
        12 -> {
            val listener = first as Function1<PersonalInfoEvent, Unit>
            val state = second as PersonalInfoState
            val callback = third as Function0<Unit>
            val fullName = state.fullName.value
            val birthDate = state.dateOfBirth.value
            val passportNumber = state.passport.value
            listener.invoke(PersonalInfoEvent.NextButtonClicked(fullName, birthDate, passportNumber))
            callback.invoke()
            Unit
        }
        // Starts a coroutine on the captured scope that handles the incoming view command with the
        // focus requester and the nullable keyboard controller. The returned Job is not kept, so
        // its lifetime follows the scope.
        13 -> {
            val scope = first as CoroutineScope
            val focusRequester = second as h3.t_2
            val keyboard = third as SoftwareKeyboardController?
            val command = p1 as ViewCommand
            CoroutineLauncher.launch(scope, null, null, MultiCaseSuspendLambda(command, focusRequester, keyboard, null, 18), 3)
            Unit
        }
        // state holds the focus value from the previous callback. Losing focus after it was held
        // sends Validate, gaining focus sends ClearError, and staying unfocused sends nothing.
        // Example: true then unfocused gives Validate, and false then unfocused gives no event.
        14 -> {
            val onAction = first as Function1<MiteBexMoreInfoEvent, Unit>
            val fieldModel = second as MiteBexItemModel.Phone
            val state = third as MutableState<Boolean>
            val focusState = p1 as FocusState
            if (state.value && !focusState.isFocused) {
                onAction.invoke(MiteBexMoreInfoEvent.Validate(fieldModel.id))
            } else if (focusState.isFocused) {
                onAction.invoke(MiteBexMoreInfoEvent.ClearError(fieldModel.id))
            }
            // The current focus value is stored after the event is chosen, so the next call
            // compares against this one.
            state.value = focusState.isFocused
            Unit
        }
        // Replaces only operatorsContent, built from the captured input list and the nullable
        // funds amount. All other OperatorsState fields are kept.
        15 -> {
            val presenter = first as ContactsOperatorsViewModel
            val inputState = second as List<*>
            val fundsAmount = third as Long?
            val currentState = p1 as OperatorsState
            currentState.copy(
                operatorsContent = ContactsOperatorsViewModel.buildOperatorsContent(
                    presenter,
                    inputState,
                    fundsAmount
                )
            )
        }
        // Rebuilds the item list by filtering it with a predicate made from the file id and then
        // adding one item at the end, so the updated item always moves to the last position.
        16 -> {
            val uploadedFile = first as MortgageUploadedFileEntity?
            val item = second as LoadFileModel
            val fileId = third as UUID
            val currentState = p1 as LoadFileState
            currentState.copy(
                items = currentState.items.asSequence()
                    .filter(ItemRemovalLambda(fileId, 0))
                    .plus(
                        if (uploadedFile == null) {
                            // A null upload result marks the item as an error and leaves its other
                            // fields as they were.
                            item.copy(isError = true)
                        } else {
                            // On success the item takes the uploaded file's id, and both error
                            // fields are cleared together so the item cannot show a stale message.
                            item.copy(
                                fileUuid = uploadedFile.id,
                                errorText = null,
                                isError = false
                            )
                        }
                    )
                    .toList()
            )
        }
        // Launches the sheet animation with the fling velocity on the captured scope. The
        // completion handler built from sheetState and onDismiss runs once the job finishes,
        // whether it completes normally or is cancelled.
        17 -> {
            val scope = first as CoroutineScope
            val sheetState = second as l2.e1_2
            val onDismiss = third as Function0<Unit>
            val velocity = p1 as Float
            CoroutineLauncher.launch(scope, null, null, f71.m0_2(velocity, 5, sheetState, null), 3)
                .invokeOnCompletion(l2.x_2(sheetState, onDismiss, 1))
            Unit
        }
        // Adds one lazy item for each model in the content state. Each row receives the whole
        // state, the listener and the screen content, so a row has to pick its own model by index.
        18 -> {
            val transactionDetailsState = first as TransactionDetailsState.Content
            val listener = second as Function1<*, *>
            val content = third as TransactionDetailsScreenContent
            val lazyListScope = p1 as LazyListScope
            lazyListScope.items(
                count = transactionDetailsState.models.size,
                itemContent = ComposableLambda(
                    ComposeLambdaDispatcher3(
                        transactionDetailsState,
                        listener,
                        content,
                        8
                    ),
                    true,
                    -318010452
                ),
            )
            Unit
        }
        // Builds a new map state from the clusters info: it copies the zoom-to-clusters data,
        // derives icon paths for each unique bank, and recomputes the filter flag.
        19 -> {
            val mapFilterState = first as MapFilterState
            val addressViewModel = second as MapViewModel
            val clustersInfo = third as MapClustersInfo
            val mapState = p1 as MapState
            // showInvestSelected is false only when partner ATMs, own ATMs and offices are all
            // selected and deposit-only is not. Example: true, true, true, false gives false, and
            // any unselected category gives true.
            val mapFilterState2 = mapFilterState.copy(
                showInvestSelected = !mapFilterState.showPartnerAtmsSelected ||
                    !mapFilterState.showRaifAtmsSelected ||
                    !mapFilterState.showOfficesSelected ||
                    mapFilterState.showOnlyWithDepositSelected
            )
            val zoomFactorToClusters = clustersInfo.zoomFactorToClusters
            val uniqueBankIds: Iterable<String> = clustersInfo.uniqueBankIds
            // A LinkedHashMap keeps the iteration order of uniqueBankIds. If an id appears twice,
            // the later entry replaces the earlier one.
            val iconPaths = LinkedHashMap<String, BankIconPath>(a0.k0_2.b(uniqueBankIds, 16))
            for (bankId in uniqueBankIds) {
                val resourceManager = addressViewModel.resourceManager
                val networkActions = addressViewModel.networkActions
                // The three paths use the same string template, base URL and bank id and differ
                // only in the variant argument: DEFAULT, SELECTED or SQUIRCLE.
                val defaultIconPath = resourceManager.getFormattedString(
                    AddressStringIds.address_v2_bank_icon_rest_path,
                    networkActions.getBaseUrl(), bankId, "DEFAULT"
                )
                val selectedIconPath = resourceManager.getFormattedString(
                    AddressStringIds.address_v2_bank_icon_rest_path,
                    networkActions.getBaseUrl(), bankId, "SELECTED"
                )
                val squircleIconPath = resourceManager.getFormattedString(
                    AddressStringIds.address_v2_bank_icon_rest_path,
                    networkActions.getBaseUrl(), bankId, "SQUIRCLE"
                )
                iconPaths[bankId] = BankIconPath(defaultIconPath, selectedIconPath, squircleIconPath)
            }
            mapState.copy(
                zoomFactorToClusters = zoomFactorToClusters,
                iconPathPerBankId = iconPaths,
                mapFilterState = mapFilterState2
            )
        }
        // Clears focus without forcing it, calls the keyboard controller only when one is present,
        // and then runs the action, in that order.
        20 -> {
            val focusManager = first as FocusManager
            val keyboardController = second as SoftwareKeyboardController?
            val action = third as Function0<Unit>
            focusManager.clearFocus(force = false)
            keyboardController?.a()
            action.invoke()
            Unit
        }
        // started mirrors the latest focus value. When focus is gained and wasFocused is set, the
        // flag is cleared and the action is skipped once; otherwise gaining focus runs the action.
        // Losing focus only updates started.
        21 -> {
            val action = first as Function0<Unit>
            val started = second as MutableState<Boolean>
            val wasFocused = third as MutableState<Boolean>
            val gained = p1 as Boolean
            started.value = gained
            if (gained) {
                if (wasFocused.value) {
                    wasFocused.value = false
                } else {
                    action.invoke()
                }
            }
            Unit
        }
        // Handles a permission result map. allGranted becomes the AND of all results, and every
        // audio permission that was refused is appended to the captured list before the refresh
        // callback receives both.
        22 -> {
            val allGranted = first as Ref.BooleanRef
            val deniedPermissions = second as MutableList<String>
            val refreshPermissions = third as Function2<Boolean, MutableList<String>, Unit>
            val permissions = p1 as Map<String, Boolean>
            // reduce throws on an empty map, so the result must contain at least one entry.
            // Example: true, false, true gives false.
            allGranted.element = permissions.values.reduce { acc, granted -> acc and granted }
            // getValue throws if an audio permission is missing from the result, so the map must
            // hold every entry of audioPermissionList. The list is appended to, not cleared, so
            // entries from an earlier call stay in it.
            deniedPermissions.addAll(
                AudioPermissions.audioPermissionList
                    .filter { permission -> !permissions.getValue(permission) }
            )
            refreshPermissions.invoke(allGranted.element, deniedPermissions)
            Unit
        }
        // Rebuilds the bond card and the full card parameters from the new entity, reusing the
        // previous content's messages. All other content fields are carried over.
        23 -> {
            val previousContent = first as FennoLiaState.Content
            val presenter = second as FennoLiaViewModel
            val entity = third as FennoLiaEntity
            val mapper: BeldeToMapper = presenter.mapper
            val bondCardModel = mapper.toBondCard(entity)
            val messageItems = mapper.toFullCardParams(entity, previousContent.messages)
            previousContent.copy(
                bondCardModel = bondCardModel,
                fullCardParams = messageItems
            )
        }
        // Builds the whole withdrawal screen content from fund data and backend message templates.
        24 -> {
            val presenter = first as BrasaVoWithdrawalViewModel
            val fundData = second as BrasaVoWithdrawalEntity
            val messagesMap = third as Map<String, BrokerMessage>
            val mapper = presenter.mapper
            val resources = mapper.resources
            val priceFormatter = mapper.priceFormatter
            // An empty bankAccounts list gives a null default account and an empty accounts list.
            val defaultAccount = fundData.bankAccounts.firstOrNull()
            // Each requireNotNull throws IllegalArgumentException if the key is missing or has no
            // template, so every one of these keys must be in messagesMap.
            val templateTitle = requireNotNull(messagesMap["brasavo.moneyOut.title"]?.template)
            val mutualFundName = requireNotNull(messagesMap["brasavo.moneyOut.mutualFundName"]?.template)
            // The subtitle formats the fund quantity with an empty symbol, while the cost below is
            // formatted with the fund's currency symbol.
            val subtitle = resources.getFormattedString(
                JalraRiaStrings.jalraria_withdrawal_subtitle,
                mutualFundName,
                priceFormatter.format(fundData.qty, FormatConfig(""))
            )
            // The default account is mapped twice, once inside toAccountItem and once for
            // defaultAccount. Both copies come from the first bank account.
            val defaultAccountItem = mapper.toAccountItem(
                defaultAccount?.let { WithdrawalAccountMapper.fromWithdrawalEntity(it) }
            )
            val account = defaultAccount?.let { WithdrawalAccountMapper.fromWithdrawalEntity(it) }
            val accounts = fundData.bankAccounts.map { WithdrawalAccountMapper.fromWithdrawalEntity(it) }
            val messageShareSale = requireNotNull(messagesMap["brasavo.moneyOut.shareSaleHint"]?.template)
            val uifCostTitle = resources.getString(JalraRiaStrings.jalraria_withdrawal_value_shares_title)
            val uifCostDescription = requireNotNull(messagesMap["brasavo.moneyOut.totalAmountDescription"]?.template)
            val uifCostValue = priceFormatter.format(fundData.balance, FormatConfig(fundData.currency.symbol))
            val uifCost = BrasaVoWithdrawalState.Content.UifCost(
                title = uifCostTitle,
                description = uifCostDescription,
                value = uifCostValue
            )
            val taxation = requireNotNull(messagesMap["brasavo.moneyOut.taxation"]?.template)
            // loadCurrentMoneyOperation always starts as false, and the full messages map is kept
            // so later steps can read other templates.
            BrasaVoWithdrawalState.Content(
                title = templateTitle,
                subtitle = subtitle,
                defaultAccountItem = defaultAccountItem,
                defaultAccount = account,
                accounts = accounts,
                messageShareSale = messageShareSale,
                uifCost = uifCost,
                taxation = taxation,
                loadCurrentMoneyOperation = false,
                uifId = fundData.uifId,
                userId = fundData.accountId,
                qtyFund = fundData.qty,
                messages = messagesMap
            )
        }
        // Switches the selected account. The display item and the account object are both derived
        // from the same account, so they always agree.
        25 -> {
            val content = first as BrasaVoWithdrawalState.Content
            val presenter = second as BrasaVoWithdrawalViewModel
            val account = third as Account
            content.copy(
                defaultAccountItem = presenter.mapper.toAccountItem(account),
                defaultAccount = account,
            )
        }
        // Sets a semantics property on the receiver that pairs the content description with an
        // action built from the coroutine scope and the tooltip state.
        26 -> {
            val contentDescription = first as String
            val scope = second as CoroutineScope
            val tooltipState = third as TooltipState
            val receiver = p1 as SemanticsPropertyReceiver
            val action = lc2.a_2(12, scope, tooltipState)
            receiver.set(i4.m.c, i4.a_2(contentDescription, action))
            Unit
        }
        // Places the measured child at the draggable offset along the node's orientation and at 0
        // on the other axis.
        27 -> {
            val measureScope = first as MeasureScope
            val draggableNode = second as m2.v_2
            val placeable = third as androidx.compose.ui.layout.e1_2
            val placementScope = p1 as androidx.compose.ui.layout.d1_2
            // The lookahead pass takes its offset from a different calculation than the normal
            // pass.
            val offset = if (measureScope.isLookingAhead) {
                draggableNode.C.k().c((draggableNode.C.e as androidx.compose.runtime.j0_2<*>).value)
            } else {
                draggableNode.C.q()
            }
            val orientation = draggableNode.E
            // Only the axis that matches the orientation gets the offset. Example: horizontal with
            // an offset of 12.6 places at x = 13, y = 0 after rounding.
            val x = if (orientation == i1.k2_2.Horizontal) offset else 0f
            val y = if (orientation == i1.k2_2.Vertical) offset else 0f
            // The flag is set only for this one placement call and is reset right after it.
            placementScope.o = true
            placementScope.r(placeable, x.roundToInt(), y.roundToInt(), 0f)
            placementScope.o = false
            Unit
        }
        // Maps the min and max amounts to the amount chip and updates the filter order for the
        // AMOUNT filter, passing the negation of the chip's selected flag.
        28 -> {
            val presenter = first as TransactionHistoryViewModel
            val minValue = second as Long?
            val maxValue = third as Long?
            val state = p1 as TransactionHistoryState
            val updatedFilter = presenter.amountChipMapper.map(minValue, maxValue)
            state.copy(
                amountChips = updatedFilter,
                filterOrder = TransactionHistoryViewModel.updateFilterOrder(
                    presenter,
                    TransactionHistoryState.FilterType.AMOUNT,
                    !updatedFilter.isSelected
                ),
            )
        }
        else -> {
            // Every kind not matched above falls through to this branch, including any value above
            // 28 or below 0. It sets the PDF fields from the captured strings and rebuilds the
            // sections from the presenter's current passport data.
            val pdfUrl = first as String
            val phoneLinesForPdf = second as String
            val presenter = third as PassportReviewViewModel
            val state = p1 as MiteBexReviewState
            val sections = presenter.mapper.map(presenter.passportData)
            state.copy(
                pdfUrl = pdfUrl,
                phoneLinesForPdf = phoneLinesForPdf,
                sections = sections
            )
        }
    }
}
