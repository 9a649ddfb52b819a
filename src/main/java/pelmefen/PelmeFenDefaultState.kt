package pelmefen

import ru.telvoro.alrazo.compose.widget.inputSlider.PelmeFenState

/**
 * The slider's usual state: enabled, without an error.
 */
object PelmeFenDefaultState : PelmeFenState {
    override fun toString(): String = "Default"
}
