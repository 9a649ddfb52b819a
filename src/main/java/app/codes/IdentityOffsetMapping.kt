/*
 * Keeps cursor offsets unchanged in both directions, for text shown exactly as typed, and its
 * companion builds a ComposedHandler from three caller-supplied callbacks.
 */
package app.codes

import androidx.compose.ui.text.input.OffsetMapping
import app.animation.ComposedHandler
import app.cardcomponent.StateTransitionLambda

/**
 * ### Маппер для идентичной расстоновки курсоров
 *
 * Устанавливает курсоры на координату [offset]
 * до и после маскирования текста
 * */
internal class IdentityOffsetMapping : OffsetMapping {

    override fun originalToTransformed(offset: Int): Int {
        return offset
    }

    override fun transformedToOriginal(offset: Int): Int {
        return offset
    }


    internal companion object {

        /**
         * Passes the empty-string, phone and mask-filled callbacks through as given; the name
         * handler is always a fixed StateTransitionLambda(27), not supplied by the caller.
         */
        fun createCallbacks(
            onEmptyString: () -> Unit,
            onPhone: (String) -> Unit,
            onMaskFilled: (String) -> Unit,
        ): ComposedHandler = ComposedHandler(
            onEmptyString = onEmptyString,
            onPhone = onPhone,
            onName = StateTransitionLambda(27),
            onMaskFilled = onMaskFilled,
        )

    }
}
