/*
 * Backs the salary account repository from two sources: account lists are observed from the main
 * products cache, while single balances, OTP validation and email OTP requests go through the
 * demo-aware REST API. Only OTP validation reshapes its response: a successful response becomes a
 * SalaryOtpResult built with null, and a failed one becomes a result decoded from its error body.
 */
package app.salaryaccount

import salaryaccount.demo.DemoAwareRestApi
import network.toServerException
import retrofit2.HttpException
import ru.telvoro.salaryaccount.MainProductsCacheActions
import ru.telvoro.salaryaccount.NetworkActions
import ru.telvoro.salaryaccount.data.network.dto.SendOtpRequest
import ru.telvoro.salaryaccount.data.network.dto.ValidateOtpRequest
import ru.telvoro.salaryaccount.domain.entity.SalaryOtpResult
import ru.telvoro.salaryaccount.domain.repo.SalaryAccountRepository

class SalaryAccountRepositoryImpl(
    val mainProductsCacheActions: MainProductsCacheActions,
    val salaryAccountRestApi: DemoAwareRestApi,
    val networkActions: NetworkActions
): SalaryAccountRepository {

    override fun observeAccounts() = mainProductsCacheActions.observeProducts()

    override suspend fun fetchAccount(id: Long) = salaryAccountRestApi.getSalaryBalanceById(id)

    override suspend fun sendConfirmationCode(
        otpId: String,
        code: String
    ): SalaryOtpResult {

        return salaryAccountRestApi.validateOtp(ValidateOtpRequest(otpId, code)).let { response ->
            if (response.isSuccessful) {
                SalaryOtpResult(null)
            } else {
                // A missing error body rethrows the HTTP error as a server exception; a body that
                // doesn't match SalaryOtpResult makes decodeFromString throw instead.
                response.errorBody()?.let { body ->
                    networkActions.getSslConfig().decodeFromString(SalaryOtpResult.serializer(), body.string())
                } ?: throw HttpException(response).toServerException()
            }
        }
    }

    /**
     * Sends an OTP request to the given email and returns the API's result unchanged.
     */
    override suspend fun saveTerms(email: String) = salaryAccountRestApi.sendOtpToEmail(SendOtpRequest(email))
}
