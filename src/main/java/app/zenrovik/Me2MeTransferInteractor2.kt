/*
 * Builds a request to move money between the user's own accounts at another bank, using the chosen
 * bank, destination account and amount. It sends the request through the repository. On success it
 * maps the success screen parameters into their presentation form, and any other result is
 * returned unchanged.
 */
package app.zenrovik

import app.info.localizedName
import ru.telvoro.a2a.domain.entity.BankEntity
import ru.telvoro.a2a.domain.entity.TransferMe2MeEntity
import ru.telvoro.a2a.domain.interactor.Me2MeTransferUseCase
import ru.telvoro.a2a.domain.repo.A2ARepository
import ru.telvoro.a2a.presentation.mapper.SuccessScreenParamsMapper
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.generateName
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class Me2MeTransferInteractor2(
    private val repository: A2ARepository,
    private val resourceManager: ResourceManager,
    private val successScreenParamsMapper: SuccessScreenParamsMapper
) : Me2MeTransferUseCase {

    override suspend fun transferBetweenAccounts(
        bank: BankEntity,
        account: Account,
        amount: Double
    ): OtpConfirmationResult {
        val entity = TransferMe2MeEntity(
            bank.bankId,
            amount,
            account.cba,
            "${account.generateName(resourceManager::getString)} ${account.maskedCbaNew}",
            bank.localizedName
        )
        return when (val result = repository.createMe2MeTransfer(entity)) {
            is OtpConfirmationResult.Success ->
                result.copy(successScreenParams = result.successScreenParams?.let {
                    successScreenParamsMapper.map(it)
                })
            else -> result
        }
    }
}
