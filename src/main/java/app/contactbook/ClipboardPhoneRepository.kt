/*
 * Turns the current clipboard text into a phone number. parseAnyFormatOrNull is tried first, and
 * parseOrNull only when that yields null. Missing text or two failed parses give null.
 */
package app.contactbook

import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.contactbook.domain.repo.ClipboardRepository
import ru.telvoro.contactbook.infrastructure.clipboardmanager.ClipboardManager

class ClipboardPhoneRepository(private val clipboardManager: ClipboardManager) : ClipboardRepository {

    override fun getClipboardText(): PhoneNumber? {
        val clipboardText = clipboardManager.getClipboardText() ?: return null

        val phoneNumber = PhoneNumber.parseAnyFormatOrNull(clipboardText)

        return phoneNumber ?: PhoneNumber.parseOrNull(clipboardText)
    }

}
