/*
 * Implements ZalsaVanApi mostly by passing calls straight to Router, the QR interactor and the
 * analytics handler. The logic lives in onQrParsed and trackEvent, which map scanned or
 * JSON-encoded QR data to presentation models and open the matching screen. onQrParsed picks the
 * subscription screen or the transfer confirmation screen by inspecting the payload text. When a
 * failure is caught, both methods call LogBroadcaster.finishAll and then show one shared
 * parse-error top notification, and they do not navigate.
 */
package zalsavan

import android.net.Uri
import app.zalsavan.analytics.TrustedQrLinks
import app.zalsavan.mapper.ZalsaVanBraviTroMapper
import app.zalsavan.mapper.ZalsaVanSubMapper
import app.delivery2.EntityMapper
import app.logging2.LogBroadcaster
import app.notifications.core.showErrorTopDefault
import app.ui.helpers3.isSameAmount
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import retrofit2.Response
import ru.telvoro.businessmodel.zalsavan.ZalsaVanType
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.zalsavan.ZalsaVanApi
import ru.telvoro.zalsavan.domain.entity.C2BSberQrEntity
import ru.telvoro.zalsavan.domain.exception.CurrencyNotFoundException
import ru.telvoro.zalsavan.domain.interactor.C2BSberQrInteractor
import ru.telvoro.zalsavan.infrastructure.C2BSberQrAnalyticsEventHandler
import ru.telvoro.zalsavan.presentation.model.ZalsaVanSubModel
import ru.telvoro.zalsavan.presentation.model.C2BSberQrModel
import ru.telvoro.zalsavan.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.notification.NotificationInteractor
import java.math.BigDecimal

/**
 * Routes parsed QR results to screens. Parse failures found here show a top error with
 * zalsavan_parse_error instead of navigating.
 */
internal class ZalsaVanApiImpl(
    private val router: Router,
    private val json: Json,
    private val mapper: ZalsaVanBraviTroMapper,
    private val sberQrMapper: EntityMapper<C2BSberQrModel, C2BSberQrEntity>,
    private val subEntityMapper: ZalsaVanSubMapper,
    private val sberQrInteractor: C2BSberQrInteractor,
    private val sberQrUrlValidator: TrustedQrLinks,
    private val sberAnalyticsEventHandler: C2BSberQrAnalyticsEventHandler,
    private val notificationInteractor: NotificationInteractor,
    private val resourceManager: ResourceManager,
) : ZalsaVanApi {

    override fun updateLoadingState(message: String, isVisible: Boolean) {
        router.showMessage(message, isVisible)
    }

    override fun parseResponse(response: Response<*>): ParsedQRScanResultEntityV2 {
        return sberQrInteractor.parseResponse(response)
    }

    /**
     * Only navigates to support with the given deep link; nothing is displayed by this class
     * itself.
     */
    override fun showError(deepLink: String) {
        router.openSupport(deepLink)
    }

    /**
     * Opens the router's error dialog for the deep link.
     */
    override fun hideMessage(deepLink: String) {
        router.showErrorDialog(deepLink)
    }

    /**
     * True only when both the parsed scheme and the parsed host are in the validator's allowed
     * sets. A URL with an allowed host but an unlisted scheme returns false.
     */
    override fun isSubscribed(url: String): Boolean {
        return Uri.parse(url).let { uri ->
            uri.scheme in sberQrUrlValidator.allowedSchemes && uri.host in sberQrUrlValidator.allowedHosts
        }
    }

    override fun onQrParsed(
        accountId: Long?,
        scanResult: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr,
        isSBPAvailable: Boolean,
    ) {
            // A substring test on the whole payload text, so the QR_SUBS value appearing anywhere
            // in it selects the subscription path.
            if (scanResult.payload.toString()
                    .contains(ZalsaVanType.QR_SUBS.value)
            ) {
                try {
                    // Only SerializationException is caught on this branch, so any other exception
                    // from the mapper or the router reaches the caller.
                    val subModel: ZalsaVanSubModel = subEntityMapper.map(scanResult)
                    router.openSubscriptionCheck(accountId, subModel)
                } catch (parseException: SerializationException) {
                    LogBroadcaster.finishAll()
                    notificationInteractor.showErrorTopDefault(
                        resourceManager.getString(BravaNixResources.zalsavan_parse_error)
                    )
                }
            } else {
                try {
                    val qtoModel = mapper.map(scanResult)
                    // Rejects a dynamic QR without a usable amount. A QR_DYN model with a null
                    // amount, or one that isSameAmount reports equal to zero, shows the error. A
                    // QR_DYN model with 150 proceeds, and a non-dynamic type with a null amount
                    // also proceeds.
                    if (qtoModel.qrcType == ZalsaVanType.QR_DYN && (qtoModel.amount == null || qtoModel.amount.isSameAmount(
                            BigDecimal.ZERO
                        ))
                    ) {
                        notificationInteractor.showErrorTopDefault(
                            resourceManager.getString(BravaNixResources.zalsavan_parse_error)
                        )
                        // Leaves before navigating; unlike the catch blocks, this path does not
                        // call LogBroadcaster.finishAll.
                        return
                    }
                    router.openTransferConfirmation(
                        accountId,
                        qtoModel,
                        isSBPAvailable,
                    )
                } catch (exception: CurrencyNotFoundException) {
                    // Currency lookup failures from the mapper get the same handling as
                    // serialization failures below.
                    LogBroadcaster.finishAll()
                    notificationInteractor.showErrorTopDefault(
                        resourceManager.getString(BravaNixResources.zalsavan_parse_error)
                    )
                } catch (e: SerializationException) {
                    LogBroadcaster.finishAll()
                    notificationInteractor.showErrorTopDefault(
                        resourceManager.getString(BravaNixResources.zalsavan_parse_error)
                    )
                }
            }
         }

    override fun retry() {
        // Sends only an analytics event with fixed arguments; nothing is re-requested or
        // re-navigated here.
        sberAnalyticsEventHandler.onAmountEntered("rmcp_qr_error", false)
    }

    override fun startPayment(
        accountId: Long?,
        deepLink: String,
        isRegularPayment: Boolean,
        analytics: Boolean
    ) {
        router.openAccountSelection(accountId, deepLink, isRegularPayment, analytics)
    }

    override fun trackEvent(data: String) {
        try {
            // Malformed or mismatched JSON raises SerializationException, and sberQrMapper may
            // raise CurrencyNotFoundException. Both are caught below, so the Sber QR screen opens
            // only when decoding and mapping succeed.
            val requestEntity = json.decodeFromString<C2BSberQrEntity>(data)
            router.openSberQr(sberQrMapper.map(requestEntity))
        } catch (parseException: CurrencyNotFoundException) {
            LogBroadcaster.finishAll()
            notificationInteractor.showErrorTopDefault(
                resourceManager.getString(BravaNixResources.zalsavan_parse_error)
            )
        } catch (parseException: SerializationException) {
            LogBroadcaster.finishAll()
            notificationInteractor.showErrorTopDefault(
                resourceManager.getString(BravaNixResources.zalsavan_parse_error)
            )
        }
    }
}
