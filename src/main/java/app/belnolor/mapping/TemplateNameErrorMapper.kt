/*
 * Turns a template name validation result into the message shown for the field, or null when no
 * message should appear. Each invalid-name error kind maps to its own string resource, and a valid
 * result yields null.
 */
package app.belnolor.mapping

import ru.telvoro.belnolor.domain.usecase.TemplateNameValidOk
import belnolor.impl.BelnoLorStrings
import ru.telvoro.belnolor.domain.usecase.BlankNameError
import ru.telvoro.belnolor.domain.usecase.EmojiNameError
import ru.telvoro.belnolor.domain.usecase.InvalidNameError
import ru.telvoro.belnolor.domain.usecase.TemplateNameInvalid
import ru.telvoro.belnolor.domain.usecase.TemplateNameValidateResult
import ru.telvoro.belnolor.domain.usecase.TooLongNameError
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class TemplateNameErrorMapper(
    private val resourceManager: ResourceManager,
) {

    fun toErrorMessage(
        from: TemplateNameValidateResult,
        isFieldTouched: Boolean,
    ): String? = when (from) {
        is TemplateNameInvalid -> when (from.error) {
            EmojiNameError -> resourceManager.getString(
                BelnoLorStrings.automatic_template_name_error_emoji
            )

            InvalidNameError -> resourceManager.getString(
                BelnoLorStrings.automatic_template_name_error_regex
            )

            // The blank-name message appears only while isFieldTouched is false. Once it is true,
            // a blank name yields null, just as a valid name does.
            BlankNameError -> if (isFieldTouched.not()) resourceManager.getString(
                BelnoLorStrings.automatic_template_name_error_empty
            ) else null

            // The too-long message is a formatted resource whose argument is the fixed value 40.
            TooLongNameError -> resourceManager.getFormattedString(
                BelnoLorStrings.automatic_template_name_error_too_long,
                40,
            )
        }

        TemplateNameValidOk -> null
    }
}
