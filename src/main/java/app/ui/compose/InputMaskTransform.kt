/*
 * Returns the mask's formatting of the given text; both branches of the mode switch call format
 * the same way.
 */
package app.ui.compose

import ru.telvoro.uiv2.compose.input.mask.InputMask

class InputMaskTransform(
    private val mask: InputMask,
    private val mode: Int,
) : (String) -> Any? {
    override fun invoke(text: String): Any? {
        return when (mode) {
            0 -> mask.format(text)
            else -> mask.format(text)
        }
    }
}
