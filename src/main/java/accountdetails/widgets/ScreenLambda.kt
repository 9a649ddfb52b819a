/*
 * Runs one of many composable bodies, chosen by the integer kind fixed at construction, with two
 * captured values held in first and second. invoke casts first and second to that body's inputs,
 * takes p2 as the Composer and, for most kinds, p3 as the changed bitmask and p1 as a
 * PaddingValues, LazyItemScope or snackbar data. Kinds 17 and 20 to 28 go to private helpers, and
 * any kind outside 0 to 28 runs the branch-info body. Kind 25 builds a second ScreenLambda of kind
 * 26 for its action slot, so those two kinds must keep the same first and second layout. Most
 * bodies cache lambdas through rememberedValue and updateRememberedValue, so the number and order
 * of those calls must stay the same from one composition to the next.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package accountdetails.widgets

import accountui.SelectedAccountCard
import adventlambdas.PageCountLambda
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i1_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import animationcore.AnimatableValue
import animations.OffsetConverter
import animations.OffsetThreshold
import animations.ValueLambda
import appeallambdas.AppealEventLambda
import appealsui.AppealHeader
import appealsui.AppealInfoDetails
import appealsui.AppealInformation
import appealsui.AppealRecommendation
import branchlambdas.ClickLambda
import brushkit.verticalGradientOf
import buttoncolors.customColors
import buttoncolors.primaryColors
import buttonkit.ButtonColorsDefaults
import buttonstyles.buttonStyle
import buttonui.ButtonModel
import buttonui.ButtonView
import cardlessui.CapturingLambda
import cardlessui.ChooseOperationContent
import cardlessui.ChooseOperationLoading
import cardlessui.DepositContent
import cardlessui.DepositLoading
import cardlessui.EventClickLambda
import cardlessui.ForwardingLambda
import cardlessui.WithdrawButton
import cardlessui.WithdrawFooter
import cardlessui.WithdrawSumChips
import cardlessui.WithdrawSumInput
import colorkit.ColorValue
import composablelambdas.rememberLambda
import composeerrors.unexpectedState
import effectlambdas.AnimateToTargetLambda
import esiaui.EsiaWebView
import eventlambdas.ForwardEventLambda
import geometry.OffsetValue
import historylambdas.HistoryLambda
import historyui.HistoryRequestsContent
import insetskit.plusPadding
import installmentsui.ForwardClickLambda
import installmentsui.InstallmentsInfo
import interactionkit.newInteractionSource
import itemlambdas.ItemContentLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import layoutchecks.illegalArgument
import lazykit.LazyList
import lazykit.ScrollTarget
import modifierkit.materializeModifier
import pagelambdas.PageContentLambda
import pagerkit.HorizontalPages
import pagerkit.rememberPager
import premiumcomponents.ComponentView
import premiumui.ErrorPlaceholder
import privilegelambdas.ParamsClickLambda
import privilegevaultui.GiftFadeColor
import privilegevaultui.GiftToBuyContent
import privilegevaultui.GiftToBuyLoading
import ru.telvoro.accountdetailsv2.presentation.model.widgets.accountNavBarV3Widget.AccountNavBarV3WidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.milesV3Widget.AccountMilesV3WidgetState
import ru.telvoro.advent.presentation.model.AdventAllTipsModel
import ru.telvoro.appeals.presentation.model.AppealDetailsModel
import ru.telvoro.appeals.presentation.model.AppealInfoDetailsModel
import ru.telvoro.cardless.presentation.model.chooseoperation.CardlessChooseOperationState
import ru.telvoro.cardless.presentation.model.deposit.CardlessDepositState
import ru.telvoro.cardless.presentation.model.withdraw.CardlessWithdrawState
import ru.telvoro.brarera.presentation.model.InfoScreenModel
import ru.telvoro.zalvinix.presentation.model.esia.BraviTroEsiaState
import ru.telvoro.brarelin.presentation.model.HistoryRequestsState
import ru.telvoro.brarelin.presentation.model.requestdetails.RequestDetailItem
import ru.telvoro.brarelin.presentation.model.requestdetails.RequestDetailsState
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.branchinfo.BranchInfoState
import ru.telvoro.premiumcommon.domain.entity.ComponentEntity
import ru.telvoro.qualelix.presentation.model.BalanceDescriptionParams
import ru.telvoro.qualelix.presentation.model.GiftState
import ru.telvoro.qualelix.presentation.model.GiftToBuyState
import ru.telvoro.qualelix.presentation.model.TaskState
import ru.telvoro.qualelix.presentation.model.TasksState
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.zenlator.PririNixActions
import ru.telvoro.zenlator.presentation.model.ZenlaTorState
import ru.telvoro.zenlator.presentation.ui.compose.ZenlaTorContent
import ru.telvoro.vellavio.presentation.model.VellaVioModel
import ru.telvoro.vellavio.presentation.model.VellaVioState
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarData
import scrollkit.backgroundBrush
import scrollkit.rememberScrollPosition
import scrollkit.scrollVertically
import sharedlambdas.BoundLambda
import showcaselambdas.OpenProductLambda
import showcaseui.ShowcaseHeader
import vienna.skeleton.SkeletonContainer
import snackbarui.SnackBarView
import snackbarui.snackBarStyle
import spacerkit.spacerThenFillWidth
import statelambdas.StateProviderLambda
import strategymodel.ContractDetailsModel
import strategymodel.DetailCell
import strategymodel.DocumentItem
import cylalia.OperationExplanation
import cylalia.OperationLambda
import strategyui.DetailCellView
import strategyui.DocumentView
import subscriptionui.AdvantageBannerView
import subscriptionui.SubscriptionContent
import subscriptionui.SubscriptionError
import subscriptionui.SubscriptionLoading
import synclambdas.PagerSyncLambda
import tablambdas.TabSelectLambda
import tabsui.ViennaTabs
import toolbarmodel.ToolbarMessage
import toolbarui.ToolbarActionLambda
import toolbarui.ToolbarTitle
import toolbarvm.ToolbarViewModel
import uicommon.BodyText
import uicommon.StyledText
import uicommon.stringArrayRes
import uicommon.stringRes
import app.data.ModifierDefaults
import uitags.testTagged
import viennabuttons.LinkButton
import theme.LocalViennaTypography
import viennatheme.ViennaColors
import app.ui.theme2.ViennaTypography
import viennatypography.TextVariant
import androidx.compose.foundation.layout.CurrentWindowInsets

// Compose lambda bodies shared by several screens; [kind] selects the body that runs.
class ScreenLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The arguments are stored in a different order: function1 becomes first and function becomes
     * second. For example, ScreenLambda(dismiss, action, 25) stores kind 25, first = action and
     * second = dismiss, which matches renderSnackBar casting first to the nullable action and
     * second to the dismiss callback.
     */
    constructor(function: Function0<*>, function1: Function<*>, kind: Int) : this(kind, function1, function)

    /**
     * p2 is always cast to the Composer. Kinds 0, 1, 5, 24 and 25 never read p3, and the others
     * cast it to the changed Int. p1 is read only by kinds 2, 4, 8, 9, 10, 13, 15, 17, 20, 23, 25
     * and 27. Every kind returns Unit except 24, which returns the Modifier built by
     * createStateModifier.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every value returned by composer.rememberedValue() is compared with this marker by identity (===). A
        // cached lambda or state is built only when that check, or a change check on its inputs,
        // is true; otherwise the value already returned is reused.
        val empty = androidx.compose.runtime.Composer.Empty
        // A cast in any branch throws ClassCastException if first, second or a slot argument has a
        // type other than the one that kind expects, so the creator of a ScreenLambda must pair
        // each kind with matching captured values.
        return when (kind) {
            0 -> {
                val state = first as AccountMilesV3WidgetState
                val onLevelInfoClick = second as () -> Unit
                val composer = p2 as Composer
                // Only a Content state supplies a label. Any other state, or a Content whose text
                // is null, passes an empty label through orEmpty, so the header is still composed.
                val openLabel = (state as? AccountMilesV3WidgetState.Content)?.text.orEmpty()
                // There is no skip check for this kind. The header is called on every run of the
                // body, with the label and the click callback passed as the last two arguments.
                AccountMilesV3AccessibleHeader(0, composer, null, openLabel, onLevelInfoClick)
                Unit
            }
            1 -> {
                val state = first as AccountNavBarV3WidgetState
                // second is a State whose value must be a ColorValue. The value is read inside
                // this body, so a change to that state recomposes this text rather than the
                // caller.
                val color = second as State<*>
                val composer = p2 as Composer
                // The raw Color from the ColorValue is passed as the fourth argument, together
                // with the state title and the B1_MEDIUM variant.
                StyledText(
                    state.title, TextVariant.B1_MEDIUM, null, (color.value as ColorValue).value, 0, 1, 0, null,
                    null, composer, 1572912, 948,
                )
                Unit
            }
            2 -> {
                val model = first as AdventAllTipsModel
                val onAllTipsClick = second as (Any?) -> Unit
                // p1 is the PaddingValues handed in by the enclosing slot. Its change bits are
                // folded into changed just below, before the skip decision.
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 1 and 2 of changed (mask 6) are both clear, they are filled from
                // composer.changed(values): 4 when it returns true, 2 otherwise. For example, changed 0
                // becomes 4 or 2 and changed 16 becomes 20 or 18.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                // Mask 0x13 keeps bits 0, 1 and 4, and 18 is bits 1 and 4 together. Example:
                // changed 18 gives 18, so the first argument is false and bit 0 is 0, and the
                // composer may skip. changed 20 gives 16, so the body runs. When skipping, the
                // else branch calls skipToGroupEnd so the group's slots are kept.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The padding values, a vertical scroll with a position remembered from 0, and
                    // b3_2.c are combined into one modifier before the node starts, because
                    // materializeModifier below needs the finished chain.
                    val modifier = j2_2.k(
                        scrollVertically(j2_2.l(Modifier, values), rememberScrollPosition(0, composer, 1), false, 14)
                            .then(b3_2.c),
                    )
                    val column = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
                    // The key hash and composition locals are read before startReusableNode, so
                    // they belong to the enclosing group and are then stored on the new node.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    val constructor = ModifierDefaults.defaultLayoutScope
                    // The applier check comes before any node call. k_2.j() runs only when the
                    // composer has no applier.
                    if (composer.applier == null) {
                        k_2.j()
                    }
                    // startReusableNode here is paired with the endNode after HorizontalPages.
                    // Everything between becomes a child of this node. On first insertion a node
                    // is created from ModifierDefaults.defaultLayoutScope; on later passes the
                    // existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The column value, the locals, the key hash and the materialized modifier are
                    // each handed over with their own ModifierDefaults value. This has to happen
                    // after createNode or useNode, since they act on the current node.
                    k_2.t(composer, column, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, locals, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // The week labels come from a string resource array, so their count is fixed
                    // by the resources, not by the model.
                    val weeks = stringArrayRes(composer, adventres.R.array.advent_all_events_weeks).toList()
                    // At most weekCount labels are kept. For example, 5 labels with weekCount 3
                    // give the first 3; weekCount 8 gives all 5; weekCount 0 gives an empty list.
                    // weekCount must not be negative, because subList(0, negative) throws.
                    val shownWeeks = weeks.subList(0, minOf(model.weekCount, weeks.size))
                    // The coroutine scope is created once from EmptyCoroutineContext and then
                    // reused, so tab clicks always use the same scope object across
                    // recompositions.
                    var rememberedScope = composer.rememberedValue()
                    if (rememberedScope === empty) {
                        rememberedScope = n0_2.h(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(rememberedScope)
                    }
                    val coroutineScope = rememberedScope as CoroutineScope
                    // The selected week is stored as a zero-based index. For example,
                    // currentWeekNumber 3 gives index 2. It is set only on first composition, so
                    // later changes to currentWeekNumber do not move it.
                    var rememberedWeek = composer.rememberedValue()
                    if (rememberedWeek === empty) {
                        rememberedWeek = k_2.l(model.currentWeekNumber - 1)
                        composer.updateRememberedValue(rememberedWeek)
                    }
                    val selectedWeek = rememberedWeek as MutableIntState
                    val initialPage = selectedWeek.d()
                    // The page-count lambda is rebuilt only when a different shownWeeks instance
                    // arrives. A new list from subList on every run counts as a new instance.
                    val weeksChanged = composer.changedInstance(shownWeeks)
                    var pageCount = composer.rememberedValue()
                    if (weeksChanged || pageCount === empty) {
                        pageCount = PageCountLambda(shownWeeks, 0)
                        composer.updateRememberedValue(pageCount)
                    }
                    // The initial page is read from the remembered week index, so the pager opens
                    // on the current week. The page count comes from the remembered lambda over
                    // shownWeeks.
                    val pagerState = rememberPager(initialPage, 0, 2, composer, pageCount as () -> Int)
                    val pagerChanged = composer.changed(pagerState)
                    // PagerSyncLambda captures the pager state and the selected-week state. It is
                    // rebuilt only when the pager state changes, and it is then passed with
                    // pagerState as a suspend block.
                    var pagerSync = composer.rememberedValue()
                    if (pagerChanged || pagerSync === empty) {
                        pagerSync = PagerSyncLambda(pagerState, selectedWeek, null, 28)
                        composer.updateRememberedValue(pagerSync)
                    }
                    n0_2.d(composer, pagerState, pagerSync as Function2<CoroutineScope, Continuation<Unit>, Any?>)
                    // The tab row appears only for more than one week; 0 or 1 gives pages without
                    // tabs. Each branch calls composer.startReplaceGroup with its own key and then composer.endReplaceGroup,
                    // even when nothing is drawn, so keep that pair when editing either branch.
                    if (model.weekCount > 1) {
                        composer.startReplaceGroup(-1128907664)
                        // The tag advent_all_tips_tabs_tag lets UI tests find the tab row. It
                        // exists only in this branch, so with one week or none the tests find no
                        // tabs.
                        val tabsModifier = testTagged(j2_2.q(Modifier, 0f, 10f, 0f, 6f, 5), "advent_all_tips_tabs_tag")
                        val selectedTab = selectedWeek.d()
                        // A non-short-circuit or is used, so both changed checks run on every
                        // pass. Each check records a value with the composer, and skipping one
                        // would shift every later remembered slot.
                        val tabsChanged = composer.changedInstance(coroutineScope) or composer.changed(pagerState)
                        var onTabClick = composer.rememberedValue()
                        if (tabsChanged || onTabClick === empty) {
                            // TabSelectLambda holds the scope, the selected week and the pager
                            // state, so a tab click can update the index and move the pager from
                            // that remembered scope.
                            onTabClick = TabSelectLambda(coroutineScope, selectedWeek, pagerState, 7)
                            composer.updateRememberedValue(onTabClick)
                        }
                        // The selected tab is the same remembered index that sets the initial
                        // page. This keeps tabs and pages on the same week after the pager sync
                        // updates it.
                        ViennaTabs(shownWeeks, tabsModifier, selectedTab, null, null, onTabClick as (Int) -> Unit, composer, 48, 24)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1128379641)
                        composer.endReplaceGroup()
                    }
                    // Page content comes from rememberLambda with key 1914635674, wrapping
                    // PageContentLambda kind 6 with the model and click callback. The stable key
                    // lets the composer reuse that lambda across recompositions.
                    HorizontalPages(
                        pagerState, j2_2.q(Modifier, 0f, 12f, 0f, 0f, 13), null, null, 0, 0f, null, null, false, null,
                        null, null, null,
                        rememberLambda(1914635674, PageContentLambda(6, model, onAllTipsClick), composer),
                        composer, 48, 16380,
                    )
                    // endNode closes the node started before the week list. Any call added after
                    // it is composed outside that node.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val state = first as RequestDetailsState
                val onOperationsClick = second as (Any?) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                // Mask 0x11 keeps bits 0 and 4, and 16 is bit 4 alone. Example: changed 16 gives a
                // false first argument with bit 0 clear, so the composer may skip; changed 17
                // gives 17, so the body runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The replace group with key -2138271139 wraps the item loop, so a change in
                    // the number of items stays inside this group and does not shift the button
                    // that follows.
                    composer.startReplaceGroup(-2138271139)
                    for (item in state.items) {
                        // Each item is wrapped in a SkeletonContainer whose flag is true only for
                        // RequestDetailItem.SkeletonItem. Its content lambda has key -1188247374
                        // and carries the item with ItemContentLambda kind 8.
                        SkeletonContainer(
                            b3_2.d(Modifier, 1f), item is RequestDetailItem.SkeletonItem, null,
                            rememberLambda(-1188247374, ItemContentLambda(item, 8), composer), composer, 3078, 4,
                        )
                    }
                    composer.endReplaceGroup()
                    val modifier = b3_2.d(Modifier, 1f)
                    val title = stringRes(composer, rublehistory.R.string.brarelin_show_operations)
                    // The HistoryLambda wrapper is rebuilt only when a different onOperationsClick
                    // arrives, so the button keeps the same click instance across recompositions.
                    val functionChanged = composer.changed(onOperationsClick)
                    var onClick = composer.rememberedValue()
                    if (functionChanged || onClick === empty) {
                        onClick = HistoryLambda(25, onOperationsClick)
                        composer.updateRememberedValue(onClick)
                    }
                    val loading = state.isLoading
                    // The button shows its loading look from state.isLoading, while the items
                    // above still show skeletons based on their own type.
                    val buttonModel = ButtonModel(title, onClick as () -> Unit, false, loading, null, 44)
                    // The value 24f fills the first three positions of the padding and 8f fills
                    // the last, before it is passed to buttonStyle with the primary colors.
                    val padding = 24f
                    ButtonView(
                        buttonModel, modifier, false,
                        buttonStyle(
                            p2_2(padding, padding, padding, 8f), false, null, 0f,
                            primaryColors(null, 0L, null, composer, 0, 7), composer, 10,
                        ),
                        null, composer, 48, 20,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val model = first as HistoryRequestsState
                val onRequestClick = second as (Any?) -> Unit
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The same padding is applied and then b3_2.c is chained after it, before the
                    // result goes to HistoryRequestsContent.
                    HistoryRequestsContent(model, onRequestClick, j2_2.k(j2_2.l(Modifier, values)).then(b3_2.c), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val onInfoClick = first as (Any?) -> Unit
                val operation = second as StrategyOperationEntity
                val composer = p2 as Composer
                // The explanation text is stored in a state created once. A null explanation, or a
                // null text, gives an empty string. It is not recomputed when a new operation
                // arrives.
                var explanationState = composer.rememberedValue()
                if (explanationState === empty) {
                    val text = operation.explanation?.text
                    explanationState = k_2.o(text ?: "")
                    composer.updateRememberedValue(explanationState)
                }
                // The state's value is read inside this body, so writing a new string to that
                // state would recompose this explanation.
                val infoText = (explanationState as MutableState<*>).value as String
                // The or without short-circuit keeps both change checks running on every pass. A
                // new callback or a different operation instance rebuilds the click lambda, but
                // the remembered text stays as it is.
                val changed = composer.changed(onInfoClick) or composer.changedInstance(operation)
                var onClick = composer.rememberedValue()
                if (changed || onClick === empty) {
                    onClick = OperationLambda(onInfoClick, operation, 0)
                    composer.updateRememberedValue(onClick)
                }
                // OperationExplanation takes 0 and the composer first, then the text and the
                // click.
                OperationExplanation(0, composer, infoText, onClick as () -> Unit)
                Unit
            }
            6 -> {
                val model = first as AppealDetailsModel
                val onClick = second as (Any?) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The header draws from the whole model before any list. It sits outside the
                    // replace group, so it keeps its slot position whatever the list sizes are.
                    AppealHeader(model, composer, 0)
                    composer.startReplaceGroup(-364375568)
                    // Each recommendation remembers its own AppealEventLambda kind 24. The number
                    // of remembered slots therefore grows with the list, and the replace group key
                    // -364375568 keeps that growth inside one group.
                    for (recommendation in model.recommendations) {
                        val functionChanged = composer.changed(onClick)
                        var onEvent = composer.rememberedValue()
                        if (functionChanged || onEvent === empty) {
                            onEvent = AppealEventLambda(24, onClick)
                            composer.updateRememberedValue(onEvent)
                        }
                        AppealRecommendation(recommendation, onEvent as (Any?) -> Unit, composer, 0)
                    }
                    composer.endReplaceGroup()
                    // Information items use AppealEventLambda kind 25, so the same onClick can
                    // tell the two lists apart. This loop is not inside its own replace group.
                    for (item in model.information) {
                        val functionChanged = composer.changed(onClick)
                        var onEvent = composer.rememberedValue()
                        if (functionChanged || onEvent === empty) {
                            onEvent = AppealEventLambda(25, onClick)
                            composer.updateRememberedValue(onEvent)
                        }
                        AppealInformation(item, onEvent as (Any?) -> Unit, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val model = first as AppealInfoDetailsModel
                val onClick = second as (Any?) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The model and the callback are passed straight through. This kind adds only
                    // the skip check.
                    AppealInfoDetails(model, onClick, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val state = first as CardlessChooseOperationState
                val onChooseOperation = second as (Any?) -> Unit
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only Loading and Success are handled. Any other state throws the exception
                    // built by unexpectedState with key -1925846502, inside composition.
                    when (state) {
                        is CardlessChooseOperationState.Loading -> {
                            composer.startReplaceGroup(-1925844678)
                            // changed and 0xe keeps bits 1 to 3, the change bits of values,
                            // because values is the first parameter of the child. For example,
                            // changed 0x14 passes 0x4.
                            ChooseOperationLoading(values, composer, changed and 0xe)
                            composer.endReplaceGroup()
                        }
                        is CardlessChooseOperationState.Success -> {
                            composer.startReplaceGroup(-1925841707)
                            ChooseOperationContent(
                                values, state.depositEnabled, state.withdrawEnabled, state.currencySale,
                                onChooseOperation, composer, changed and 0xe,
                            )
                            composer.endReplaceGroup()
                        }
                        else -> throw unexpectedState(composer, -1925846502)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val state = first as CardlessDepositState
                val onEvent = second as (Any?) -> Unit
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Loading and content use separate replace group keys, so switching between
                    // them swaps the groups instead of reusing the other's slots.
                    if (state.isLoading) {
                        composer.startReplaceGroup(976089127)
                        DepositLoading(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(976138665)
                        // values is the second parameter of DepositContent, so its change bits
                        // move from bits 1 to 3 up to bits 4 to 6. For example, changed 4 becomes
                        // 32 after the shift and the 0x70 mask.
                        DepositContent(state, values, onEvent, composer, (changed shl 3) and 0x70)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                // first must already be the Success case of CardlessWithdrawState. Any other case
                // fails this cast before anything is drawn.
                val success = first as CardlessWithdrawState.Success
                val onEvent = second as (Any?) -> Unit
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val currentAccountInfo = success.currentAccountInfo
                    // With no current account nothing is drawn for this kind. Both branches still
                    // call composer.startReplaceGroup with distinct keys and composer.endReplaceGroup.
                    if (currentAccountInfo == null) {
                        composer.startReplaceGroup(1913238196)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1913238197)
                        val fillMaxSize = b3_2.c
                        val modifier = j2_2.l(fillMaxSize, values)
                        val arrangement = i_2.c
                        val alignment = androidx.compose.ui.b.m
                        // The outer column fills the size with the padding values. A second column
                        // is nested inside it, and each has its own startReusableNode and endNode
                        // pair.
                        val column = z_2.a(arrangement, alignment, composer, 0)
                        val keyHash = composer.compositeKeyHashCode.hashCode()
                        val locals = composer.currentCompositionLocalMap
                        val materialized = materializeModifier(composer, modifier)
                        val constructor = ModifierDefaults.defaultLayoutScope
                        if (composer.applier == null) {
                            k_2.j()
                        }
                        // The outer node opened here is closed by the second of the two endNode
                        // calls at the end of the branch.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
                        k_2.t(composer, column, setMeasurePolicy)
                        val setCompositionLocals = ModifierDefaults.defaultPlacementScope
                        k_2.t(composer, locals, setCompositionLocals)
                        val setKeyHash = ModifierDefaults.defaultDrawScope
                        k_2.i(composer, keyHash, setKeyHash)
                        val applyOnInsert = ModifierDefaults.defaultPointerScope
                        k_2.q(composer, applyOnInsert)
                        val setModifier = ModifierDefaults.defaultLookaheadScope
                        k_2.t(composer, materialized, setModifier)
                        // The inner column scrolls vertically over b3_2.c with a scroll position
                        // remembered from 0.
                        val scrollModifier = scrollVertically(fillMaxSize, rememberScrollPosition(0, composer, 1), false, 14)
                        if (!(1.0f > 0.0)) {
                            illegalArgument("invalid weight; must be greater than zero")
                        }
                        // Weight 1.0 is capped at Float.MAX_VALUE and added to the scroll
                        // modifier, so the inner column takes the space the outer column leaves.
                        val weightedModifier = scrollModifier.then(z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                        // The inner node repeats the outer node's steps: read the key hash and
                        // locals, materialize the modifier, then create or reuse the node and hand
                        // each value to it with the same setters.
                        val innerColumn = z_2.a(arrangement, alignment, composer, 0)
                        val innerKeyHash = composer.compositeKeyHashCode.hashCode()
                        val innerLocals = composer.currentCompositionLocalMap
                        val innerMaterialized = materializeModifier(composer, weightedModifier)
                        if (composer.applier == null) {
                            k_2.j()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        k_2.t(composer, innerColumn, setMeasurePolicy)
                        k_2.t(composer, innerLocals, setCompositionLocals)
                        androidx.compose.runtime.k_2.i(composer, innerKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, applyOnInsert)
                        k_2.t(composer, innerMaterialized, setModifier)
                        val spacing = 8f
                        // The account card is tagged withdraw_selected_account_tag and gets 8f in
                        // two padding calls.
                        val accountModifier = testTagged(
                            j2_2.o(j2_2.q(Modifier, 0f, spacing, 0f, 0f, 13), spacing, 0f, 2),
                            "withdraw_selected_account_tag",
                        )
                        // EventClickLambda kind 11 turns onEvent into the card's no-argument
                        // click. It is rebuilt only when onEvent changes.
                        val functionChanged = composer.changed(onEvent)
                        var onAccountClick = composer.rememberedValue()
                        if (functionChanged || onAccountClick === empty) {
                            onAccountClick = EventClickLambda(11, onEvent)
                            composer.updateRememberedValue(onAccountClick)
                        }
                        // currentAccountInfo is known to be non-null here because the null case
                        // took the empty branch.
                        SelectedAccountCard(currentAccountInfo, true, onAccountClick as () -> Unit, accountModifier, composer, 3120)
                        // The input, the chips, the footer and the button all receive the same
                        // onEvent. Each child decides which event to send.
                        WithdrawSumInput(success.sum, success.inputHelperText, success.inputErrorText, onEvent, composer, 0)
                        WithdrawSumChips(success.sumChips, onEvent, composer, 0)
                        if (!(1.0f > 0.0)) {
                            illegalArgument("invalid weight; must be greater than zero")
                        }
                        // A weighted element with weight 1.0 is placed between the chips and the
                        // footer, so the footer and the button come after all other content.
                        j2_2.c(composer, z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                        WithdrawFooter(onEvent, composer, 0)
                        WithdrawButton(success, onEvent, composer, 0)
                        // The first endNode closes the inner column and the second closes the
                        // outer column. Only after both does the replace group end, so the order
                        // must stay inner, outer, group.
                        composer.endNode()
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val content = first as ZenlaTorState.Content
                val onSendEvent = second as (Any?) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Only the header part of the content state is drawn, with the send-event
                    // callback passed through.
                    ShowcaseHeader(content.header, onSendEvent, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val content = first as ZenlaTorContent
                val renderSkeleton = second as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // renderSkeleton must hold a Boolean. It is read here, so toggling it
                    // recomposes this content with the new flag.
                    content.Render(renderSkeleton.value as Boolean, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val actions = first as PririNixActions
                val requester = second as ScrollTarget
                // p1 is the LazyItemScope of the list item. Its change bits are derived from
                // composer.changed(scope) the same way as the padding values in other kinds.
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The item modifier comes from the item scope, is combined with a value built
                    // from the requester and the key ActionButtonsKey, and is tagged
                    // goal_item_tag. Kind 14 uses the same requester and key.
                    actions.GoalItem(
                        composer,
                        testTagged(
                            com.bumptech.glide.d_2.K(
                                LazyItemScope.c(scope, Modifier, null, 7),
                                com.bumptech.glide.c_2.F(requester, "ActionButtonsKey", composer, 48),
                            ),
                            "goal_item_tag",
                        ),
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val requester = first as ScrollTarget
                val onOpenClick = second as (Any?) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The button container uses the same requester and ActionButtonsKey as kind
                    // 13, and is tagged action_buttons_container_tag.
                    val modifier = testTagged(
                        com.bumptech.glide.d_2.K(
                            b3_2.d(Modifier, 1f),
                            com.bumptech.glide.c_2.F(requester, "ActionButtonsKey", composer, 48),
                        ),
                        "action_buttons_container_tag",
                    )
                    val horizontal = 24f
                    val vertical = 8f
                    val padding = p2_2(horizontal, vertical, horizontal, vertical)
                    val containerColor = ViennaColors.buttonContainer(composer)
                    // The container color comes from ViennaColors.buttonContainer and is wrapped
                    // in a ColorValue. Padding is 24f and 8f, each used twice.
                    val style = buttonStyle(padding, false, ColorValue(containerColor), 0f, null, composer, 18)
                    val title = stringRes(composer, savingsres.R.string.zenlator_open_product_button)
                    val functionChanged = composer.changed(onOpenClick)
                    var onClick = composer.rememberedValue()
                    if (functionChanged || onClick === empty) {
                        // OpenProductLambda kind 20 wraps onOpenClick as the button's no-argument
                        // click. The model turns off loading by passing false.
                        onClick = OpenProductLambda(20, onOpenClick)
                        composer.updateRememberedValue(onClick)
                    }
                    ButtonView(
                        ButtonModel(title, onClick as () -> Unit, false, false, null, 60), modifier, false, style, null,
                        composer, 0, 20,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val state = first as InfoScreenModel
                val onEvent = second as (Any?) -> Unit
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = j2_2.l(Modifier, values)
                    // The installment tooltip flag is read from the state and passed as its own
                    // argument, next to the whole state.
                    InstallmentsInfo(state, state.tooltipsModel.installmentBalanceTooltipVisible, modifier, onEvent, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val detailsParams = first as BalanceDescriptionParams
                val onFullDetailsClick = second as (Any?) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val horizontal = 24f
                    val vertical = 12f
                    // Title and description each get 24f and 12f. Both use textDefault, with
                    // headline and body typography read from LocalViennaTypography.
                    val titleModifier = j2_2.n(Modifier, horizontal, vertical)
                    val title = detailsParams.info.title
                    val textColor = ViennaColors.textDefault
                    val typography = LocalViennaTypography
                    BodyText(
                        title, titleModifier, textColor, 0, 0, 0, null, null,
                        (composer.consume(typography) as ViennaTypography).headline, composer, 48, 504,
                    )
                    val descriptionModifier = j2_2.n(Modifier, horizontal, vertical)
                    BodyText(
                        detailsParams.info.description, descriptionModifier, textColor, 0, 0, 0, null, null,
                        (composer.consume(typography) as ViennaTypography).body, composer, 48, 504,
                    )
                    // The button is full width with 24f and then 28f and 20f in the last padding
                    // call. This separates it from the description above.
                    val buttonModifier = j2_2.q(j2_2.o(b3_2.d(Modifier, 1f), horizontal, 0f, 2), 0f, 28f, 0f, 20f, 5)
                    val buttonText = stringRes(composer, privilegeres.R.string.qualelix_full_terms_button_text)
                    // The button colors are built on secondaryContainer with the same textDefault
                    // used for the texts above.
                    val colors = customColors(
                        ButtonColorsDefaults.colors(ViennaColors.secondaryContainer, textColor, 0L, 0L, composer, 0, 12),
                        0L, composer, 0, 6,
                    )
                    // The click is rebuilt when the callback changes or when a different
                    // detailsParams instance arrives, so it always passes the current params.
                    val paramsChanged = composer.changed(onFullDetailsClick) or composer.changedInstance(detailsParams)
                    var onClick = composer.rememberedValue()
                    if (paramsChanged || onClick === empty) {
                        onClick = ParamsClickLambda(28, onFullDetailsClick, detailsParams)
                        composer.updateRememberedValue(onClick)
                    }
                    LinkButton(
                        buttonText, onClick as () -> Unit, buttonModifier, false, false, false, null, colors, null,
                        composer, 384, 760,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> renderGiftContent(p1, p2, p3)
            18 -> {
                val state = first as GiftToBuyState
                val performAction = second as (Any?) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Content, Loading and Error each use their own replace group key. Any other
                    // state throws through unexpectedState with key 286459946.
                    when (state) {
                        is GiftToBuyState.ContentState -> {
                            composer.startReplaceGroup(290352845)
                            GiftToBuyContent(state, performAction, composer, 0)
                            composer.endReplaceGroup()
                        }
                        GiftToBuyState.LoadingState -> {
                            composer.startReplaceGroup(290516835)
                            GiftToBuyLoading(composer, 0)
                            composer.endReplaceGroup()
                        }
                        GiftToBuyState.ErrorState -> {
                            composer.startReplaceGroup(290605960)
                            // The error placeholder gets b3_2.e with 500f, and its load-fail and
                            // retry strings come from resources.
                            val modifier = b3_2.e(Modifier, 500f)
                            val functionChanged = composer.changed(performAction)
                            var onRetry = composer.rememberedValue()
                            if (functionChanged || onRetry === empty) {
                                // ForwardClickLambda kind 29 wraps performAction as the retry
                                // click. It is rebuilt only when performAction changes.
                                onRetry = ForwardClickLambda(29, performAction)
                                composer.updateRememberedValue(onRetry)
                            }
                            ErrorPlaceholder(
                                6, 0, composer, modifier,
                                stringRes(composer, premiumres.R.string.premiumcommon_load_fail),
                                stringRes(composer, premiumres.R.string.premiumcommon_retry_again),
                                onRetry as () -> Unit,
                            )
                            composer.endReplaceGroup()
                        }
                        else -> throw unexpectedState(composer, 286459946)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val state = first as TaskState
                val performAction = second as (Any?) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Each component remembers two ForwardingLambda instances, kinds 26 and 27, so
                    // two slots are used per component. This loop is not wrapped in a replace
                    // group.
                    for (component in state.components) {
                        val actionChanged = composer.changed(performAction)
                        var onClick = composer.rememberedValue()
                        if (actionChanged || onClick === empty) {
                            onClick = ForwardingLambda(26, performAction)
                            composer.updateRememberedValue(onClick)
                        }
                        // changed(performAction) is called a second time on purpose. Each
                        // remembered lambda needs its own change check in the slot sequence.
                        val additionalChanged = composer.changed(performAction)
                        var onAdditionalClick = composer.rememberedValue()
                        if (additionalChanged || onAdditionalClick === empty) {
                            onAdditionalClick = ForwardingLambda(27, performAction)
                            composer.updateRememberedValue(onAdditionalClick)
                        }
                        // ComponentEntity.$stable is passed as the changed flags, with 24 as the
                        // default mask.
                        ComponentView(
                            component, onClick as (Any?) -> Unit, onAdditionalClick as (Any?) -> Unit, false, 0f,
                            composer, ComponentEntity.`$stable`, 24,
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> renderTasksList(p1, p2, p3)
            21 -> renderToolbarWrapper(p1, p2, p3)
            22 -> renderAdvantageBanner(p1, p2, p3)
            23 -> renderSubscriptionState(p1, p2, p3)
            24 -> createStateModifier(p1, p2, p3)
            25 -> renderSnackBar(p1, p2, p3)
            26 -> renderSnackBarAction(p1, p2, p3)
            27 -> renderUrlState(p1, p2, p3)
            28 -> renderAlteLin(p1, p2, p3)
            else -> {
                // Any kind not matched above lands here, including negative values and values
                // above 28, so first must then be a BranchInfoState.
                val state = first as BranchInfoState
                val onClick = second as (Any?) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fullWidth = b3_2.d(Modifier, 1f)
                    val padding = 16f
                    // The column is full width with 16f in one call and 20f in the last call, and
                    // it wraps the name, the address and the button in one node.
                    val columnModifier = j2_2.q(j2_2.o(fullWidth, padding, 0f, 2), 0f, 0f, 0f, 20f, 7)
                    val column = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, columnModifier)
                    val constructor = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, column, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, locals, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    val name = state.model.name
                    val nameColor = ViennaColors.textPrimary(composer)
                    val typography = LocalViennaTypography
                    val nameStyle = (composer.consume(typography) as ViennaTypography).headline
                    val centered = androidx.compose.ui.b.n
                    // Name and address are both centered through i1_2 with b.n and both passed 3
                    // as the fourth argument. The name also gets 12f and 16f from the padding
                    // call.
                    BodyText(
                        name, j2_2.q(i1_2(centered), 0f, 12f, 0f, padding, 5), nameColor, 3, 0, 0, null, null,
                        nameStyle, composer, 0, 496,
                    )
                    val address = state.model.address
                    val addressColor = ViennaColors.textSecondary(composer)
                    val addressStyle = (composer.consume(typography) as ViennaTypography).body
                    BodyText(address, i1_2(centered), addressColor, 3, 0, 0, null, null, addressStyle, composer, 0, 496)
                    // The button follows a 16f spacing added through spacerThenFillWidth and fills
                    // the width with 16f more in the next call.
                    val buttonModifier = j2_2.o(spacerThenFillWidth(Modifier, padding, composer, Modifier, 1f), padding, 0f, 2)
                    // The button label resource id comes from the state, so each state chooses its
                    // own text.
                    val buttonText = stringRes(composer, state.buttonTextResId)
                    val colors = primaryColors(null, 0L, null, composer, 0, 7)
                    val functionChanged = composer.changed(onClick)
                    var onButtonClick = composer.rememberedValue()
                    if (functionChanged || onButtonClick === empty) {
                        // ClickLambda kind 12 wraps onClick as the button click. It is rebuilt
                        // only when onClick changes.
                        onButtonClick = ClickLambda(12, onClick)
                        composer.updateRememberedValue(onButtonClick)
                    }
                    LinkButton(
                        buttonText, onButtonClick as () -> Unit, buttonModifier, false, false, false, null, colors, null,
                        composer, 384, 760,
                    )
                    // endNode closes the column opened for the branch info, after the button.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    /**
     * Draws the gift content for kind 17. A box holds a scrolling column of components and, when
     * bottom components exist, a fading strip at its bottom. The box node is opened first and
     * closed last, and the column node is opened and closed inside it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderGiftContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = first as GiftState.ContentState
        val performAction = second as (Any?) -> Unit
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val empty = androidx.compose.runtime.Composer.Empty
            val modifier = j2_2.l(Modifier, values)
            // The box policy uses b.a and false. The padding values go on the box, not on the
            // inner scrolling column.
            val boxPolicy = s_2.d(androidx.compose.ui.b.a, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = materializeModifier(composer, modifier)
            val constructor = ModifierDefaults.defaultLayoutScope
            if (composer.applier == null) {
                k_2.j()
            }
            // This startReusableNode opens the box. Its endNode is the last call of the branch,
            // after the optional fade.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
            k_2.t(composer, boxPolicy, setMeasurePolicy)
            val setCompositionLocals = ModifierDefaults.defaultPlacementScope
            k_2.t(composer, locals, setCompositionLocals)
            val setKeyHash = ModifierDefaults.defaultDrawScope
            k_2.i(composer, keyHash, setKeyHash)
            val applyOnInsert = ModifierDefaults.defaultPointerScope
            k_2.q(composer, applyOnInsert)
            val setModifier = ModifierDefaults.defaultLookaheadScope
            k_2.t(composer, materialized, setModifier)
            // The column fills b3_2.c and scrolls vertically with a remembered position. It is the
            // first child of the box.
            val scrollModifier = scrollVertically(b3_2.c, rememberScrollPosition(0, composer, 1), false, 14)
            val column = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = materializeModifier(composer, scrollModifier)
            if (composer.applier == null) {
                k_2.j()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            k_2.t(composer, column, setMeasurePolicy)
            k_2.t(composer, columnLocals, setCompositionLocals)
            androidx.compose.runtime.k_2.i(composer, columnKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, applyOnInsert)
            k_2.t(composer, columnMaterialized, setModifier)
            // The replace group with key -167611020 holds the component loop, so a change in the
            // number of components does not move the spacer or the fade.
            composer.startReplaceGroup(-167611020)
            for (component in state.components) {
                // Each component remembers ForwardingLambda kinds 19 and 20. Both use
                // performAction, with two separate change checks, one per remembered slot.
                val actionChanged = composer.changed(performAction)
                var onClick = composer.rememberedValue()
                if (actionChanged || onClick === empty) {
                    onClick = ForwardingLambda(19, performAction)
                    composer.updateRememberedValue(onClick)
                }
                val additionalChanged = composer.changed(performAction)
                var onAdditionalClick = composer.rememberedValue()
                if (additionalChanged || onAdditionalClick === empty) {
                    onAdditionalClick = ForwardingLambda(20, performAction)
                    composer.updateRememberedValue(onAdditionalClick)
                }
                ComponentView(
                    component, onClick as (Any?) -> Unit, onAdditionalClick as (Any?) -> Unit, false, 0f, composer,
                    ComponentEntity.`$stable`, 24,
                )
            }
            composer.endReplaceGroup()
            val spacing = 16f
            // A 16f element ends the column, and the same spacing value sets the fade height
            // below.
            j2_2.c(composer, b3_2.e(Modifier, spacing))
            // This endNode closes the scrolling column, so the fade that follows is a sibling of
            // the column inside the box, not part of the scrolled content.
            composer.endNode()
            // With bottom components present only a fading gradient is drawn at the bottom of the box.
            if (state.bottomComponents.isNotEmpty()) {
                composer.startReplaceGroup(1317352822)
                val bottomAlignment = androidx.compose.ui.b.h
                val fadeModifier = b3_2.e(
                    b3_2.d(androidx.compose.foundation.layout.w_2.a.g(Modifier, bottomAlignment), 1f),
                    spacing,
                )
                // The gradient runs from transparent to GiftFadeColor. The strip is full width,
                // 16f tall and aligned to the box bottom through b.h.
                val colors = listOf(ColorValue(ColorValue.Transparent), ColorValue(GiftFadeColor))
                s_2.a(backgroundBrush(fadeModifier, verticalGradientOf(colors, 0f, 0f, 14), null, 6), composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1317800648)
                composer.endReplaceGroup()
            }
            // This endNode closes the box. It must come after both fade branches, whichever one
            // runs.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws kind 20 as a lazy list over the tasks content state. The list's content lambda is
     * rebuilt whenever the state or the action callback changes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderTasksList(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = first as TasksState.ContentState
        val performAction = second as (Any?) -> Unit
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // Items are spaced 8f apart through i_2.g.
            val spacing = i_2.g(8f)
            // The content padding combines the value derived from CurrentWindowInsets.navigationBars(composer) with a second
            // padding whose last value is 28f.
            val contentPadding = plusPadding(
                j2_2.f(CurrentWindowInsets.navigationBars(composer), composer),
                j2_2.b(0f, 0f, 0f, 28f, 7),
            )
            val modifier = testTagged(j2_2.l(b3_2.c, values), "privilege_vault_tasks_list_tag")
            // changed(state) is an equality check, so an equal new state keeps the old content
            // lambda. Both checks run on every pass because of the non-short-circuit or.
            val stateChanged = composer.changed(state) or composer.changed(performAction)
            var content = composer.rememberedValue()
            if (stateChanged || content === androidx.compose.runtime.Composer.Empty) {
                // CapturingLambda kind 7 receives both the state and performAction. It is passed
                // to LazyList as the content of the list.
                content = CapturingLambda(7, state, performAction)
                composer.updateRememberedValue(content)
            }
            // The tag privilege_vault_tasks_list_tag goes on the list, which fills b3_2.c with the
            // padding values applied.
            LazyList(
                modifier, null, contentPadding, false, spacing, null, null, false, null, content as (Any?) -> Unit,
                composer, 24576, 490,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws a toolbar title for kind 21 from a ToolbarMessage resource and a click bound to the
     * view model.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderToolbarWrapper(p1: Any?, p2: Any?, p3: Any?): Any? {
        val messageRes = first as ToolbarMessage
        val viewModel = second as ToolbarViewModel
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The title is resolved from the message's messageRes field on every run of the body.
            val title = stringRes(composer, messageRes.messageRes)
            // changedInstance compares the view model by identity, so only a different view model
            // object rebuilds ToolbarActionLambda kind 2.
            val viewModelChanged = composer.changedInstance(viewModel)
            var onClick = composer.rememberedValue()
            if (viewModelChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                onClick = ToolbarActionLambda(viewModel, 2)
                composer.updateRememberedValue(onClick)
            }
            ToolbarTitle(0, composer, title, onClick as () -> Unit)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the advantage banner for kind 22, with a click bound to both the callback and the
     * model it came from.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderAdvantageBanner(p1: Any?, p2: Any?, p3: Any?): Any? {
        val displayModel = first as VellaVioModel
        val performAction = second as (Any?) -> Unit
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val advantageBanner = displayModel.advantageBanner
            // BoundLambda kind 1 captures performAction and the model. It is rebuilt when either
            // changes by equality, so the click always carries the current model.
            val modelChanged = composer.changed(performAction) or composer.changed(displayModel)
            var onClick = composer.rememberedValue()
            if (modelChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                onClick = BoundLambda(1, performAction, displayModel)
                composer.updateRememberedValue(onClick)
            }
            AdvantageBannerView(advantageBanner, onClick as () -> Unit, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws kind 23 according to the subscription state. Content, Loading and Error each use their
     * own replace group key, and any other state throws through unexpectedState.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderSubscriptionState(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = first as VellaVioState
        val performAction = second as (Any?) -> Unit
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            when (state) {
                is VellaVioState.Content -> {
                    composer.startReplaceGroup(295102414)
                    // The display model is the first parameter of SubscriptionContent and values
                    // the second, so the padding change bits are shifted left by 3 into bits 4 to
                    // 6.
                    SubscriptionContent(state.displayModel, values, performAction, composer, (changed shl 3) and 0x70)
                    composer.endReplaceGroup()
                }
                is VellaVioState.Loading -> {
                    composer.startReplaceGroup(295107667)
                    // For Loading and Error, values is the first parameter, so the padding bits
                    // pass through unshifted with the 0xe mask.
                    SubscriptionLoading(values, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                is VellaVioState.Error -> {
                    composer.startReplaceGroup(295110010)
                    SubscriptionError(values, performAction, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                else -> throw unexpectedState(composer, 295100503)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Builds and returns the Modifier for kind 24. It has no skip check and reads only p2, so it
     * runs in full on each call and must be called on every composition to keep its slots aligned.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createStateModifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        val stateModifier = first as (Any?) -> Any?
        val target = second as () -> Any?
        val composer = p2 as Composer
        // The replace group with key 759876635 wraps the four remembered values so they stay
        // together in the caller's slots. The endReplaceGroup comes just before the return.
        composer.startReplaceGroup(759876635)
        val empty = androidx.compose.runtime.Composer.Empty
        var derived = composer.rememberedValue()
        if (derived === empty) {
            // The target State is created once from the target lambda through k_2.g and is never
            // rebuilt, even if a new target lambda arrives later.
            derived = k_2.g(target)
            composer.updateRememberedValue(derived)
        }
        val targetState = derived as State<*>
        var remembered = composer.rememberedValue()
        if (remembered === empty) {
            // The animatable starts from the target's packed OffsetValue on first composition,
            // with OffsetConverter and OffsetThreshold, so the first frame shows the target with
            // no motion.
            val initial = (targetState.value as OffsetValue).packed
            remembered = AnimatableValue(OffsetValue(initial), OffsetConverter, OffsetValue(OffsetThreshold), 8)
            composer.updateRememberedValue(remembered)
        }
        val animatable = remembered as AnimatableValue
        val animatableChanged = composer.changedInstance(animatable)
        var effect = composer.rememberedValue()
        // AnimateToTargetLambda captures the target state and the animatable. It is rebuilt only
        // if the animatable instance changes, which does not happen once it is remembered.
        if (animatableChanged || effect === empty) {
            effect = AnimateToTargetLambda(targetState, animatable, null, 2)
            composer.updateRememberedValue(effect)
        }
        // The animation block is passed with Unit as its key, so it is not keyed to target
        // changes. Following the target is left to the block and the target State it reads.
        n0_2.d(composer, Unit, effect as Function2<CoroutineScope, Continuation<Unit>, Any?>)
        val animationState = animatable.animationState
        val stateChanged = composer.changed(animationState)
        var valueProvider = composer.rememberedValue()
        // ValueLambda reads the animation state when invoked, so whatever calls it later sees the
        // current animated value without this body recomposing.
        if (stateChanged || valueProvider === empty) {
            valueProvider = ValueLambda(animationState, 0)
            composer.updateRememberedValue(valueProvider)
        }
        // stateModifier receives the value provider and must return a Modifier, otherwise the cast
        // fails. That Modifier is the result of kind 24.
        val modifier = stateModifier(valueProvider as () -> Any?) as Modifier
        composer.endReplaceGroup()
        return modifier
    }

    /**
     * Draws a snackbar for kind 25 from the ViennaSnackBarData in p1. A nested ScreenLambda of
     * kind 26 fills the action slot.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderSnackBar(p1: Any?, p2: Any?, p3: Any?): Any? {
        val onDismiss = second as () -> Unit
        val action = first as Function3<Any?, Any?, Any?, Any?>?
        val data = p1 as ViennaSnackBarData
        val composer = p2 as Composer
        val subtitle = data.subtitle
        val empty = androidx.compose.runtime.Composer.Empty
        // A remembered value other than the empty marker is reused as the interaction source.
        // Otherwise newInteractionSource(composer) supplies one.
        val rememberedSource = composer.rememberedValue()
        val interactionSource =
            (if (rememberedSource === empty) newInteractionSource(composer) else rememberedSource) as MutableInteractionSource
        val buttonText = data.buttonText
        // BoundLambda kind 5 carries onDismiss and the data, and is rebuilt when the callback
        // changes or a different data instance arrives.
        val dataChanged = composer.changed(onDismiss) or composer.changedInstance(data)
        var onClick = composer.rememberedValue()
        if (dataChanged || onClick === empty) {
            onClick = BoundLambda(5, onDismiss, data)
            composer.updateRememberedValue(onClick)
        }
        // The nested lambda uses the primary constructor with first = action and second = data,
        // which matches the casts in renderSnackBarAction. It is remembered with key -1753884042.
        val actionContent = rememberLambda(-1753884042, ScreenLambda(26, action, data), composer)
        val background = ViennaColors.snackBarBackground(composer)
        val horizontal = 8f
        val vertical = 16f
        // Padding is 8f and 16f, each used twice, and the background comes from
        // ViennaColors.snackBarBackground.
        SnackBarView(
            subtitle, interactionSource, null, null, buttonText, onClick as () -> Unit, actionContent,
            snackBarStyle(p2_2(horizontal, vertical, horizontal, vertical), null, background, composer, 8186),
            composer, 1572912, 12,
        )
        return Unit
    }

    /**
     * Draws the optional snackbar action for kind 26. When first is null nothing is drawn;
     * otherwise the action is called with the data.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderSnackBarAction(p1: Any?, p2: Any?, p3: Any?): Any? {
        val action = first as Function3<Any?, Any?, Any?, Any?>?
        val data = second as ViennaSnackBarData
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The two branches open groups with different keys, so a null action and a present
            // action never share slots. A single endReplaceGroup after the branches closes
            // whichever group was opened.
            if (action == null) {
                composer.startReplaceGroup(-1682304289)
            } else {
                composer.startReplaceGroup(-1855383198)
                // The action gets the data, this composer and 0 as its changed flags, so it
                // decides for itself whether to skip.
                action.invoke(data, composer, 0)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the web view for kind 27. Here first is the callback and second the URL state, the
     * reverse of most other kinds.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderUrlState(p1: Any?, p2: Any?, p3: Any?): Any? {
        val performAction = first as (Any?) -> Unit
        val state = second as BraviTroEsiaState.UrlState
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val empty = androidx.compose.runtime.Composer.Empty
            // The web view fills b3_2.c with the padding values applied.
            val modifier = j2_2.l(b3_2.c, values)
            val actionChanged = composer.changed(performAction)
            var onEvent = composer.rememberedValue()
            if (actionChanged || onEvent === empty) {
                onEvent = ForwardEventLambda(1, performAction)
                composer.updateRememberedValue(onEvent)
            }
            // StateProviderLambda kind 12 wraps the URL state and is rebuilt whenever the state
            // changes by equality, so the web view is given a provider for the current state.
            val stateChanged = composer.changed(state)
            var urlProvider = composer.rememberedValue()
            if (stateChanged || urlProvider === empty) {
                urlProvider = StateProviderLambda(state, 12)
                composer.updateRememberedValue(urlProvider)
            }
            EsiaWebView(onEvent as (Any?) -> Unit, modifier, urlProvider as (Any?) -> Any?, composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws kind 28: a contract-details title, one cell per detail, a documents title, one row per
     * document, and a 36f element at the end.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderAlteLin(p1: Any?, p2: Any?, p3: Any?): Any? {
        val model = first as ContractDetailsModel
        val onDismiss = second as (Any?) -> Unit
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val title = stringRes(composer, eldadex.R.string.norlafen_contract_details)
            val titleStyle = (composer.consume(LocalViennaTypography) as ViennaTypography).headline
            val horizontal = 24f
            val vertical = 12f
            BodyText(title, j2_2.n(Modifier, horizontal, vertical), 0L, 0, 0, 0, null, null, titleStyle, composer, 48, 508)
            // The replace group with key -1223170743 holds the cell loop, so a change in the
            // number of cells does not shift the documents section.
            composer.startReplaceGroup(-1223170743)
            val cells = model.cells
            val size = cells.size
            val empty = androidx.compose.runtime.Composer.Empty
            // The loop runs by index over model.cells and casts each entry to DetailCell. An entry
            // of another type throws ClassCastException.
            for (index in 0 until size) {
                val cell = cells[index] as DetailCell
                // Every cell gets the same tag, info_model_cell_tag, so UI tests see all cells
                // under one tag.
                val cellModifier = testTagged(Modifier, "info_model_cell_tag")
                val cellTitle = cell.title
                val cellValue = cell.value
                val copyable = cell.copyable
                val functionChanged = composer.changed(onDismiss)
                var onCellClick = composer.rememberedValue()
                if (functionChanged || onCellClick === empty) {
                    // Each cell remembers its own ForwardEventLambda kind 3 over onDismiss, which
                    // is passed to DetailCellView with the cell's copyable flag.
                    onCellClick = ForwardEventLambda(3, onDismiss)
                    composer.updateRememberedValue(onCellClick)
                }
                DetailCellView(cellModifier, cellTitle, cellValue, copyable, onCellClick as (Any?) -> Unit, composer, 6)
            }
            composer.endReplaceGroup()
            val documentsTitle = stringRes(composer, eldadex.R.string.norlafen_documents)
            val documentsStyle = (composer.consume(LocalViennaTypography) as ViennaTypography).headline
            // The documents title gets 24f three times and 12f, in contrast to the two-value
            // padding of the first title.
            BodyText(
                documentsTitle, j2_2.p(Modifier, horizontal, horizontal, horizontal, vertical), 0L, 0, 0, 0, null, null,
                documentsStyle, composer, 48, 508,
            )
            composer.startReplaceGroup(-1223149663)
            // model.documents is cast to List<DocumentItem>. A wrong element type fails only when
            // that element is read inside the loop.
            for (document in model.documents as List<DocumentItem>) {
                val iconRes = document.type.iconRes
                val documentTitle = document.title
                val documentSubtitle = document.subtitle
                // The click is rebuilt when the callback changes or the document changes by
                // equality. CapturingLambda kind 22 binds each document to onDismiss.
                val documentChanged = composer.changed(onDismiss) or composer.changed(document)
                var onDocumentClick = composer.rememberedValue()
                if (documentChanged || onDocumentClick === empty) {
                    onDocumentClick = CapturingLambda(22, document, onDismiss)
                    composer.updateRememberedValue(onDocumentClick)
                }
                DocumentView(iconRes, documentTitle, documentSubtitle, onDocumentClick as (Any?) -> Unit, composer, 0)
            }
            composer.endReplaceGroup()
            // A 36f element after the documents group ends the body, outside both replace groups.
            j2_2.c(composer, b3_2.e(Modifier, 36f))
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
