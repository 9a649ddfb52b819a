/*
 * Implements EcomRestApi by passing every call, with its arguments unchanged, to either the mock
 * or the real API, chosen by DemoMode at the moment of each call. The api getter is the only place
 * that choice is made, so each method stays a one-line pass-through. Results and exceptions come
 * straight from whichever backend was picked.
 */
package autotest.mock

import ru.telvoro.c2cv2.data.network.api.EcomRestApi
import ru.telvoro.c2cv2.data.network.dto.SendCommissionDto
import ru.telvoro.c2cv2.data.network.dto.TransferV3Dto
import ru.telvoro.core.model.DemoMode

class SwitchingEcomRestApi(
    private val isDemo: DemoMode,
    private val ecomRestApi: EcomRestApi,
    private val mockEcomRestApi: MockingEcomRestApi
) : EcomRestApi {
    /**
     * This is a computed property, not a stored value, so isEnabled is read again on every access
     * and nothing is cached. Toggling demo mode therefore affects the very next request, even
     * partway through a flow.
     */
    private val api: EcomRestApi
        get() = if (isDemo.isEnabled()) mockEcomRestApi else ecomRestApi

    override suspend fun getCommission(currentDate: String, body: SendCommissionDto) =
        api.getCommission(currentDate, body)

    override suspend fun getInitialData() =
        api.getInitialData()

    override suspend fun getRepeatTransferInternal(paymentId: String) =
        api.getRepeatTransferInternal(paymentId)

    override suspend fun getRepeatTransferOther(paymentId: String) =
        api.getRepeatTransferOther(paymentId)

    override suspend fun getRepeatTransferSalary(paymentId: String) =
        api.getRepeatTransferSalary(paymentId)

    /**
     * This overload takes a Long wallet number, while the last method takes a String request id;
     * both go through the same switch.
     */
    override suspend fun getRequestData(walletNumber: Long) =
        api.getRequestData(walletNumber)

    override suspend fun getTransferInternalTemplate(templateId: String) =
        api.getTransferInternalTemplate(templateId)

    override suspend fun getTransferOtherTemplate(templateId: String) =
        api.getTransferOtherTemplate(templateId)

    override suspend fun initTransferInternal(body: TransferV3Dto.TransferInternalDto) =
        api.initTransferInternal(body)

    override suspend fun initTransferOther(body: TransferV3Dto.TransferOtherDto) =
        api.initTransferOther(body)

    override suspend fun initTransferSalary(body: TransferV3Dto.TransferSalaryDto) =
        api.initTransferSalary(body)

    override suspend fun getRequestData(requestId: String) =
        api.getRequestData(requestId)
}
