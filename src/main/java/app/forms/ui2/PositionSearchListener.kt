/*
 * Several callbacks of the position search screen share one function object, and the constructor
 * variant picks the branch that runs. The fragment's isRendering flag gates the query events. When
 * a position is selected, the flag is switched off around the programmatic text change, and then
 * the view model gets the selection.
 */
package app.forms.ui2

import android.text.Editable
import ru.telvoro.teldedex.domain.entity.PositionEntity
import ru.telvoro.teldedex.presentation.model.PositionEvent
import ru.telvoro.teldedex.presentation.ui.fragment.PositionSearchFragment

/**
 * Variant 0 applies a chosen position, variant 1 cancels the search, variant 2 re-sends the current
 * query on click, other variants send the typed query.
 */
class PositionSearchListener(@JvmField val fragment: PositionSearchFragment, @JvmField val variant: Int) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        when (variant) {
            0 -> {
                val entity = argument as PositionEntity
                // A stub entity is treated as a cancel, not a selection, so its name never reaches
                // the field.
                if (entity.isStub) {
                    fragment.viewModel.handleEvent(PositionEvent.PositionSearchCancelled)
                } else {
                    // Suppress query events while the text is set programmatically.
                    val wasRendering = fragment.isRendering
                    fragment.isRendering = false
                    fragment.binding.searchEditText.setText(entity.name)
                    fragment.binding.searchEditText.setSelection(entity.name.length)
                    // The saved value is restored instead of setting true, so a selection made
                    // while rendering was already off leaves it off.
                    fragment.isRendering = wasRendering
                    fragment.viewModel.handleEvent(PositionEvent.PositionSelectedEvent(entity))
                }
            }
            1 -> fragment.viewModel.handleEvent(PositionEvent.PositionSearchCancelled)
            2 -> {
                // A query is sent on click only while rendering is on and the field has focus.
                // Clearing selectedPosition first means the earlier pick no longer stands once the
                // query is sent.
                if (fragment.isRendering && fragment.binding.searchEditText.isFocused) {
                    fragment.selectedPosition = null
                    fragment.viewModel.handleEvent(PositionEvent.PositionQueryEvent(fragment.binding.searchEditText.text.toString()))
                }
            }
            else -> {
                val editable = argument as Editable
                // Text changes made while rendering is off, such as the setText in the selection
                // branch, send nothing.
                if (fragment.isRendering) {
                    fragment.viewModel.handleEvent(PositionEvent.PositionQueryEvent(editable.toString()))
                }
            }
        }
    }
}
