/*
 * NFC view event wrapping an Android NFC Tag, printed through the Tag's own toString.
 */
package app.auth.events

import android.nfc.Tag

data class ScanNfc(val tag: Tag) : NfcViewEvent() {
    override fun toString(): String {
        return "ScanNfc(tag=$tag)"
    }
}
