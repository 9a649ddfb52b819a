/*
 * Maps an input value to an output value, with the transformation picked by the integer `kind`
 * given at construction. Each kind casts its argument to one expected type and returns a changed
 * copy of it: a loading flag set or cleared, a step index moved, a list emptied, or an integer
 * remapped or negated. A wrong argument type for the chosen kind throws ClassCastException. Any
 * kind without its own branch falls to the final branch.
 */
package app.withdrawal2

import app.faq.details.DefaultFaqState
import app.personinfo.state.AddEmailFromIxberixState
import app.personinfo.state.ChangeRegionBaseState
import ru.telvoro.core.exception.OperationUnknownStatusException
import ru.telvoro.talmevel.presentation.state.SolreVoViewState
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorViewState

class ActionButton2(val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as AldaViaViewState).copy(isLoading = true)

        // The cast here only checks the type: the result is always DefaultFaqState, whatever state
        // was passed in.
        1 -> {
            p1 as SolreVoViewState
            DefaultFaqState
        }

        // Inputs up to and including 2 give 6 and larger ones give 4, so 1 gives 6 and 3 gives 4.
        2 -> if (p1 as Int <= 2) 6 else 4

        // Plain integer negation, so 5 becomes -5; Int.MIN_VALUE overflows and comes back
        // unchanged.
        3 -> -(p1 as Int)

        4 -> -(p1 as Int)

        5 -> (p1 as AddEmailFromIxberixState).copy(isLoadingConfirmButton = true)

        6 -> (p1 as AddEmailFromIxberixState).copy(isLoadingConfirmButton = false)

        7 -> (p1 as AddEmailFromIxberixState).copy(isLoadingConfirmButton = false)

        8 -> (p1 as AddEmailFromIxberixState).copy(isLoadingConfirmButton = false)

        9 -> {
            val state = p1 as FieldEditorViewState
            // Moves one step forward and empties the list, so an index of 2 becomes 3 with an
            // empty list.
            state.copy(currentStepIndex = state.currentStepIndex + 1, list = emptyList())
        }

        10 -> {
            val state = p1 as FieldEditorViewState
            // Moves one step back and empties the list, so an index of 3 becomes 2.
            state.copy(currentStepIndex = state.currentStepIndex - 1, list = emptyList())
        }

        11 -> {
            val state = p1 as FieldEditorViewState
            state.copy(list = emptyList())
        }

        12 -> {
            val state = p1 as FieldEditorViewState
            state.copy(list = emptyList())
        }

        13 -> {
            val state = p1 as FieldEditorViewState
            state.copy(isLoading = false)
        }

        14 -> (p1 as FieldEditorViewState).copy(isLoading = true)

        15 -> (p1 as FieldEditorViewState).copy(isLoading = false)

        16 -> (p1 as FieldEditorViewState).copy(isLoading = false)

        17 -> (p1 as FieldEditorViewState).copy(isLoading = false)

        // This state type changes its loading flag through withLoading rather than copy.
        18 -> (p1 as ChangeRegionBaseState).withLoading(isLoading = false)

        19 -> (p1 as ChangeRegionBaseState).withLoading(isLoading = false)

        20 -> (p1 as ChangeRegionBaseState).withLoading(isLoading = true)

        21 -> (p1 as ChangeRegionBaseState).withLoading(isLoading = false)

        22 -> (p1 as ChangeRegionBaseState).withLoading(isLoading = false)

        23 -> (p1 as ChangeRegionBaseState).withLoading(isLoading = false)

        24 -> (p1 as ChangeRegionBaseState).withLoading(isLoading = false)

        25 -> (p1 as ChangeRegionBaseState).withLoading(isLoading = false)

        26 -> (p1 as ChangeRegionBaseState).withLoading(isLoading = false)

        27 -> (p1 as ChangeRegionBaseState).withLoading(isLoading = true)

        28 -> (p1 as ChangeRegionBaseState).withLoading(isLoading = false)

        else -> {
            // Reached by every kind outside 0 to 28, negative ones included; after the cast the
            // result is always false.
            p1 as OperationUnknownStatusException
            false
        }
    }
}
