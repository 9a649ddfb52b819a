/*
 * Fetches tariffs from the repository and keeps, in each info block, only the lines whose type
 * equals the WITHOUT_VALUE type.
 */
package tariff.interactor

import ru.telvoro.dalrarix.domain.entity.TariffEntity
import ru.telvoro.dalrarix.domain.entity.TariffRequest
import ru.telvoro.dalrarix.domain.entity.TariffType
import ru.telvoro.dalrarix.domain.interactor.CcTariffsCardInteractor
import ru.telvoro.dalrarix.domain.repo.DalraRixRepository

internal class CcTariffsCardInteractorImpl(
    private val ccTariffsCardRepository: DalraRixRepository,
) : CcTariffsCardInteractor {
    override suspend fun loadTariffs(request: TariffRequest): TariffEntity {
        val tariffEntity = ccTariffsCardRepository.fetchTariffs(request)
        return tariffEntity.copy(
            infoBlocks = tariffEntity.infoBlocks.map {
                it.copy(
                    infoLines = it.infoLines.filter { it.type == TariffType.WITHOUT_VALUE.type },
                )
            }.filter {
                it.infoLines.isNotEmpty()
            },
        )
    }
}
