/*
 * Packs three captured values with a case number so that one two-argument function type can stand
 * in for many different composable bodies and callbacks. When invoked, the case number picks a
 * branch that casts the captures to that branch's types. The branch then hands them to a
 * composable, a list-reorder handler or a coroutine launch. Most branches treat the first argument
 * as the current Composer and the second as change flags, but case 10 takes two list positions and
 * case 16 takes a Float target. Captures must be supplied in the types and order the chosen case
 * expects, since every branch casts without checking, and every path returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.brasavo

import app.evdaren.data.ActionLambda
import alternative.AccountStatusContent
import alternative.AlternativeContent
import alternative.InChatContent
import alternative.SuccessCloseBody
import calremex.AlternativeInformationState
import calremex.CardCloseState
import calremex.ReissueContentState
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.j_2
import animation.ProgressAnimatable
import button.ViennaButton
import coroutines.CoroutineLauncher
import app.auth3.TaggedDelegate
import app.input.EventRouterReference
import app.filters2.FiltersViewState
import filterscreens.FiltersContent
import filterscreens.SumFilterContent
import app.util.ext.GeneralUtils
import brasavo.viewmodel.BrasaVoMainViewModel
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope
import app.livedata.QueuedLiveData
import app.livedata.RequestQueueHolder
import app.notifications.EvbeToStrings
import mitebex.ScannerContent
import profileui.NightModeContent
import profileui.ProfileContent
import profile.viewmodel.ProfileViewModel
import app.compose.common.ProgressAnimator
import receipt.SwitchForPoliceSection
import receipt.showContent
import refinance.ConditionsList
import ru.telvoro.businessmodel.goal.OpenProductFlow
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel
import ru.telvoro.tortezo.presentation.ui.alternative.model.SuccessCloseState
import ru.telvoro.evbeto.presentation.model.NotificationsTariff
import ru.telvoro.evbeto.presentation.model.NotificationsTariffsState
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexState
import ru.telvoro.profile.presentation.model.ProfileViewState
import ru.telvoro.profile.presentation.ui.compose.ProfileScreenContent
import ru.telvoro.norlafen.presentation.ui.goal.GoalContent
import ru.telvoro.norlafen.presentation.ui.strategy.PrineRixContent
import ru.telvoro.receipt.presentation.model.C2CReceiptSelectionState
import ru.telvoro.receipt.presentation.model.ShareButtonState
import ru.telvoro.receipt.presentation.model.SwitchForPoliceState
import ru.telvoro.refin.presentation.model.RefinanceCalculatorState
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountState
import ru.telvoro.valvorio.presentation.model.ralrolio.ResumeBottomSheetState
import ru.telvoro.valvorio.presentation.model.templatabletransactions.TortaniaTransactionsState
import ru.telvoro.valvorio.presentation.model.templates.TemplatesEvent
import ru.telvoro.valvorio.presentation.model.templates.TemplatesModel
import ru.telvoro.valvorio.presentation.model.templates.TemplatesState
import ru.telvoro.valvorio.presentation.ui.compose.TransactionHistoryContent
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryState
import ru.telvoro.alrazo.compose.widget.ViennaSpinnerDimensions
import ru.telvoro.alrazo.compose.widget.ViennaSpinnerStyle
import salaryaccount.ConfirmationCodeScreen
import screens.CategoryList
import screens.CreateCategoryBody
import screens.FilterTypeItem
import spinner.ViennaSpinner
import norlafen.state.StrategyViewModel
import strategyui.BindStrategyScreen
import app.utils.StringResources
import app.altano.SumFilterState
import tagging.testTag
import templates.CanResumeContent
import templates.ResumeSheet
import templates.TemplatesContent
import templates.TemplatesScaffold
import templates.TopBar
import app.templates.events.TransactionHistoryContentImpl
import templates.TransactionHistoryList
import gartero.ui.util.StateUpdate

/* Holds three captured values and, by case index, runs the matching composable content
 * or callback with them. */
class ComposeLambdaWrapper(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    // The fourth argument is not used; the last one selects the case.
    constructor(firstCapture: Any?, secondCapture: Any?, thirdCapture: Any?, ignored: Int, caseIndex: Int) :
        this(firstCapture, secondCapture, thirdCapture, caseIndex)

    /**
     * What p1 and p2 mean depends on the case. A mismatched capture or argument throws
     * ClassCastException only here, when the branch runs, not when the wrapper is built, so a
     * wrong capture order surfaces late.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // caseIndex is fixed at construction, so one instance always runs the same branch. Any
        // value outside 0 to 28, negatives included, falls through to the spinner branch at the
        // end.
        when (caseIndex) {
            0 -> run {
                val composer = p1 as Composer
                // p2 is not read in this branch; a fixed value is passed as the last argument
                // instead of the incoming change flags.
                MainScreen(firstCapture as BrasaVoMainViewModel, secondCapture as String, thirdCapture as OpenProductFlow, composer, k_2.w(1))
            }
            1 -> run {
                val composer = p1 as Composer
                // The second capture must be a callback taking an Int and a String, and the third
                // a no-argument callback.
                NightModeContent(firstCapture as ru.telvoro.profile.presentation.model.NightModeViewState, secondCapture as ((Int, String) -> Unit), thirdCapture as (() -> Unit), composer, k_2.w(385))
            }
            2 -> run {
                val profileScreenContent = firstCapture as ProfileScreenContent
                val viewModel = secondCapture as ProfileViewModel
                val viewStateHolder = thirdCapture as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is whether the low two bits of changed differ from 2. For
                // example, changed = 2 gives false with bit 0 clear, and changed = 3 gives true
                // with bit 0 set. When this returns false, the else branch skips the group.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The State is read only inside the executing branch, so a skipped pass never
                    // reads it or casts its value.
                    val viewState = viewStateHolder.value as ProfileViewState
                    // The handler is cached in the composer's slot and rebuilt only when a
                    // different viewModel instance arrives, or on the first pass when the slot
                    // still holds Composer.Empty. Without this, ProfileContent would get a new
                    // reference on every recomposition.
                    val composerValue = composer.changedInstance(viewModel)
                    var f = composer.rememberedValue()
                    if (composerValue || f === androidx.compose.runtime.Composer.Empty) {
                        f = EventRouterReference(viewModel, 23)
                        composer.updateRememberedValue(f)
                    }
                    // The cached value is cast first to KFunction and then to Function1, so
                    // EventRouterReference must implement both or this line throws.
                    ProfileContent(0, composer, f as KFunction<*> as Function1<Any?, Unit>, viewState, profileScreenContent)
                    return Unit
                } else {
                    // Skipping the group leaves the previously emitted content in place without
                    // calling ProfileContent.
                    composer.skipToGroupEnd()
                    return Unit
                }
            }
            3 -> run {
                val composer = p1 as Composer
                // Unlike case 2, the captures here are state first, content second and callback
                // third. Whoever builds the wrapper for this case must follow this order.
                ProfileContent(k_2.w(1), composer, thirdCapture as Function1<Any?, Unit>, firstCapture as ProfileViewState, secondCapture as ProfileScreenContent)
            }
            4 -> run {
                val state = firstCapture as NotificationsTariffsState.ContentState
                val onEvent = secondCapture as Function1<Any?, Unit>
                val index: IntState = thirdCapture as MutableIntState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The activate button is shown only when the selected position differs from
                    // the current tariff. With currentTariffIndex 0, a selected index of 2 shows
                    // it and a selected index of 0 hides it.
                    if (state.currentTariffIndex != index.intValue) {
                        // Each branch opens a replace group with its own key and closes it before
                        // leaving, so the composer can tell the button case from the empty case
                        // across recompositions.
                        composer.startReplaceGroup(484919743)
                        val modifier = j2_2.o(
                            testTag(b3_2.d(j_2.b, 1.0f), "what_to_send_about_transactions_activate_tariff_button_tag"),
                            16f,
                            0.0f,
                            2
                        )
                        val selected = index.intValue
                        // selected must be a valid position in tariffs, or this list access
                        // throws.
                        val isFree = (state.tariffs[selected] as NotificationsTariff).isFree
                        val free: String

                        // A free tariff gets the fixed free text. Otherwise the same tariff's
                        // priceText is formatted into the priced text; for example, selected 2
                        // with isFree false uses tariffs[2].priceText.
                        if (isFree) {
                            composer.startReplaceGroup(684169153)
                            free = StringResources.getString(composer, EvbeToStrings.evbeto_tariffs_turn_on_free_button_text)
                            composer.endReplaceGroup()
                        } else {
                            if (isFree) {
                                throw GeneralUtils.noWhenBranch(composer, 684167471)
                            }
                            composer.startReplaceGroup(684173169)
                            val priceText = (state.tariffs[selected] as NotificationsTariff).priceText
                            free = StringResources.getStringWithArgs(EvbeToStrings.evbeto_tariffs_turn_on_button_text_s, arrayOf(priceText), composer)
                            composer.endReplaceGroup()
                        }

                        // A non-short-circuit or is used so that all three checks run on every
                        // pass. This keeps the composer's recorded slots in the same order even
                        // once one check is already true.
                        val composerValue = composer.changed(onEvent) or
                            composer.changedInstance(state) or
                            composer.changed(index)
                        var onClick = composer.rememberedValue()

                        if (composerValue || onClick === androidx.compose.runtime.Composer.Empty) {
                            // The click handler captures onEvent, state and index, and is reused
                            // until any of those three changes.
                            onClick = ActionLambda(onEvent, state, index, 4)
                            composer.updateRememberedValue(onClick)
                        }
                        // ActionLambda must also be a Function0 for this cast to succeed.
                        ViennaButton(free, onClick as Function0<Unit>, modifier, false, false, false, null, null, null, composer, 384, 1016)
                        composer.endReplaceGroup()
                    } else {
                        // The empty group keeps the group structure balanced when the button is
                        // hidden.
                        composer.startReplaceGroup(485449688)
                        composer.endReplaceGroup()
                    }
                } else {
                    // With unchanged inputs the whole block is skipped, including the label lookup
                    // and the remembered click handler.
                    composer.skipToGroupEnd()
                }
            }
            5 -> run {
                val composer = p1 as Composer
                val w = k_2.w(1)
                // Shows the resume sheet from its state plus two no-argument callbacks.
                ResumeSheet(
                    firstCapture as ResumeBottomSheetState,
                    secondCapture as (() -> Unit),
                    thirdCapture as (() -> Unit),
                    composer,
                    w
                )
            }
            6 -> run {
                val composer = p1 as Composer
                val w = k_2.w(1)
                // firstCapture must be the CanResume subtype specifically, not just any
                // ResumeBottomSheetState.
                CanResumeContent(
                    firstCapture as ResumeBottomSheetState.CanResume,
                    secondCapture as (() -> Unit),
                    thirdCapture as (() -> Unit),
                    composer,
                    w
                )
            }
            7 -> run {
                val composer = p1 as Composer
                val w = k_2.w(1)
                // Renders the transaction list from its Content state, the history content object
                // and an event callback.
                TransactionHistoryList(
                    firstCapture as TortaniaTransactionsState.Content,
                    secondCapture as TransactionHistoryContent,
                    thirdCapture as Function1<Any?, Unit>,
                    composer,
                    w
                )
            }
            8 -> run {
                val composer = p1 as Composer
                // Here the Modifier is the third capture, after the state and the event callback.
                TemplatesContent(
                    firstCapture as TemplatesState,
                    secondCapture as Function1<Any?, Unit>,
                    thirdCapture as Modifier,
                    composer,
                    k_2.w(1)
                )
            }
            9 -> run {
                val composer = p1 as Composer
                // Same state and callback as case 8, but the third capture is a RequestQueueHolder
                // rather than a Modifier.
                TemplatesScaffold(
                    firstCapture as TemplatesState,
                    secondCapture as Function1<Any?, Unit>,
                    thirdCapture as RequestQueueHolder,
                    composer,
                    k_2.w(1)
                )
            }
            10 -> run {
                // In this case both arguments are list positions: p1 is the position the item is
                // moved from and p2 the position it is moved to. Both must be in range for the
                // current list.
                val index = p1 as Int
                val index2 = p2 as Int
                (firstCapture as HapticFeedback).performHapticFeedback(HapticFeedbackType(9))
                // The element type is not checked at runtime because of erasure. An element of
                // another type would fail only later, when its id is read.
                val templates = thirdCapture as MutableState<List<TemplatesModel>>
                val reordered = templates.value.toMutableList()
                // Removing first and then inserting moves one item. With [A, B, C], index 0 and
                // index2 2, removeAt gives [B, C] and add gives [B, C, A].
                reordered.add(index2, reordered.removeAt(index))
                // Assigning a new list gives the state a different instance instead of mutating
                // the old one. The move event is sent afterwards with ids read from this updated
                // list, so in the example positions 0 and 2 now hold B and A.
                templates.value = reordered
                (secondCapture as Function1<TemplatesEvent, Unit>)(
                    TemplatesEvent.TemplateMove(
                        templates.value[index].id,
                        templates.value[index2].id
                    )
                )
            }
            11 -> run {
                val state = firstCapture as TemplatesState
                val delegate = secondCapture as TaggedDelegate
                val onEvent = thirdCapture as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Uses the same two-bit check as case 2; TopBar receives both reordering flags
                // taken from the state.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    TopBar(
                        state.isReorderingEnable,
                        state.isReorderingActive,
                        delegate,
                        onEvent,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> run {
                // Here the first capture is the receiver of a member call rather than an argument.
                val composer = p1 as Composer
                (firstCapture as TransactionHistoryContentImpl).bindTransactionItem(
                    secondCapture as TransactionHistoryItemModel,
                    thirdCapture as (() -> Unit),
                    composer,
                    k_2.w(7)
                )
            }
            13 -> run {
                val composer = p1 as Composer
                val w = k_2.w(1)
                // Builds the category list from a StateUpdate whose type argument is not checked,
                // plus a callback and a Modifier.
                CategoryList(
                    firstCapture as StateUpdate<*>,
                    secondCapture as Function1<Any?, Unit>,
                    thirdCapture as Modifier,
                    composer,
                    w
                )
            }
            14 -> run {
                val composer = p1 as Composer
                val w = k_2.w(1)
                // Same shape as case 13, with a CreateCategoryState as the first capture.
                CreateCategoryBody(
                    firstCapture as CreateCategoryState,
                    secondCapture as Function1<Any?, Unit>,
                    thirdCapture as Modifier,
                    composer,
                    w
                )
            }
            15 -> run {
                val composer = p1 as Composer
                val w = k_2.w(49)
                // Both the first and second captures are OperationTypeFilterEntity values;
                // swapping them still passes the casts, so order is easy to get wrong.
                FilterTypeItem(
                    firstCapture as OperationTypeFilterEntity,
                    secondCapture as OperationTypeFilterEntity,
                    thirdCapture as (() -> Unit),
                    composer,
                    w
                )
            }
            16 -> run {
                // p1 is ignored here and p2 must be a Float.
                val scope = firstCapture as CoroutineScope
                val animatable = secondCapture as ProgressAnimatable
                val progress = thirdCapture as MutableFloatState
                val target = p2 as Float
                // Each call hands a new ProgressAnimator, built with the captured animatable, the
                // target and the progress state, to CoroutineLauncher.launch on the captured
                // scope.
                CoroutineLauncher.launch(
                    scope,
                    null,
                    null,
                    ProgressAnimator(animatable, target, progress, null, 3),
                    3
                )
            }
            17 -> run {
                val composer = p1 as Composer
                val w = k_2.w(65)
                // Cases 17 and 18 share a shape: state first, then a QueuedLiveData, then an event
                // callback.
                FiltersContent(
                    firstCapture as FiltersViewState,
                    secondCapture as QueuedLiveData,
                    thirdCapture as Function1<Any?, Unit>,
                    composer,
                    w
                )
            }
            18 -> run {
                val composer = p1 as Composer
                val w = k_2.w(65)
                // Differs from case 17 only in taking a SumFilterState and calling
                // SumFilterContent.
                SumFilterContent(
                    firstCapture as SumFilterState,
                    secondCapture as QueuedLiveData,
                    thirdCapture as Function1<Any?, Unit>,
                    composer,
                    w
                )
            }
            19 -> run {
                val composer = p1 as Composer
                val w = k_2.w(1)
                // Takes a view model and two screen content objects, with no callback.
                BindStrategyScreen(
                    firstCapture as StrategyViewModel,
                    secondCapture as PrineRixContent,
                    thirdCapture as GoalContent,
                    composer,
                    w
                )
            }
            20 -> run {
                val composer = p1 as Composer
                val w = k_2.w(1)
                // Unlike cases 8, 13, 14 and 21, the Modifier comes first here.
                ScannerContent(
                    firstCapture as Modifier,
                    secondCapture as MiteBexState,
                    thirdCapture as Function1<Any?, Unit>,
                    composer,
                    w
                )
            }
            21 -> run {
                val composer = p1 as Composer
                val w = k_2.w(1)
                // Receipt selection content, in the order state, callback, Modifier.
                showContent(
                    firstCapture as C2CReceiptSelectionState,
                    secondCapture as Function1<Any?, Unit>,
                    thirdCapture as Modifier,
                    composer,
                    w
                )
            }
            22 -> run {
                val composer = p1 as Composer
                val w = k_2.w(1)
                // Takes two separate states, the switch state and the share button state, followed
                // by one event callback.
                SwitchForPoliceSection(
                    firstCapture as SwitchForPoliceState,
                    secondCapture as ShareButtonState,
                    thirdCapture as Function1<Any?, Unit>,
                    composer,
                    w
                )
            }
            23 -> run {
                val composer = p1 as Composer
                val w = k_2.w(1)
                // Refinance conditions list, in the same state, callback and Modifier order as
                // case 21.
                ConditionsList(
                    firstCapture as RefinanceCalculatorState,
                    secondCapture as Function1<Any?, Unit>,
                    thirdCapture as Modifier,
                    composer,
                    w
                )
            }
            24 -> run {
                val composer = p1 as Composer
                val w = k_2.w(1)
                // Cases 24 to 27 share one shape: a state followed by two no-argument callbacks,
                // so only the state type tells them apart.
                AlternativeContent(
                    firstCapture as AlternativeInformationState,
                    secondCapture as (() -> Unit),
                    thirdCapture as (() -> Unit),
                    composer,
                    w
                )
            }
            25 -> run {
                val composer = p1 as Composer
                val w = k_2.w(1)
                // firstCapture must be a CardCloseState.
                AccountStatusContent(
                    firstCapture as CardCloseState,
                    secondCapture as (() -> Unit),
                    thirdCapture as (() -> Unit),
                    composer,
                    w
                )
            }
            26 -> run {
                val composer = p1 as Composer
                val w = k_2.w(1)
                // firstCapture must be a ReissueContentState.
                InChatContent(
                    firstCapture as ReissueContentState,
                    secondCapture as (() -> Unit),
                    thirdCapture as (() -> Unit),
                    composer,
                    w
                )
            }
            27 -> run {
                val composer = p1 as Composer
                val w = k_2.w(1)
                // firstCapture must be a SuccessCloseState.
                SuccessCloseBody(
                    firstCapture as SuccessCloseState,
                    secondCapture as (() -> Unit),
                    thirdCapture as (() -> Unit),
                    composer,
                    w
                )
            }
            28 -> run {
                val composer = p1 as Composer
                val w = k_2.w(1)
                // Uses the same callback and RequestQueueHolder layout as case 9.
                ConfirmationCodeScreen(
                    firstCapture as SalaryAccountState.ConfirmationCode,
                    secondCapture as Function1<Any?, Unit>,
                    thirdCapture as RequestQueueHolder,
                    composer,
                    w
                )
            }
            else -> run {
                // The fallback branch takes a Modifier, spinner dimensions and a spinner style.
                val composer = p1 as Composer
                val w = k_2.w(1)
                ViennaSpinner(
                    firstCapture as Modifier,
                    secondCapture as ViennaSpinnerDimensions,
                    thirdCapture as ViennaSpinnerStyle,
                    composer,
                    w
                )
            }
        }
        // Shared exit for every branch; cases 2 and 4... case 2 returns the same Unit value early,
        // so callers always get Unit.
        return Unit
    }
}
