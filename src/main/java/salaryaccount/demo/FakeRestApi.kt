/*
 * Returns fixed values for every RestApi call and ignores all arguments: one ruble balance, a
 * product with no extra terms, a fixed e-mail and a successful OTP validation whose body field is
 * null.
 */
package salaryaccount.demo

import retrofit2.Response
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.salaryaccount.data.network.api.RestApi
import ru.telvoro.salaryaccount.data.network.dto.BalanceDto
import ru.telvoro.salaryaccount.data.network.dto.OtpResponse
import ru.telvoro.salaryaccount.data.network.dto.SalaryAccountTermsDto
import ru.telvoro.salaryaccount.data.network.dto.SendOtpRequest
import ru.telvoro.salaryaccount.data.network.dto.ValidateOtpRequest
import ru.telvoro.salaryaccount.data.network.dto.ValidateOtpResponse

// Canned responses served while demo mode is enabled.
internal class FakeRestApi : RestApi {

    /**
     * Whatever id is asked for, the list holds exactly one balance with id 1.
     */
    override suspend fun getSalaryBalanceById(id: Long): List<BalanceDto> {
        return listOf(
            BalanceDto(
                id = 1,
                balance = 1234.50,
                currency = Currency.create(Currency.Name.RUB)
            )
        )
    }

    override suspend fun getTariffTerms(id: Long): SalaryAccountTermsDto {
        // The second argument is an empty list, so the terms carry no entries beyond the product.
        return SalaryAccountTermsDto(SalaryAccountTermsDto.Product(name = "Salary account", number = "1234"), listOf())
    }

    override suspend fun sendOtpToEmail(request: SendOtpRequest): OtpResponse {
        return OtpResponse(email = "corporateemail@company.example")
    }

    override suspend fun validateOtp(request: ValidateOtpRequest): Response<ValidateOtpResponse> {
        // Response.success gives a 200 status, so callers that check isSuccessful treat the
        // validation as passed.
        return Response.success(ValidateOtpResponse(null))
    }
}
