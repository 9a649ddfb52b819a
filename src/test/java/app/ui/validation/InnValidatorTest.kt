/*
 * Runs under Robolectric with a plain Application, so the validator can resolve real string
 * resources for its error message.
 */
package app.ui.validation

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.resource.ids.StringIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The INN check that the add-identifier screen puts on its input (UinAddIdentifierFragment). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InnValidatorTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val validator = InnValidator(context)

    @Test
    fun checkDigitsDecideAPersonalInn() {
        assertTrue(validator.isValid("500100732259", isTyping = false))
        // Changing only the last digit from 9 to 8 makes the check digits fail.
        assertFalse(validator.isValid("500100732258", isTyping = false))
        // errorMessage keeps the text of the last failed check, here the 12-digit error.
        assertEquals(context.getString(StringIds.ui_inn_length_12_0_error), validator.errorMessage)
    }

    @Test
    fun wrongLengthAndAllZerosFailButALoneZeroPasses() {
        // A 10-digit number fails here, as do twelve zeros, although "0" alone passes.
        assertFalse(validator.isValid("7707083893", isTyping = false))
        assertFalse(validator.isValid("000000000000", isTyping = false))
        assertTrue(validator.isValid("0", isTyping = false))
    }

    @Test
    fun anythingPassesWhileTyping() {
        // With isTyping set, a two-digit fragment is accepted, so partial input shows no error.
        assertTrue(validator.isValid("12", isTyping = true))
    }
}
