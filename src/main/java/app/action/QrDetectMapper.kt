/*
 * Maps a detected QR entity into the state of the URL-link dialog. Text fields are copied as they
 * are, and each action's event type becomes a click event or null.
 */
package app.action

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.qrscanner.domain.entity.QrDetectEntity
import ru.telvoro.qrscanner.presentation.model.QrDetectUrlLinkEvent
import ru.telvoro.qrscanner.presentation.model.QrDetectUrlLinkState

/**
 * Holds no state, so one instance can serve any number of map calls.
 */
class QrDetectMapper : CoreMapper<QrDetectEntity, QrDetectUrlLinkState> {
    
    /**
     * map only delegates, so mapToUrlLinkState is the one place where the mapping lives. Being
     * internal, it can also be called directly from within the module.
     */
    override fun map(from: QrDetectEntity): QrDetectUrlLinkState = mapToUrlLinkState(from)
    
    internal fun mapToUrlLinkState(from: QrDetectEntity): QrDetectUrlLinkState {
        // Both actions map the same way. Any event type other than OPEN_URL or SCAN_URL,
        // including null, falls to else and leaves that action's event null.
        return QrDetectUrlLinkState(
            title = from.title,
            description = from.description,
            positiveBtnText = from.positiveActionText,
            negativeBtnText = from.negativeActionText,
            positiveBtnEvent = when (from.positiveActionEventType) {
                QrDetectEntity.EventType.OPEN_URL -> QrDetectUrlLinkEvent.OpenUrlClick
                QrDetectEntity.EventType.SCAN_URL -> QrDetectUrlLinkEvent.ScanAnotherCodeClick
                else -> null
            },
            negativeBtnEvent = when (from.negativeActionEventType) {
                QrDetectEntity.EventType.OPEN_URL -> QrDetectUrlLinkEvent.OpenUrlClick
                QrDetectEntity.EventType.SCAN_URL -> QrDetectUrlLinkEvent.ScanAnotherCodeClick
                else -> null
            }
        )
    }
}
