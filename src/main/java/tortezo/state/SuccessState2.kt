/*
 * Immutable success screen state: an image resource id, title, description and whether the digital
 * banner is shown.
 */
package tortezo.state

import ru.telvoro.core.mvvm.CoreViewState

data class SuccessState2(
    val imageRes: Int,
    val title: String,
    val description: String,
    val showDigitalBanner: Boolean
) : CoreViewState {

    /**
     * Prints under the label SuccessState rather than SuccessState2.
     */
    override fun toString() =
        "SuccessState(imageRes=$imageRes, title=$title, description=$description, " +
            "showDigitalBanner=$showDigitalBanner)"
}
