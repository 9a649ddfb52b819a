/*
 * Builds one display string for a person's name in last-first-middle order.
 */
package app.loanform

import java.text.SimpleDateFormat
import java.util.Locale

class FullNameFormatter {
    internal val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    companion object {
        @JvmStatic
        fun formatFullName(
            firstName: String,
            middleName: String?,
            lastName: String
        ): String {
            // An empty last or first name becomes "-", so both slots stay visible; names made only
            // of spaces are kept as they are.
            val lastNameSafe =
                if (lastName.isEmpty()) {
                    "-"
                } else {
                    lastName
                }
            val firstNameSafe =
                if (firstName.isEmpty()) {
                    "-"
                } else {
                    firstName
                }
            // Any non-null middle name is appended after a space, so an empty one still leaves a
            // trailing space.
            val middleNamePart =
                if (middleName != null) {
                    " $middleName"
                } else {
                    ""
                }
            // For example, "Doe", "Jane" and null give "Doe Jane".
            return "$lastNameSafe $firstNameSafe$middleNamePart"
        }
    }
}
