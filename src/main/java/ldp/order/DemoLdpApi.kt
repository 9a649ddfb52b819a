package ldp.order

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.tortezo.data.network.api.ldp.LdpApi
import ru.telvoro.tortezo.data.network.dto.CreditCardCourierDto
import ru.telvoro.tortezo.data.network.dto.CreditCardPickUpDto

/**
 * Demo-mode [LdpApi]: orders are confirmed at once, without a network call or an OTP step.
 */
internal class DemoLdpApi : LdpApi {
    override suspend fun orderCreditCardCourier(body: CreditCardCourierDto): OtpConfirmationResult<Unit> =
        OtpConfirmationResult.Success(null, Unit)

    override suspend fun orderCreditCardPickUp(body: CreditCardPickUpDto): OtpConfirmationResult<Unit> =
        OtpConfirmationResult.Success(null, Unit)
}
