/*
 * Holds the button type and text for the successful-consent screen.
 */
package states

import ru.telvoro.ixberix.presentation.state.SuccessfulConsentState

internal data class SuccessfulConsentContent(
    val buttonType: UpdateAction,
    val buttonText: String
) : SuccessfulConsentState {

    /**
     * Prints with the Content prefix.
     */
    override fun toString(): String = "Content(buttonType=$buttonType, buttonText=$buttonText)"
}
