/*
 * Bundles several unrelated single-argument callbacks into one callable class. Each secondary
 * constructor packs its arguments into the four generic slots in its own order and fixes caseId.
 * invoke then casts the slots back in that same order. Cases 3, 4 and 5 have no secondary
 * constructor and are built through the primary one.
 */
package compose.duration

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.backstack.StackEntry
import app.carddetails.presentation.CardDetailsViewModel
import collections.StableList
import insurance.ui.ComposableBlock
import app.coroutines.CoroutineLauncher
import app.coroutines.dispatch.SpecialOffersViewModel
import app.disposables.EffectDisposer
import app.itemcontent.ReorderItemContent
import app.itemkeys.IndexedItemKey
import app.itemtypes.IndexedContentType
import app.navigator.BackStackNavigator
import specialoffers4.SpecialOffersApiImpl
import app.statekey.StateItemKey
import app.cardflow.SuspendTask
import prirelix.viewmodel.PrireLixViewModel
import reorder.ReorderState
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.proposition.OpenPropositionParams
import ru.telvoro.carddetailsv2.domain.entity.CardStatus
import ru.telvoro.carddetailsv2.domain.usecase.TorteZoUseCase
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsState
import ru.telvoro.carddetailsv2.presentation.model.WelviTroState
import ru.telvoro.carddetailscommon.presentation.model.widgets.quickActionsWidget.CardQuickActionsWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.quickActionsWidget.QuickActionButton
import ru.telvoro.prirelix.R
import ru.telvoro.prirelix.domain.entity.PrivilegesEntity
import ru.telvoro.prirelix.domain.entity.ScoringStatus
import ru.telvoro.prirelix.presentation.model.PrireLixState
import ru.telvoro.premiumcommon.domain.entity.PrireLixEntity
import ru.telvoro.security.securecontentpolicy.SecureContentPolicyManager
import java.time.LocalDate

// Several single-argument lambdas sharing one class; caseId selects the body.
class StateLambda(
    private val caseId: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val flag: Boolean
) : (Any?) -> Any? {

    // fn(LazyListScope)
    constructor(
        itemsState: MutableState<*>,
        reorderState: ReorderState,
        flag: Boolean,
        onItemAction: Function1<*, *>,
        extraState: MutableState<*>
    ) : this(2, itemsState, reorderState, onItemAction, extraState, flag)

    // fn(AmountInputViewState)
    constructor(
        title: String,
        text: String,
        flag: Boolean,
        buttonText: String,
        onClick: () -> Unit
    ) : this(1, text, buttonText, onClick, title, flag)

    // fn(back stack entry)
    constructor(
        poppedThroughContainer: Ref.BooleanRef,
        earlyPoppedContainer: Ref.BooleanRef,
        navigator: BackStackNavigator,
        flag: Boolean,
        stack: ArrayDeque<*>
    ) : this(6, poppedThroughContainer, earlyPoppedContainer, navigator, stack, flag)

    // fn(DisposableEffectScope)
    constructor(
        scope: CoroutineScope,
        flag: Boolean,
        duration: Duration,
        policyManager: SecureContentPolicyManager,
        id: String
    ) : this(0, scope, duration, policyManager, id, flag)

    /**
     * The input is used only by cases 1, 2, 4 and the last branch; cases 0, 3 and 5 ignore it.
     * Every slot is cast without checking, so a caseId paired with the wrong slot layout fails
     * with a ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseId) {
            0 -> {
                val scope = first as CoroutineScope
                val duration = second as Duration
                val policyManager = third as SecureContentPolicyManager
                val id = fourth as String
                // Starts a SuspendTask on the given scope with the duration, policy manager, id
                // and flag; the numeric arguments are passed through unchanged.
                CoroutineLauncher.launch(
                    scope,
                    null,
                    null,
                    SuspendTask(4, duration, policyManager, id, null, flag),
                    3
                )
                // The EffectDisposer is the value returned, built from the same manager, id and
                // scope that the launched task received.
                EffectDisposer(policyManager, id, scope, 1)
            }

            1 -> {
                // The slots are stored out of parameter order (text, buttonText, onClick, title),
                // so these reads must match the fourth constructor's mapping.
                val title = fourth as String
                val text = first as String
                val buttonText = second as String
                val onClick = third as () -> Unit
                val state = input as AmountInputViewState
                // Returns a copy of the incoming state with only the tooltip replaced; every other
                // field is kept.
                state.copy(
                    tooltip = AmountInputViewState.AmountInputTooltip.HelperTextTooltip(
                        title,
                        text,
                        flag,
                        buttonText,
                        onClick
                    )
                )
            }

            2 -> {
                val itemsState = first as MutableState<*>
                val reorderState = second as ReorderState
                val onItemAction = third as Function1<*, *>
                val extraState = fourth as MutableState<*>
                val scope = input as LazyListScope
                // The list is read from the state once per invocation. The count, key and content
                // below therefore all describe the same snapshot, even if the state changes later.
                val items = itemsState.value as List<*>
                val itemKey = StateItemKey(itemsState, 2, 0.toByte())
                val size = items.size
                val key = IndexedItemKey(14, itemKey, items)
                val contentType = IndexedContentType(items, 21)
                val content = ReorderItemContent(items, reorderState, flag, onItemAction, extraState)
                // Adds one lazy item per element of that snapshot; an empty list adds no items.
                scope.items(size, key, contentType, ComposableBlock(content, true, 2039820996))
                Unit
            }

            3 -> {
                val premiumEntity = first as PrireLixEntity
                val viewModel = second as PrireLixViewModel
                val privileges = third as PrivilegesEntity
                val scoringStatus = fourth as ScoringStatus
                val subscriptionCost = premiumEntity.subscriptionCost
                // Privileges come from the view model's mapper, while free conditions are mapped
                // one by one through freePremiumConditionMapper.
                val privilegeModels = viewModel.privilegesModelMapper.map(privileges.privilegeList) as List<*>
                val conditionMapper = viewModel.freePremiumConditionMapper
                val conditionModels = premiumEntity.freeConditions.map { conditionMapper.toModel(it) }
                val termsActionUrl = privileges.termsActionUrl
                // The month number (1 to 12) minus one indexes the string array; for March, 3 − 1
                // = 2. The array needs at least twelve entries, or an index error is thrown.
                val month = viewModel.resourceManager.getStringArray(R.array.month_array)[LocalDate.now().month.value - 1]
                PrireLixState.PrireLixContentState(
                    subscriptionCost,
                    StableList(conditionModels),
                    StableList(privilegeModels),
                    termsActionUrl,
                    scoringStatus,
                    flag,
                    currentMonth = month
                )
            }

            4 -> {
                val viewModel = first as CardDetailsViewModel
                val card = second as Card
                val cardStatus = third as CardStatus
                val welviTroState = fourth as WelviTroState
                val state = input as CardDetailsState
                val reissueUseCase: TorteZoUseCase = viewModel.dependencies.torteZoUseCase
                // Blocked money hides the widget whatever the card status.
                val quickActionsWidgetState = if (welviTroState.isMoneyBlocked) {
                    CardQuickActionsWidgetState.Gone
                } else {
                    when (cardStatus) {
                        is CardStatus.Active -> {
                            // Button order is fixed, for example: flag true and banner shown gives
                            // [SetPin, Block, Reissue]; flag false and no banner gives [Block].
                            val buttons = buildList<QuickActionButton> {
                                if (flag) {
                                    add(QuickActionButton.SetPin)
                                }
                                add(QuickActionButton.Block)
                                // Active cards check shouldShowReissueBanner, while temporarily
                                // blocked cards below check canReissueCard instead.
                                if (reissueUseCase.shouldShowReissueBanner(card)) {
                                    add(QuickActionButton.Reissue)
                                }
                            }
                            CardQuickActionsWidgetState.Content(StableList(buttons))
                        }

                        is CardStatus.TemporaryBlocked -> {
                            // The widget is shown only when unblocking is allowed and not already
                            // in progress; otherwise it is Gone.
                            if (cardStatus.isUnblockPossible && !cardStatus.isUnblockInProcess) {
                                val buttons = buildList<QuickActionButton> {
                                    add(QuickActionButton.Unblock)
                                    if (reissueUseCase.canReissueCard(card)) {
                                        add(QuickActionButton.Reissue)
                                    }
                                }
                                CardQuickActionsWidgetState.Content(StableList(buttons))
                            } else {
                                CardQuickActionsWidgetState.Gone
                            }
                        }
                    }
                }
                state.copy(quickActionsWidgetState = quickActionsWidgetState)
            }

            5 -> {
                val api = first as SpecialOffersApiImpl
                val offerId = second as Long?
                val params = third as OpenPropositionParams?
                val entryPoint = fourth as String?
                api.viewModelProvider.invoke(offerId, params, entryPoint, flag) as SpecialOffersViewModel
            }

            else -> {
                // This branch covers caseId 6 from the third constructor and any other unmatched
                // id.
                val poppedThroughContainer = first as Ref.BooleanRef
                val earlyPoppedContainer = second as Ref.BooleanRef
                val navigator = third as BackStackNavigator
                val stack = fourth as ArrayDeque<*>
                val entry = input as StackEntry
                // Both refs are set before push, so they already read true while push runs.
                poppedThroughContainer.element = true
                earlyPoppedContainer.element = true
                navigator.push(entry, flag, stack)
                Unit
            }
        }
    }
}
