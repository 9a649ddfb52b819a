package navargs

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import sybeza.resources.SybeZaStringIds

/**
 * Reads a string argument of this fragment by the key held in the string resource [keyRes].
 * Throws IllegalArgumentException when the argument is missing or is not a String.
 */
private fun Fragment.stringArgument(keyRes: Int): String {
    val key = getString(keyRes)
    return requireArguments().get(key) as? String
        ?: throw IllegalArgumentException("No value found by key: $key. Check argument KEY and value type")
}

/**
 * Arguments of a mortgage screen that needs only the application number. By default the number
 * is the one this fragment was opened with.
 */
fun Fragment.baseArguments(
    appNumber: String = stringArgument(SybeZaStringIds.sybeza_argument_app_number)
): Bundle = bundleOf(getString(SybeZaStringIds.sybeza_argument_app_number) to appNumber)

/**
 * Arguments of a borrower data screen: application number, borrower id and the co-borrower flag.
 * The application number and the borrower id default to the ones this fragment was opened with.
 */
fun Fragment.borrowerArguments(
    appNumber: String = stringArgument(SybeZaStringIds.sybeza_argument_app_number),
    borrowerId: String = stringArgument(SybeZaStringIds.sybeza_argument_borrower_id),
    isCoBorrower: Boolean = false
): Bundle = bundleOf(
    getString(SybeZaStringIds.sybeza_argument_app_number) to appNumber,
    getString(SybeZaStringIds.sybeza_argument_borrower_id) to borrowerId,
    getString(SybeZaStringIds.sybeza_argument_is_co_borrower) to isCoBorrower
)
