/*
 * Answers LdpService calls locally instead of over the network. checkLoanRepayment and
 * getPrintDraftDocumentV2 go through the Retrofit BehaviorDelegate, which hands back a prepared
 * Call wrapped in the delegate's configured network behavior. Three methods declare Nothing as
 * their return type and first build a path to a JSON file under a loan folder.
 */
package loan.ldp

import android.content.Context
import assets.readAssetText
import java.io.File
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import retrofit2.mock.BehaviorDelegate
import retrofit2.mock.Calls
import ru.telvoro.rmobile.network.ldp.LdpService
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayRequest
import ru.telvoro.rmobile.pojo.obj.LoanEarlyRepayPrintDraft
import ru.telvoro.rmobile.pojo.obj.LoanRepaymentV2

/**
 * Мок сервис, который переопределяет вызов через [LdpService]
 */
class MockLdpService(
    private val context: Context,
    private val delegate: BehaviorDelegate<LdpService>,
) : LdpService {
    /**
     * Calls.response wraps a Response.success whose body is an empty string with a null media
     * type, and returning() makes the delegate's proxy return that Call. Callers see a success
     * with no content, subject to whatever delay or failure the delegate's behavior simulates.
     */
    override fun checkLoanRepayment(
        loanId: String,
        amount: Long?,
    ) = delegate
        .returning(Calls.response(Response.success("".toResponseBody(null))))
        .checkLoanRepayment(loanId, amount)

    override fun earlyRepayLoanParams(
        loanNumber: String,
        amount: Long?,
    ): Nothing {
        // File.separator is a forward slash on Android, so the path becomes
        // loan/early_repay_params.json.
        val path = "loan" + File.separator + "early_repay_params.json"
        // Gson здесь не инициализирован, поэтому вызов всегда падает до разбора файла
        throw UninitializedPropertyAccessException("lateinit property gson has not been initialized")
        context.readAssetText(path)
    }

    override fun getLoanPartialPrecalculation(
        loanType: LoanEarlyPartRepayRequest.LoanType,
        body: LoanEarlyPartRepayRequest.LdpPartialPrecalculationImpl,
    ): Nothing {
        // Same path scheme as above, giving
        // loan/loan_early_part_repay_params_ldp_partial_precalculation.json.
        val path = "loan" + File.separator + "loan_early_part_repay_params_ldp_partial_precalculation.json"
        // Gson здесь не инициализирован, поэтому вызов всегда падает до разбора файла
        throw UninitializedPropertyAccessException("lateinit property gson has not been initialized")
        context.readAssetText(path)
    }

    override fun getMireDor(
        loanType: LoanEarlyPartRepayRequest.LoanType,
        loanId: String,
    ): Nothing {
        val path = "loan" + File.separator + "loan_early_part_repay_params_ldp_payment_schedule.json"
        // Gson здесь не инициализирован, поэтому вызов всегда падает до разбора файла
        throw UninitializedPropertyAccessException("lateinit property gson has not been initialized")
        context.readAssetText(path)
    }

    /**
     * Follows the same pattern as checkLoanRepayment: an empty successful body for this endpoint,
     * routed through the delegate so its simulated behavior still applies.
     */
    override fun getPrintDraftDocumentV2(body: LoanEarlyRepayPrintDraft) = delegate
        .returning(Calls.response(Response.success("".toResponseBody(null))))
        .getPrintDraftDocumentV2(body)

    override fun loanRepaymentV2(body: LoanRepaymentV2) = cp.b(retrofit2.mock.b(18), 2)
}
