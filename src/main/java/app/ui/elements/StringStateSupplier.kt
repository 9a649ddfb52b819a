/*
 * Builds the initial value for one of several text-backed states from nullable text, treating null
 * as empty in every case except the deep link.
 */
package app.ui.elements

import androidx.compose.ui.text.TextRange
import androidx.compose.runtime.k_2
import androidx.navigation.NavDeepLink
import androidx.compose.ui.text.input.TextFieldValue
// type selects which initial state is created from the text
class StringStateSupplier(
    private val textValue: String?,
    private val type: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (type) {
            0 -> return k_2.o(
                TextFieldValue(textValue ?: "")
            )
            // The selection is collapsed at the end, so for "abc" the cursor sits at TextRange(3,
            // 3).
            1 -> {
                val content = textValue ?: ""
                val length = content.length
                return k_2.o(
                    TextFieldValue(content, TextRange(length, length))
                )
            }
            // Null text throws a NullPointerException at the !!.
            2 -> return NavDeepLink(textValue!!)
            else -> return k_2.o(textValue)
        }
    }
}
