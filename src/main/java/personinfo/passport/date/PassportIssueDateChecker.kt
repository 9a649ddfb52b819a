/*
 * Reports whether a passport issue date is invalid: true when the value is rejected by
 * isNotNullOrEmpty, fails to parse as yyyy-MM-dd, or falls after today's date.
 */
package personinfo.passport.date

import app.capture.toLocalDate
import extensions.isNotNullOrEmpty
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale
import ru.telvoro.personinfo.domain.checker.PersonInfoUpdatePassportChecker

class PassportIssueDateChecker :
    PersonInfoUpdatePassportChecker {

    override fun isIssueDateInvalid(issueDate: String?): Boolean {
        if (issueDate.isNotNullOrEmpty()) {
            val date = try {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(issueDate)!!
            } catch (e: ParseException) {
                return true
            }

            // A date equal to today counts as valid; if the parsed date is after today, control
            // falls through to the final return true.
            if (date.toLocalDate() <= LocalDate.now()) {
                return false
            }
        }

        return true
    }
}
