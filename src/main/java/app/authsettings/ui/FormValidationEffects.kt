/*
 * Bundles four separate coroutine effects into one suspend function of a CoroutineScope, and the
 * mode fixed by each secondary constructor picks which one runs. Every constructor puts its
 * arguments into the same five untyped fields, and invoke casts them back according to mode, so
 * what a field holds depends entirely on which constructor built the instance. Mode 0 starts three
 * state collectors that share one change callback. Mode 1 moves focus to the first invalid
 * personal-info field. Mode 2 starts two node tasks, and any other mode reconciles route entries
 * and z-index values once a transition has settled.
 */
package app.authsettings.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import animation.StateTransition
import collections.FloatValueMap
import display.ScreenPresenter
import effects.EffectTask
import focus.FieldFocus
import geometry.AreaSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.LayoutSnapshot
import node.TargetNode
import requests.RequestQueue
import routing.HostRouteController
import routing.RouteEntry
import ru.telvoro.belbevik.presentation.model.PersonalInfoState
import work.BackgroundTask

/**
 * mode selects the branch in invoke; subject is set only by modes 1 and 3, and first to fourth
 * hold the remaining constructor arguments in an order specific to each mode.
 */
class FormValidationEffects private constructor(
    private val mode: Int,
    private val subject: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (CoroutineScope) -> Any? {

    constructor(
        firstState: State<*>,
        onChange: Function1<*, *>,
        secondState: State<*>,
        thirdState: State<*>,
    ) : this(0, null, firstState, secondState, thirdState, onChange)

    constructor(
        state: PersonalInfoState,
        fullNameField: FieldFocus,
        dateOfBirthField: FieldFocus,
        passportField: FieldFocus,
        shouldFocusError: MutableState<Boolean>,
    ) : this(1, state, fullNameField, dateOfBirthField, passportField, shouldFocusError)

    constructor(
        node: TargetNode,
        layout: LayoutSnapshot,
        area: AreaSpec,
        requests: RequestQueue,
    ) : this(2, null, node, layout, area, requests)

    /**
     * Fields are not filled in parameter order: transition goes to subject, visibleEntries to
     * first, controller to second, zIndices to third and presenter to fourth, matching the casts
     * in the else branch.
     */
    constructor(
        transition: StateTransition,
        controller: HostRouteController,
        zIndices: FloatValueMap,
        visibleEntries: State<*>,
        presenter: ScreenPresenter,
    ) : this(3, transition, visibleEntries, controller, zIndices, presenter)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (mode) {
            0 -> {
                val onChange = fourth as Function1<*, *>
                // All three collectors receive the same onChange instance, so a change in any of
                // the three states reaches one callback; this branch returns as soon as the
                // launches are started.
                scope.launch(block = StateChangeCollector(first as State<*>, onChange, 4))
                scope.launch(block = StateChangeCollector(second as State<*>, onChange, 5))
                scope.launch(block = StateChangeCollector(third as State<*>, onChange, 6))
                Unit
            }
            1 -> {
                val state = subject as PersonalInfoState
                @Suppress("UNCHECKED_CAST")
                val shouldFocusError = fourth as MutableState<Boolean>
                // Focuses the first field that has a validation error, once per request
                if (shouldFocusError.value) {
                    // Only the first field with an error gets focus, in the order full name, date
                    // of birth, passport; later errors are ignored for this request.
                    if (state.fullName.validationError != null) {
                        (first as FieldFocus).requestFocus()
                    } else if (state.dateOfBirth.validationError != null) {
                        (second as FieldFocus).requestFocus()
                    } else if (state.passport.validationError != null) {
                        (third as FieldFocus).requestFocus()
                    }
                    // The flag is cleared even when no field has an error, so the effect acts once
                    // per request until something sets it to true again.
                    shouldFocusError.value = false
                }
                Unit
            }
            2 -> {
                val node = first as TargetNode
                scope.launch(block = EffectTask(node, second as LayoutSnapshot, third as AreaSpec, 3))
                // No Unit follows here, so this branch's result is the Job of the BackgroundTask
                // launch.
                scope.launch(block = BackgroundTask(node, fourth as RequestQueue, 28))
            }
            else -> {
                val controller = second as HostRouteController
                val transition = subject as StateTransition
                val current = transition.transitionState.currentValue()
                val targetState = transition.targetState
                // Proceeds only once the transition has settled on its target, and only if that
                // target matches the history's current entry or the history has none.
                if (current == targetState.value &&
                    (controller.history.currentEntry() == null ||
                        targetState.value == controller.history.currentEntry())
                ) {
                    val entries = (first as State<*>).value as List<*>
                    val presenter = fourth as ScreenPresenter
                    for (entry in entries) {
                        // Every entry in the visible list is marked complete, not only the target.
                        presenter.entryState().markTransitionComplete(entry as RouteEntry)
                    }
                    val zIndices = third as FloatValueMap
                    // Walks the map's control bytes in groups of eight and removes every
                    // occupied slot whose key differs from the target entry's id.
                    // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080.
                    val metadata = zIndices.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // The test equals the mask only when every byte in the word has its
                            // high bit set and the next bit clear, so groups made entirely of such
                            // bytes are skipped.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Before lastIndex, group - lastIndex is negative, its inversion
                                // is non-negative and the shift gives 0, so count is 8; at group
                                // == lastIndex the inversion is -1, the shift gives 1 and count is
                                // 7. For example, metadata of size 3 gives lastIndex 1, so group 0
                                // scans 8 slots and group 1 scans 7.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // A low byte below 128 has its high bit clear, which marks an
                                    // occupied slot; the shift below then moves the next slot's
                                    // byte into the low position.
                                    if ((word and 0xffL) < 128L) {
                                        // A slot's index is its group times eight plus its
                                        // position within the word.
                                        val index = (group shl 3) + slot
                                        val key = zIndices.keys[index]
                                        // Only the target entry's z-index is kept; the casts are
                                        // unchecked, so a non-String key or a non-RouteEntry
                                        // target throws.
                                        if ((key as String) != (targetState.value as RouteEntry).id) {
                                            zIndices.removeAt(index)
                                        }
                                    }
                                    word = word shr 8
                                }
                                // Only the last group has fewer than eight slots, so the scan ends
                                // after it.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                Unit
            }
        }
    }
}
