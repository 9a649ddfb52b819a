/*
 * Runs one of seventeen small actions, chosen by an integer `kind`, over four untyped captured
 * values. Each branch casts those values to the types it expects, so a mismatch throws
 * `ClassCastException` when the branch runs. Most branches write state holders, call callbacks or
 * launch coroutines, then return `Unit`. Kinds 3, 8 and 15 return a computed value instead. Any
 * kind outside 0..15 runs the invoice-removal branch.
 */
package androidx.compose.runtime

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.Density
import app.account.mapping2.ResourceAccountMapper
import app.ui.compose.ActionInvoker
import app.support2.AmountFormatter
import app.compose.lambdas.AnimationSequence
import app.banner5.BannerApiImpl
import content.DialogData
import app.mitetec.AppCoreDependencies
import app.navigation7.DialogState
import app.inappupdate.di.InAppUpdateComponentImpl
import app.inappupdate.di.InAppUpdateSpecificModuleImpl
import app.inappupdate4.UpdateManagerImpl
import invoices.InvoiceSwipeStateTask
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.privolor.ActionResultMapper
import app.picker.state.DateRangeSelector
import app.ui.lambda3.SequentialAction
import ru.telvoro.a2a.presentation.mapper.AccountToAccountModelMapper
import ru.telvoro.accruals.presentation.model.A3InvoicesEvent
import ru.telvoro.accruals.presentation.model.A3InvoicesViewState
import ru.telvoro.garlavex.domain.entity.AccrualEntity
import ru.telvoro.garlavex.presentation.model.AccrualsByInnViewEvent
import ru.telvoro.budget.presentation.model.amountinput.AmountInputEvent
import ru.telvoro.budget.presentation.model.amountinput.AmountInputState
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.inappupdate.InAppUpdateDependencies
import ru.telvoro.inappupdate.infrastructure.InAppUpdatesSettings
import ru.telvoro.inappupdate.infrastructure.ServicesDependentInAppUpdates
import ru.telvoro.inappupdate.presentation.navigation.Router
import ru.telvoro.soldetra.presentation.model.ActionResult
import ru.telvoro.soldetra.presentation.model.cell.CellModel
import ru.telvoro.stories.presentation.model.Vote
import swipeactions.SwipeStateActions
import app.ui.binding7.UiUtils
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Runs one of several small callbacks, chosen by [kind], with up to four captured values. */
class n_2(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : () -> Any? {
    /**
     * The suppression covers casts to generic and function types. Only the raw class is checked at
     * runtime, so a wrong element or parameter type fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Kinds 0 through 15 each have their own branch. Any other value, negative or above 15,
        // falls into `else`. The result of the chosen branch is what `invoke` returns.
        return when (kind) {
            // Kind 0 swaps several fields of `composer` and its writer, calls `j0` with values
            // read from `reference`, then restores every field. The nested `finally` blocks put
            // each field back even if `j0` throws.
            0 -> {
                val composer = first as s_2
                val changeList = second as o2.a_2
                val reader = third as p2_2
                val reference = fourth as e1_2
                val writer = composer.M
                // This is read before the outer `try`, so the outermost `finally` can restore it
                // whatever happens inside.
                val previousChangeList = writer.b
                try {
                    writer.b = changeList
                    val previousReader = composer.G
                    val previousCounts = composer.o
                    val previousUpdates = composer.v
                    // `o` and `v` stay null only for the duration of the call. The middle
                    // `finally` restores them together with `G`.
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = reader
                        val previousFlag = writer.e
                        try {
                            // The flag is forced to false only around the `j0` call and is
                            // restored right after it.
                            writer.e = false
                            composer.j0(reference.c(), reference.e(), reference.g(), true)
                        } finally {
                            writer.e = previousFlag
                        }
                    } finally {
                        composer.G = previousReader
                        composer.o = previousCounts
                        composer.v = previousUpdates
                    }
                } finally {
                    writer.b = previousChangeList
                }
                Unit
            }
            1 -> {
                // Kind 1 overwrites all three state values from the captured data, replacing
                // whatever they held.
                val state = first as DialogState
                state.dataState.value = second as DialogData
                state.itemsState.value = third as ArrayList<Any?>
                state.extrasState.value = fourth as List<Any?>
                Unit
            }
            2 -> {
                val initialValue = first
                val anim = second as e1.a0_2
                val targetValue = third
                val config = fourth as e1.z_2
                // The fields are only rebuilt when the initial or target value differs, using
                // `equals`. If only `config` changes, nothing is updated and the old `s` and `t`
                // remain.
                if (initialValue != anim.o || targetValue != anim.p) {
                    anim.o = initialValue
                    anim.p = targetValue
                    anim.s = config
                    // `t` is recomputed from the new config, the existing `q` and both end values.
                    // This happens before the flags below are set.
                    anim.t = e1.j1_2(config, anim.q, initialValue, targetValue, null)
                    anim.x.b.value = true
                    anim.u = false
                    anim.v = true
                }
                Unit
            }
            3 -> {
                val c = first as g2.d1_2
                val b = second as Density
                val a = third as AnimationSpec<Any?>
                val d = fourth as (Any) -> Unit
                // Kind 3 delegates entirely and returns whatever `c1_2` returns.
                g2.c1_2(c, b, a, d)
            }
            4 -> {
                val onApply = first as () -> Unit
                val selectorState = second as MutableState<DateRangeSelector>
                val formats = third as Array<String>
                val onDateRangeSelected = fourth as (LocalDate, LocalDate) -> Unit
                // Kind 4 reads the selector once. Each date is parsed only when it is non-null,
                // and the range callback fires only when both results are non-null. `onApply` runs
                // in every case. For example, with a start date but no end date, the range
                // callback is skipped and `onApply` still runs.
                val value = selectorState.value
                val startDate = value.startDate
                val parsedFrom = startDate?.let { UiUtils.parseDate(it, formats) }
                val endDate = value.endDate
                val parsedTo = endDate?.let { UiUtils.parseDate(it, formats) }
                if (parsedFrom != null && parsedTo != null) {
                    onDateRangeSelected(parsedFrom, parsedTo)
                }
                onApply()
                Unit
            }
            5 -> {
                val coroutineScope = first as CoroutineScope
                val onEvent = second as (AccrualsByInnViewEvent) -> Unit
                val entity = third as AccrualEntity
                val swipeState = fourth as i1.s_2
                // `launch` only starts the swipe-state task. `onEvent` is called right after
                // `launch` returns, without waiting for that task.
                coroutineScope.launch(block = SwipeStateActions(swipeState, null, 1))
                onEvent(AccrualsByInnViewEvent.RemoveAccrual(entity))
                Unit
            }
            6 -> {
                val holder = first as l2.e1_2
                val expandSpec = second as FiniteAnimationSpec<Any?>
                val skipSpec = third as FiniteAnimationSpec<Any?>
                val collapseSpec = fourth as FiniteAnimationSpec<Any?>
                // Kind 6 only stores the three specs on `holder`, replacing any previous ones.
                holder.e = expandSpec
                holder.f = skipSpec
                holder.c = collapseSpec
                Unit
            }
            7 -> {
                val holder = first as l2.e1_2
                val scope = second as CoroutineScope
                val animatable = third as Animatable<Float, AnimationVector1D>
                val onDismiss = fourth as () -> Unit
                // Because of `&&`, `k().d(...)` is evaluated only when the current value equals
                // `Expanded`.
                if (
                    (holder.d.d as MutableState<*>).value == l2.f1_2.Expanded &&
                    holder.d.k().d(l2.f1_2.PartiallyExpanded)
                ) {
                    // These two coroutines are launched independently, so they run concurrently
                    // and are not sequenced.
                    scope.launch(block = AnimationSequence(animatable, null, 4))
                    scope.launch(block = l2.y_2(holder, null, 0))
                } else {
                    // The handler built from `onDismiss` is attached with `invokeOnCompletion`.
                    // `kotlinx.coroutines` fires it whether the job completes, fails or is
                    // cancelled.
                    val job = scope.launch(block = l2.y_2(holder, null, 1))
                    job.invokeOnCompletion(ActionInvoker(onDismiss, 20))
                }
                Unit
            }
            8 -> {
                val accountMapper = second as ResourceAccountMapper
                val label = third as String?
                val position = fourth as Int?
                (first as List<Account>).map {
                    accountMapper.map(it, label = label, position = position)
                }
            }
            9 -> {
                val onDateChanged = first as (CertificateCreateModel.FieldModel.DateModel, LocalDate, LocalDate) -> Unit
                val dateModel = second as CertificateCreateModel.FieldModel.DateModel
                val startDate = third as LocalDate
                val endDate = fourth as LocalDate

                // Kind 9 forwards its three values unchanged.
                onDateChanged.invoke(dateModel, startDate, endDate)
                Unit
            }
            10 -> {
                val collapsibleState = first as e1.h0_2
                val onExpandableExtraAction = second as (() -> Unit)
                val onDeleteAction = third as (() -> Unit)
                val actionState = fourth as MutableState<SequentialAction>
                // The collapse happens before the action is stored. Each call stores a fresh
                // `SequentialAction` that wraps both callbacks.
                collapsibleState.h(false)
                actionState.value = SequentialAction(onExpandableExtraAction, onDeleteAction, 0)
                Unit
            }
            11 -> {
                val selectedVote = first as Long?
                val onStoryClicked = second as (Any?) -> Unit
                val vote = third as Vote
                val context = fourth as Context
                // Kind 11 acts only when no vote is selected yet. It reports the vote's id and
                // vibrates once for 300 ms at the default amplitude. If a vote is already
                // selected, nothing happens.
                if (selectedVote == null) {
                    onStoryClicked(vote.id)

                    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    vibrator.vibrate(VibrationEffect.createOneShot(300L, VibrationEffect.DEFAULT_AMPLITUDE))
                }
                Unit
            }
            12 -> {
                val it = first as AmountInputState
                val onEvent = second as ((AmountInputEvent) -> Unit)
                val value = third as MutableState<TextFieldValue>
                val isFocused = fourth as MutableState<Boolean>
                // Kind 12 reformats `expenses` and rebuilds the field value from that text.
                val newText = AmountFormatter.format(it.expenses, "")
                val length = newText.length
                // Cursor is placed at the end of the formatted text.
                value.value = TextFieldValue(newText, TextRange(length, length))
                // Focus is cleared before the event is sent, and the event carries the raw
                // `expenses` value, not the formatted text.
                isFocused.value = false
                onEvent(AmountInputEvent.AmountChange(it.expenses, true))
                Unit
            }
            13 -> {
                val focusManager = first as FocusManager
                val resultMapper = second as ActionResultMapper
                val it = third as CellModel.ActionButton
                val onAction = fourth as (String, ActionResult) -> Unit
                // Focus is cleared without forcing, before the action is mapped.
                focusManager.clearFocus(false)
                val action = resultMapper.toActionResult(
                    it.action,
                    it.id,
                    null,
                    emptySet(),
                )
                // When the mapper returns null, the only effect of kind 13 is the cleared focus.
                if (action != null) {
                    onAction(it.id, action)
                }
                Unit
            }
            14 -> {
                val output = first as BannerApiImpl
                val displayPoint = second as BannerDisplayPointEntity
                val isShown = third as MutableState<Boolean>
                val isCounted = fourth as MutableState<Boolean>
                // Kind 14 marks the banner as shown on every call. The counting below runs at most
                // once while `isCounted` stays true.
                isShown.value = true
                if (!isCounted.value) {
                    val counter = output.swapCounter
                    val preferences = counter.preferences
                    // Each display point is counted once.
                    if (counter.viewedDisplayPoints.add(displayPoint.value)) {
                        preferences.putInt(
                            "banner_swap_view_count",
                            preferences.readInt("banner_swap_view_count", 0) + 1,
                        )
                    }
                    // This is set even when the point was a duplicate, so later calls skip
                    // counting entirely.
                    isCounted.value = true
                }
                Unit
            }
            15 -> {
                val serviceSettings = first as InAppUpdateSpecificModuleImpl
                val updatesSettings = second as InAppUpdateComponentImpl
                val dependencies = third as AppCoreDependencies
                val updateDependencies = fourth as InAppUpdateDependencies
                val services = serviceSettings.preferencesLazy
                // Each call builds and returns a new `UpdateManagerImpl`. Its first two arguments
                // both come from `services.value`.
                UpdateManagerImpl(
                    services.value as ServicesDependentInAppUpdates,
                    services.value as ServicesDependentInAppUpdates,
                    updatesSettings.analytics.value as InAppUpdatesSettings,
                    updatesSettings.presenter.value as Router,
                    dependencies.coreComponent.updatePanel(),
                    updateDependencies.getNotifier(),
                )
            }
            else -> {
                // This branch matches kind 5, but for invoices. It launches the swipe-state task
                // and immediately sends a removal event with the invoice's id.
                val coroutineScope = first as CoroutineScope
                val onEvent = second as (A3InvoicesEvent) -> Unit
                val entity = third as A3InvoicesViewState.ScreenState.Content.InvoiceModel
                val swipeState = fourth as i1.s_2
                coroutineScope.launch(block = InvoiceSwipeStateTask(swipeState, null))
                onEvent(A3InvoicesEvent.RemoveInvoiceClickEvent(entity.id))
                Unit
            }
        }
    }
}
