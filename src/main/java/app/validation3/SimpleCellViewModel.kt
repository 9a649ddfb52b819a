/*
 * Wraps a simple cell model in the CellViewModel base and carries an action mapper and a result
 * callback, taking a cell id and result, which this class itself never calls.
 */
package app.validation3

import animation.CellViewModel
import app.privolor.ActionResultMapper
import ru.telvoro.soldetra.presentation.model.ActionResult
import ru.telvoro.soldetra.presentation.model.cell.CellModel

class SimpleCellViewModel(
    initialModel: CellModel.SimpleCell,
    internal val actionHandler: ActionResultMapper,
    val onActionResult: (String, ActionResult) -> Unit
) : CellViewModel<CellModel.SimpleCell>(initialModel)
