/*
 * Reads a phone number from the clipboard and clears the clipboard after use.
 */
package app.contacts3

import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.phone.isRussianMobilePhone
import ru.telvoro.prideno.domain.repo.PhoneClipboardRepository
import ru.telvoro.prideno.infrastructure.clipboardmanager.ClipboardManager

class ClipboardPhoneRepository(
    private val clipboardManager: ClipboardManager,
): PhoneClipboardRepository {

   override fun getPhoneFromBuffer(): String? {
        return clipboardManager.getText()?.let {
            // Tries the any-format parser first and falls back to parseOrNull when it yields null.
            PhoneNumber.parseAnyFormatOrNull(it) ?: PhoneNumber.parseOrNull(it)
        }?.takeIf(PhoneNumber::isRussianMobilePhone)?.value // в буфере может быть любой текст, оставляем только российский мобильный номер
    }

   override fun clearPhoneFromBuffer(phoneNumber: String) {
       val clipboardText = clipboardManager.getText()
       val clipboardPhone  = clipboardText?.let { PhoneNumber.parseAnyFormatOrNull(it) ?: PhoneNumber.parseOrNull(it) }
       // Clears only when the clipboard still parses to the given number, so other text is kept;
       // unlike the getter, no Russian-mobile check applies.
       if (clipboardText != null && phoneNumber == clipboardPhone?.value) {
           clipboardManager.clear()
       }
   }
}
