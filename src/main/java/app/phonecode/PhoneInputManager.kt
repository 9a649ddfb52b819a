/*
 * Holds the latest InputResult for a phone field and reformats only when the raw input changes.
 * applyMask and applyFilter share that path but set a different userInput flag and notify
 * different callbacks. clearInput resets to the empty default, and every state change goes through
 * updateState.
 */
package app.phonecode

import app.animation.ComposedHandler
import app.ui.compose.StateUpdateHandler
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.phonenumberinput.presentation.ui.transformation.handler.InputManager

class PhoneInputManager(
    private val formater: PhoneFormatter,
    private val callback: ComposedHandler,
    private val onRegionChanged: StateUpdateHandler
) : InputManager {
    private var state: InputResult = InputResult()
    /**
     * Each applyMask or applyFilter call sets this, even when the input is unchanged, and isValid
     * reads it back.
     */
    private var userInput: Boolean = false

    override fun getRawValue(): String = state.text
    override fun getText(): String = state.formated
    override fun getCursorPosition(): Int = state.region.limit
    override fun isValid(): Boolean = userInput

    override fun applyMask(input: String): InputResult {
        userInput = false

        // Repeating the same input skips formatting and callbacks and returns the stored state;
        // otherwise the previous formatted cursor is reused as the new cursor.
        if (state.text != input) {
            updateState(
                newState = formater.format(
                    cursor = state.cursor,
                    text = input
                )
            )

            callback.readOnly(input)
        }

        return state
    }

    override fun applyFilter(input: String): InputResult {
        userInput = true

        if (state.text != input) {
            updateState(
                newState = formater.format(
                    cursor = state.cursor,
                    text = input
                )
            )

            val formatted = state.formated
            val phoneNumber = PhoneNumber.parseOrNull(formatted)

            // When the formatted string does not parse, callback.offset receives the string
            // instead.
            if (phoneNumber != null) {
                callback.rawValue(phoneNumber)
            } else {
                callback.offset(formatted)
            }
        }

        return state
    }

    override fun clearInput() {
        // If the old state had a region, resetting reports null to onRegionChanged before
        // callback.formatted runs.
        updateState(newState = InputResult())
        callback.formatted()
    }

    private fun updateState(newState: InputResult) {
        val regionChange = state.region.region != newState.region.region
        // This runs before state is replaced, so the handler fires while the manager still holds
        // the old state.
        if (regionChange) {
            onRegionChanged.invoke(newState.region.region)
        }
        state = newState
    }
}
