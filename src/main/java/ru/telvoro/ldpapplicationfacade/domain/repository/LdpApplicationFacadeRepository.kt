package ru.telvoro.ldpapplicationfacade.domain.repository

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.ldpapplicationfacade.domain.entity.ApplicationRequestEntity
import ru.telvoro.ldpapplicationfacade.domain.entity.CreditCardProductDetailsEntity
import ru.telvoro.ldpapplicationfacade.domain.entity.LoanProductDetailsEntity

/**
 * Each method hands back what the API returned for the request or draft id.
 */
interface LdpApplicationFacadeRepository {
    suspend fun createApplication(request: ApplicationRequestEntity): OtpConfirmationResult<Unit>?

    suspend fun loadApplication(applicationId: String): LoanProductDetailsEntity

    suspend fun cancelApplication(applicationId: String): CreditCardProductDetailsEntity
}
