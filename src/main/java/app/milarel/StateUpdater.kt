/*
 * Returns a copy of the state with model and calcModel replaced together, leaving other fields
 * such as isLoading unchanged.
 */
package app.milarel

import ru.telvoro.sybeza.presentation.model.milarel.MilaRelCalcModel
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelModel
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelState

fun LoanMilaRelState.updateModels(model: LoanMilaRelModel, calcModel: MilaRelCalcModel) = copy(
    model = model,
    calcModel = calcModel,
)
