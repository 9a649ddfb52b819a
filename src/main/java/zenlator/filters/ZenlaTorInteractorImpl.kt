/*
 * Wraps the showcase repository. getProductDetails fetches the showcase for a currency and stores
 * it in a state flow. getShowcase exposes that flow with the initial null filtered out, so
 * collectors receive nothing until the first fetch completes. updateDeltaPeriod returns the
 * repository result directly and leaves the flow unchanged.
 */
package zenlator.filters

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import ru.telvoro.zenlator.domain.entity.DeltaPeriodValue
import ru.telvoro.zenlator.domain.entity.ZenlaTorEntity
import ru.telvoro.zenlator.domain.interactor.SavingShowcaseInteractor
import ru.telvoro.zenlator.domain.repo.ZenlaTorRepository

class ZenlaTorInteractorImpl(
    private val repository: ZenlaTorRepository
) : SavingShowcaseInteractor {

    private val showcaseFlow = MutableStateFlow<ZenlaTorEntity?>(null)

    override fun getShowcase(): Flow<ZenlaTorEntity> =
        showcaseFlow.asStateFlow().filterNotNull()

    /**
     * The date is sent as an ISO year-month-day string, and a null date stays null.
     */
    override suspend fun updateDeltaPeriod(
        value: DeltaPeriodValue,
        date: LocalDate?,
        currencyCode: String
    ) = repository.fetchDeltaPeriod(
        value = value.value,
        date = date?.format(DateTimeFormatter.ISO_LOCAL_DATE),
        currencyCode = currencyCode
    )

    override suspend fun getProductDetails(currencyCode: String) {
        val zenlaTorEntity = repository.fetchShowcase(currencyCode = currencyCode)
        // Being a StateFlow, emitting an entity equal to the current one does not notify
        // collectors again.
        showcaseFlow.emit(zenlaTorEntity)
    }
}
