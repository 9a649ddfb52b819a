/*
 * Suspend callback that forwards each string to the owner as a StringArgAction with code 5.
 */
package carddetails

import app.ui.compose.StringArgAction

class StringStateCoroutine(
    private val owner: CardDetailsViewModel
) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        owner.updateState(StringArgAction(value, 5))
    }
}
