/*
 * Collects callbacks the module calls around QR payment: messages, loading state, tracking,
 * retries, starting a payment and parsing a Retrofit response.
 */
package ru.telvoro.zalsavan

import retrofit2.Response
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2

interface ZalsaVanApi {
    fun showError(message: String)
    /**
     * id, enabled and forced have defaults, so callers may pass only params.
     */
    fun startPayment(id: Long? = null, params: String, enabled: Boolean = false, forced: Boolean = false)
    fun parseResponse(response: Response<*>): ParsedQRScanResultEntityV2
    fun retry()
    fun updateLoadingState(id: String, isLoading: Boolean)
    fun hideMessage(id: String)
    fun trackEvent(tag: String)
    fun onQrParsed(id: Long?, data: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr, flag: Boolean)
    fun isSubscribed(value: String): Boolean
}
