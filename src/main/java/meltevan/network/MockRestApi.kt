/*
 * Answers RestApi calls without a server. Four requests go through mockCall on the Retrofit
 * BehaviorDelegate, and returns shapes their result with a ReturnsScopeMapper. Both signing calls
 * return an OtpConfirmationResult.Success directly.
 */
package meltevan.network

import android.content.Context
import java.math.BigDecimal
import mock.mockCall
import mock.returns
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.jalnorix.data.network.api.RestApi
import ru.telvoro.jalnorix.domain.entity.WithdrawalRequestEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import kotlinx.serialization.json.Json

class MockRestApi(
    val appContext: Context,
    val kotlinXSerialization: Json,
    val delegate: BehaviorDelegate<RestApi>,
) : RestApi {

    /**
     * The lambda names the RestApi method being mocked, and the mapper's code selects the
     * response; here code 0 becomes MockResponse 1.
     */
    override suspend fun getApplicationFlow() =
        returns(mockCall({ api: RestApi -> api.getApplicationFlow() }, delegate), ReturnsScopeMapper(this, 0))

    override suspend fun getApplicationForm(applicationFormId: String) =
        returns(
            mockCall({ api: RestApi -> api.getApplicationForm(applicationFormId) }, delegate),
            ReturnsScopeMapper(this, 2),
        )

    override suspend fun getRequisitesBanks(bic: String) =
        returns(mockCall({ api: RestApi -> api.getRequisitesBanks(bic) }, delegate), ReturnsScopeMapper(this, 3))

    /**
     * Each method passes its own code: flow 0, commission 1, form 2, banks 3.
     */
    override suspend fun getTransferCommission(
        iAmount: BigDecimal,
        iCurrency: String,
        oCurrency: String,
    ) = returns(
        mockCall({ api: RestApi -> api.getTransferCommission(iAmount, iCurrency, oCurrency) }, delegate),
        ReturnsScopeMapper(this, 1),
    )

    /**
     * Needs no delegate or mapper and does not read its argument; it always reports success with
     * two nulls.
     */
    override suspend fun signNoWithDrawal(withdrawalApprover: Boolean) =
        OtpConfirmationResult.Success(null, null)

    override suspend fun signWithDrawal(withdrawal: WithdrawalRequestEntity) =
        OtpConfirmationResult.Success(null, null)
}
