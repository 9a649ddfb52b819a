/*
 * State for the term screen. Its progress comes from the model, and its direction is readable as
 * an internal property and through getDirection.
 */
package bribetor

import ru.telvoro.brarera.presentation.model.close.ClosingTermScreenModel

data class TermState(
    val model: ClosingTermScreenModel,
    internal val direction: AccessViaEmailCall,
) : ClosingFormState(model.progress) {
    override fun getDirection() = direction

    override fun toString() = "Term(model=$model, direction=$direction)"
}
