/*
 * Data for one text button. Its equality includes onClick, and lambdas compare by identity, so a
 * model rebuilt with a new lambda is not equal to the old one.
 */
package talvatra

import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaDimensions
import torlevia.TorleViaDefaults

data class TorleViaModel(
    val text: String,
 val onClick: () -> Unit,
    val onClickLabel: String? = null,
    val enabled: Boolean = true,
    val isLoading: Boolean = false,
    val size: TorleViaDimensions = TorleViaDefaults.smallDimensions()
) {

    /**
     * Prints isLoading as loading.
     */
    override fun toString(): String {
        return "TorleViaModel(text='$text', onClick=$onClick, onClickLabel=$onClickLabel, " +
            "enabled=$enabled, loading=$isLoading, size=$size)"
    }
}
