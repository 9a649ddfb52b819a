/*
 * Builds the QR scanner error screen state from a recognize error returned by a scan. The
 * navigation type chooses the screen. UNKNOWN gives a local screen built from string resources
 * with a single accent close button. Any other type gives a server-driven screen whose title,
 * subtitle and buttons come from the error. Both screens carry the same payment data: the first
 * weblink action value found among the buttons.
 */
package app.action

import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.qrscanner.domain.entity.NavigationType
import ru.telvoro.qrscanner.presentation.model.QrScannerErrorEvent
import ru.telvoro.qrscanner.presentation.model.QrScannerErrorState
import qrscanner.QrScannerStrings

class RecognizeErrorMapper(
    private val resourceManager: ResourceManager
) : CoreMapper<ParsedQRScanResultEntityV2.RecognizeError, QrScannerErrorState> {
    
    override fun map(from: ParsedQRScanResultEntityV2.RecognizeError): QrScannerErrorState {
        val error = from
        // The parsed type decides the branch below. UNKNOWN selects the local screen; any other
        // value selects the server-driven one.
        val navigationType = NavigationType.fromValue(error.navigationType)
        
        // Value of the first weblink action among the buttons
        val paymentData = error.buttons?.firstNotNullOfOrNull { button ->
            button?.action?.takeIf { action ->
                ActionType2.fromName(action.type) == ActionType2.WEBLINK
            }?.value
        } ?: ""
        
        val possibleScreens = when {
            navigationType == NavigationType.UNKNOWN -> QrScannerErrorState(
                isNavigationTypeError = true,
                title = resourceManager.getString(QrScannerStrings.qrscanner_error_screen_title),
                description = resourceManager.getString(QrScannerStrings.qrscanner_error_screen_description),
                buttonsModels = listOf(
                    QrScannerErrorState.ButtonModel(
                        title = resourceManager.getString(QrScannerStrings.qrscanner_error_screen_btn),
                        style = QrScannerErrorState.ButtonModel.Style.Accent,
                        event = QrScannerErrorEvent.OnClose
                    )
                ),
                paymentData = paymentData
            )
            
            else -> QrScannerErrorState(
                isNavigationTypeError = navigationType == NavigationType.PUSH,
                title = error.title,
                description = error.subtitle,
                buttonsModels = error.buttons?.map { buttonModel ->
                    QrScannerErrorState.ButtonModel(
                        title = buttonModel?.title ?: "",
                        style = when (ButtonStyle2.entries.find { it.name.equals(buttonModel?.style, ignoreCase = true) }) {
                            ButtonStyle2.SECONDARY -> QrScannerErrorState.ButtonModel.Style.Secondary
                            ButtonStyle2.GHOST -> QrScannerErrorState.ButtonModel.Style.Ghost
                            else -> QrScannerErrorState.ButtonModel.Style.Accent
                        },
                        event = when (ActionType2.fromName(buttonModel?.action?.type)) {
                            // Link actions need a value. A null button, action or value turns the
                            // button into a plain close; for example, DEEPLINK with no value gives
                            // OnClose.
                            ActionType2.DEEPLINK -> buttonModel?.action?.value?.let {
                                QrScannerErrorEvent.DeeplinkClick(it)
                            } ?: QrScannerErrorEvent.OnClose
                            
                            ActionType2.WEBLINK -> buttonModel?.action?.value?.let {
                                QrScannerErrorEvent.WeblinkClick(it)
                            } ?: QrScannerErrorEvent.OnClose
                            
                            ActionType2.CLOSE -> QrScannerErrorEvent.OnClose
                            // A type that fromName resolves to null also closes the screen. With
                            // no else branch, this when has to cover every ActionType2 case plus
                            // null, so any new type needs its own branch here.
                            null -> QrScannerErrorEvent.OnClose
                        }
                    )
                } ?: emptyList(),
                paymentData = paymentData
            )
        }
        
        return possibleScreens
    }
}
