/*
 * Wraps a squircle cell model in the CellViewModel base, carrying, as internal members it never
 * calls itself, an action mapper and a callback taking a cell id and result.
 */
package app.validation3

import animation.CellViewModel
import app.privolor.ActionResultMapper
import ru.telvoro.soldetra.presentation.model.ActionResult
import ru.telvoro.soldetra.presentation.model.cell.CellModel

class SquircleCellViewModel(
    initialModel: CellModel.SquircleCell,
    internal val actionHandler: ActionResultMapper,
    internal val onActionResult: (String, ActionResult) -> Unit
) : CellViewModel<CellModel.SquircleCell>(initialModel)
