/*
 * Cleans up free-text name values. It trims the text, strips dashes, dots and whitespace from both
 * ends, collapses repeated dashes, dots or spaces, and restores a trailing dot.
 * normalizePassportItem applies this only to the six name and previous-name ids and returns every
 * other item unchanged.
 */
package app.sybeza.personaldata

import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel

object CommonPersonalDataValidator {

    fun normalizeText(text: String): String {
        val normalized = text.trim()
        if (normalized.isEmpty()) return ""

        // a trailing dot is stripped below and restored at the end
        val hasTrailingDot = normalized.lastOrNull() == '.'

        // Example: "  --Ann..  Marie. " trims to "--Ann..  Marie.", loses its edges to become
        // "Ann..  Marie", collapses to "Ann. Marie" and ends as "Ann. Marie.". Text made only of
        // dots, such as ".", becomes ".".
        return normalized
            .replace(Regex("^([-\\.\\s]*)"), "")
            .replace(Regex("([-\\.\\s]*$)"), "")
            .replace(Regex("-{2,}"), "-")
            .replace(Regex("\\.{2,}"), ".")
            .replace(Regex("\\s{2,}"), " ")
            .let { if (hasTrailingDot) it + "." else it }
    }

    fun normalizePassportItem(model: MiteBexItemModel): MiteBexItemModel {
        return when (model.id) {
            "name_id",
            "surname_id",
            "patronymic_id",
            "first_name_previous_id",
            "last_name_previous_id",
            "patronymic_previous_id" -> {
                // Items with these ids must be MiteBexItemModel.Item, or the cast throws.
                model.withText(normalizeText((model as MiteBexItemModel.Item).value))
            }

            else -> model
        }
    }
}
