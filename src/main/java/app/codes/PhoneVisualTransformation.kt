/*
 * Renders the phone field's raw text as the input manager's formatted mask and builds cursor
 * mappings between the two strings. Text the mask does not act on goes to applyMask and is shown
 * unchanged with identity offsets. Otherwise applyFilter gives the formatted string and a
 * PhoneCodeMode. Each formatted character is then sorted as coming from the raw text or added by
 * the mask. From that sort the index lists in a PhoneTransformation are filled and handed to
 * DelegatingAdapter.
 */
package app.codes

import android.telephony.PhoneNumberUtils
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.adapters.DelegatingAdapter
import app.phonecode.PhoneCodeMode
import app.phonecode.PhoneInputManager
import ru.telvoro.phonenumberinput.presentation.ui.transformation.handler.InputManager

/**
 * ## Phone Code TextField mask [InputManager]
 * @see VisualTransformation of compose made for generating [phone codes TextField] filter visualisation
 */
internal class PhoneVisualTransformation(
    inputManager: PhoneInputManager,
) : VisualTransformation {
    private val inputManager: InputManager = inputManager

    override fun filter(text: AnnotatedString): TransformedText {
        with(inputManager) {
            var isMaskActing = isValid()

            val sentEditableValue = text.text

            // The mask state is re-derived when the first character differs from the manager's raw
            // value, or when the manager is empty but text has arrived; the text must then start
            // with '+' or a digit.
            if (getRawValue().isNotEmpty() && getRawValue().firstOrNull() != sentEditableValue.firstOrNull()
                || getRawValue().isEmpty() && sentEditableValue.isNotEmpty()
            ) {
                isMaskActing = sentEditableValue.firstOrNull().let { it == '+' || it?.isDigit() == true }
            }

            if (!isMaskActing) {
                applyMask(sentEditableValue)
                return TransformedText(text, offsetMapping = IdentityOffsetMapping())
            }

            val filteredText = applyFilter(sentEditableValue)
            val cursorsLogs = PhoneTransformation(
                formatted = filteredText.formatted,
                originalToTransformed = ArrayList<Int>(),
                transformedToOriginal = ArrayList<Int>()
            )

            filteredText.formatted.toList().also {
                var i = 0
                var offsetOfFormattedNumber = 0

                while (i < it.size) {
                    val currentChar = it[i]
                    val indexOfCurrent = i

                    // true when the character is skipped in the raw input
                    val matchesRule = when (filteredText.assistanceType) {
                        PhoneCodeMode.RU_CODE -> {
                            (indexOfCurrent == 1 && currentChar == '7')
                                    || (PhoneNumberUtils.isNonSeparator(currentChar)
                                    && currentChar != ' '
                                    && currentChar != '+').not()
                        }

                        PhoneCodeMode.NONE -> {
                            (PhoneNumberUtils.isNonSeparator(currentChar)
                                    && currentChar != ' ').not()
                        }

                        else -> {
                            (PhoneNumberUtils.isNonSeparator(currentChar)
                                    && currentChar != ' '
                                    && currentChar != '+').not()
                        }
                    }

                    if (matchesRule) {
                        offsetOfFormattedNumber++
                    } else {
                        // Only characters that come from the raw text get an entry, so raw offset
                        // n maps to the n-th such formatted index.
                        cursorsLogs.originalToTransformed.add(indexOfCurrent)
                    }

                    // Each formatted index maps to its index minus the characters skipped so far,
                    // clamped so it is never negative. Example in RU_CODE for "+7 (900)": '9' at
                    // index 4 follows four skipped characters and maps to 0.
                    cursorsLogs.transformedToOriginal.add(
                        (indexOfCurrent - offsetOfFormattedNumber)
                            .coerceIn(0, it.size)
                    )
                    i++
                }
            }

            // An extra entry one past the last lets an offset equal to the text length map too.
            // For "+7 (900)" this gives originalToTransformed [4, 5, 6, 7] and
            // transformedToOriginal [0, 0, 0, 0, 0, 1, 2, 2, 3].
            cursorsLogs.originalToTransformed.add(
                cursorsLogs.originalToTransformed.lastOrNull()?.plus(1) ?: 0
            )

            cursorsLogs.transformedToOriginal.add(
                cursorsLogs.transformedToOriginal.lastOrNull()?.plus(1) ?: 0
            )

            return TransformedText(
                text = AnnotatedString(filteredText.formatted),
                offsetMapping = DelegatingAdapter(cursorsLogs, 1)
            )
        }
    }
}
