/*
 * Fulfils QualeTraInteractor by passing calls to the repository, with transfers handed to
 * TransferUseCase. Only loadPresets catches failures. Every other method lets repository
 * exceptions reach the caller.
 */
package qualetra.interactor

import app.logging2.LogBroadcaster
import java.math.BigDecimal
import ru.telvoro.qualetra.data.network.dto.OptionsDetailsDtoV3
import ru.telvoro.qualetra.data.network.dto.OptionsDto
import ru.telvoro.qualetra.data.network.dto.otp.TransferInstallmentDto
import ru.telvoro.qualetra.domain.interactor.QualeTraInteractor
import ru.telvoro.qualetra.domain.interactor.TransferUseCase
import ru.telvoro.qualetra.domain.repo.QualeTraRepository

internal class QualeTraInteractorImpl(
    private val repository: QualeTraRepository,
    private val transferUseCase: TransferUseCase,
) : QualeTraInteractor {

    /**
     * If getInitData throws, the failure is logged and null is returned, so callers get null
     * rather than an exception.
     */
    override suspend fun loadPresets() =
        runCatching { repository.getInitData() }
            .onFailure { LogBroadcaster.log() }
            .getOrNull()

    override suspend fun calculateInstallment(
        optionId: Long,
        summa: BigDecimal,
        pct: BigDecimal,
    ) = repository.calculate(OptionsDto(optionId, summa, pct))

    override suspend fun transfer(dto: TransferInstallmentDto) =
        transferUseCase.execute(dto)

    override suspend fun prepareInit() = repository.loadAllOptions()

    override suspend fun updateOption(id: Long) = repository.getOption(id)

    override suspend fun selectOption(selectedHierarchyItem: OptionsDetailsDtoV3) =
        repository.saveOptionDetails(selectedHierarchyItem)

    override suspend fun loadCardInfo(id: String) = repository.fetchCardInfo(id)

    /**
     * Only the ownFunds field of the updated card limit is returned, and the rest of the result is
     * dropped.
     */
    override suspend fun loadCard(optionId: Long) = repository.updateCardLimit(optionId).ownFunds
}
