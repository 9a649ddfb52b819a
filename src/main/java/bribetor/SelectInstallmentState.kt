/*
 * State for choosing an installment. It passes the model's progress to ClosingFormState and
 * returns the stored navigation direction from getDirection.
 */
package bribetor

import ru.telvoro.brarera.presentation.model.close.SelectBribeTorModel

data class SelectInstallmentState(
    val model: SelectBribeTorModel,
    private val direction: AccessViaEmailCall,
) : ClosingFormState(model.progress) {
    override fun getDirection() = direction

    override fun toString() = "SelectInstallment(model=$model, direction=$direction)"
}
