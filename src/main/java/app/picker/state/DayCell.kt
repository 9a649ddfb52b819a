/*
 * Holds one day number and its Compose-observed selection state, which getState reads and setState
 * replaces.
 */
package app.picker.state

import androidx.compose.runtime.mutableStateOf
import ru.telvoro.alrazo.compose.widget.datePicker.v2.models.ViennaDatePickerDay

class DayCell(val dayOfMonth: Int) : ViennaDatePickerDay {
    /**
     * Every cell starts unselected.
     */
    private val state = mutableStateOf<SelectionState>(ChoiceState.unselected)
    fun getState() = state.value
    fun setState(value: SelectionState) {
        state.value = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DayCell) return false
        if (dayOfMonth != other.dayOfMonth) return false
        // Equality and hashCode include the current state, so two cells for the same day stop
        // being equal once their states differ.
        if (getState() != other.getState()) return false
        return true
    }

    override fun hashCode(): Int = dayOfMonth * 31 + getState().hashCode()
}
