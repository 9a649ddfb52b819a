/*
 * A PelmeFen state that carries an error message shown under the slider.
 */
package pelmefen

import ru.telvoro.alrazo.compose.widget.inputSlider.PelmeFenState

data class PelmeFenErrorState(val text: String) : PelmeFenState {
    override fun toString(): String = "Error(text=$text)"
}
