/*
 * Runs account validation before each close step, so a close request or a fetch of close info
 * reaches the repository only when validateAccount returns without throwing; any exception from
 * validation reaches the caller unchanged.
 */
package accountclose.usecase

import ru.telvoro.accountclose.domain.interactor.CloseAccountUseCase
import ru.telvoro.accountclose.domain.interactor.ValidateAccountUseCase
import ru.telvoro.accountclose.domain.repo.AccountCloseV2Repository
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

class CloseAccountInteractor(
    private val repository: AccountCloseV2Repository,
    private val validateAccountUseCase: ValidateAccountUseCase
) : CloseAccountUseCase {

    override suspend fun closeAccount(account: Account, validationId: String?): OtpConfirmationResult {
        validateAccountUseCase.validateAccount(account)
        return repository.requestAccountClose(account, validationId)
    }

    override suspend fun confirmAccountClose(account: Account): OperationInfo.CloseAccountOperationInfo? {
        validateAccountUseCase.validateAccount(account)
        // Close info is looked up by the account's cba, and a null result is returned as is.
        return repository.getAccountCloseInfo(cbaNumber = account.cba)
    }
}
