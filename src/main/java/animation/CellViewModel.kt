package animation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import ru.telvoro.soldetra.presentation.model.cell.CellModel

/**
 * Holds one dynamic-UI cell as Compose state: a new [cell] value redraws the cell that reads it.
 */
abstract class CellViewModel<T : CellModel>(initialModel: T) {

    val cellState: MutableState<T> = mutableStateOf(initialModel)

    var cell: T by cellState

    /** The current cell, as the input states read it. */
    val model: T
        get() = cell
}
