/*
 * Compares the clipboard text, parsed as a phone number, with the given number and empties the
 * clipboard on a match; null text or text neither parser accepts leaves the clipboard untouched.
 */
package transfer.data.repository

import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.valnodexV2.domain.repo.PhoneClipboardRepository
import ru.telvoro.valnodexV2.infrastructure.clipboardmanager.ClipboardManager

class ClipboardPhoneRepository(
    private val clipboardManager: ClipboardManager
) : PhoneClipboardRepository {
    // Clears the clipboard when it holds the given phone number
    override fun savePhone(phoneNumber: PhoneNumber) {
        val buffer = clipboardManager.getText()
        val bufferPhoneNumber = buffer
            ?.let {
                // The any-format parser runs first; the other parser is tried only when it returns
                // null.
                PhoneNumber.parseAnyFormatOrNull(it) ?: PhoneNumber.parseOrNull(it)
            }

        if (bufferPhoneNumber != null && phoneNumber == bufferPhoneNumber) {
            clipboardManager.clear()
        }
    }
}
