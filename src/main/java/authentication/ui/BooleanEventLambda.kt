/*
 * Turns a Boolean focus flag into a call on a single consumer, with the behaviour picked by
 * discriminatorA. Values 0, 1 and 4, and every value outside 0 to 4, send a fixed event object,
 * and only when the flag is true. Values 2 and 3 forward the flag itself, true or false.
 */
package authentication.ui

import app.auth.events.FocusPasswordEvent
import app.auth.events.FocusRepeatPasswordEvent
import app.authentication.events.PasswordBlurEvent
import app.authentication.events.RepeatPasswordBlurEvent

class BooleanEventLambda(val discriminatorA: Int, private val eventConsumer: (Any?) -> Unit) {

    /**
     * A false flag sends nothing unless discriminatorA is 2 or 3. For example, discriminatorA = 7
     * with true sends FocusRepeatPasswordEvent, and with false sends nothing. Negative values also
     * fall to the else branch.
     */
    suspend operator fun invoke(isFocused: Boolean) {
        when (this.discriminatorA) {
            0 -> {
                if (isFocused) {
                    this.eventConsumer(PasswordBlurEvent)
                }
            }
            1 -> {
                if (isFocused) {
                    this.eventConsumer(RepeatPasswordBlurEvent)
                }
            }
            2 -> {
                this.eventConsumer(isFocused)
            }
            3 -> {
                this.eventConsumer(isFocused)
            }
            4 -> {
                if (isFocused) {
                    this.eventConsumer(FocusPasswordEvent)
                }
            }
            else -> {
                if (isFocused) {
                    this.eventConsumer(FocusRepeatPasswordEvent)
                }
            }
        }
    }
}
