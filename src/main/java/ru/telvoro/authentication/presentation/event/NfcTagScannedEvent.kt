package ru.telvoro.authentication.presentation.event

import android.nfc.Tag
import ru.telvoro.authentication.presentation.event.ScanNfcCardViewEvent

/**
 * Событие получения nfc метки при сканировании карты
 */
data class NfcTagScannedEvent(val tag: Tag) : ScanNfcCardViewEvent {
    /**
     * Printed form embeds the tag's own toString output.
     */
    override fun toString(): String = "ScanNfc(tag=$tag)"
}
