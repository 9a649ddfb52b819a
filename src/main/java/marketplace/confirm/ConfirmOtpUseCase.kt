/*
 * Confirms the OTP step by saving the marketplace application through the repository and casting
 * the result to OtpConfirmationResult<Any?>. A ServerException with status 417 is turned into a
 * MarketplaceException, and other exceptions propagate unchanged.
 */
package marketplace.confirm

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.exception.ServerException
import ru.telvoro.plmarketplace.NetworkActions
import ru.telvoro.plmarketplace.domain.entity.MarketplaceServerErrorEntity
import ru.telvoro.plmarketplace.domain.repository.MarketplaceRepository
import ru.telvoro.plmarketplace.infrastructure.exception.MarketplaceException

class ConfirmOtpUseCase(
    internal val repository: MarketplaceRepository,
    private val networkActions: NetworkActions
) {
    suspend fun confirmOtp(): OtpConfirmationResult<Any?> {
        try {
            return repository.saveApplication() as OtpConfirmationResult<Any?>
        } catch (exception: ServerException) {
            // A 417 response carries a marketplace error in its body
            throw if (exception.statusCode == 417) {
                // For example, status 417 decodes exception.body with the entity's serializer,
                // while status 500 takes the else branch and the original exception is rethrown.
                MarketplaceException(
                    error = networkActions.httpClient.decodeFromString(
                        MarketplaceServerErrorEntity.serializer(),
                        exception.body
                    )
                )
            } else {
                exception
            }
        }
    }
}
