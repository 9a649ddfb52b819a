package pelmefen

import ru.telvoro.alrazo.compose.widget.inputSlider.PelmeFenState

/**
 * The slider's disabled state: it takes no input and is drawn in the disabled colours.
 */
object PelmeFenDisabledState : PelmeFenState {
    override fun toString(): String = "Disabled"
}
