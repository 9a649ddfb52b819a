package app.qr

import java.net.URI
import java.net.URISyntaxException
import qrscanner.QrScannerStrings
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.qrscanner.domain.entity.QrDetectEntity
import ru.telvoro.qrscanner.domain.interactor.QrDetectUrlLinkInteractor

class UrlLinkQrDetectInteractor(
    private val resourcesManager: ResourceManager
) : QrDetectUrlLinkInteractor {

    override fun detectUrlLink(
        url: String, type: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr.OperationType
    ): QrDetectEntity {
        return when (type) {
            // Single-button case: the negative text and the second event are passed as null.
            ParsedQRScanResultEntityV2.SuccessParsedByBackendQr.OperationType.URL_DEPENDS_ON_EXTERNAL_PARAMETERS -> {
                val title =
                    resourcesManager.getString(QrScannerStrings.qrscanner_url_multiqr_link_title)
                val body = resourcesManager.getFormattedString(
                    QrScannerStrings.qrscanner_url_multiqr_link_danger, url.parseTopDomain()
                )
                val positiveBtnText =
                    resourcesManager.getString(QrScannerStrings.qrscanner_url_multiqr_link_positive_btn)
                QrDetectEntity(
                    title,
                    body,
                    positiveBtnText,
                    null,
                    QrDetectEntity.EventType.OPEN_URL,
                    null
                )
            }

            else -> {
                val title = resourcesManager.getString(QrScannerStrings.qrscanner_url_link_title)
                val body = resourcesManager.getFormattedString(
                    QrScannerStrings.qrscanner_url_link_danger, url.parseTopDomain()
                )
                val positiveBtnText =
                    resourcesManager.getString(QrScannerStrings.qrscanner_url_link_positive_btn)
                val negativeBtnText =
                    resourcesManager.getString(QrScannerStrings.qrscanner_url_link_negative_btn)
                QrDetectEntity(
                    title,
                    body,
                    positiveBtnText,
                    negativeBtnText,
                    QrDetectEntity.EventType.SCAN_URL,
                    QrDetectEntity.EventType.OPEN_URL
                )
            }
        }
    }

    private fun String.parseTopDomain(): String {
        return try {
            URI(this).host?.removePrefix("www.") ?: ""
        } catch (exception: URISyntaxException) {
            ""
        }
    }
}
