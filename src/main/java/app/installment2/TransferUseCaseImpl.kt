/*
 * Implements TransferUseCase by forwarding the installment transfer DTO to the repository's
 * transfer call and returning its result.
 */
package app.installment2

import ru.telvoro.qualetra.data.network.dto.otp.TransferInstallmentDto
import ru.telvoro.qualetra.domain.interactor.TransferUseCase
import ru.telvoro.qualetra.domain.repo.QualeTraRepository

internal class TransferUseCaseImpl(
	@JvmField val repository: QualeTraRepository
) : TransferUseCase {

	override suspend fun execute(dto: TransferInstallmentDto) = repository.transfer(dto)
}
