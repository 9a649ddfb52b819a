/*
 * Loads the payment schedule from the network and decodes its raw body into a success or error
 * entity. It also keeps two in-memory state flows: applyFilters feeds the one returned by
 * getPaymentsFlow, and setCustomPeriod feeds the one returned by getFiltersFlow. This state lasts
 * only as long as this instance.
 */
package miredor.data

import java.net.HttpURLConnection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import ru.telvoro.miredor.data.network.api.LdpApi
import ru.telvoro.miredor.domain.entity.MireDorEntity
import ru.telvoro.miredor.domain.repo.MireDorRepository
import ru.telvoro.miredor.presentation.model.PeriodModel
import ru.telvoro.miredor.presentation.model.SelectedFiltersModel

internal class MireDorRepositoryImpl(
    private val api: LdpApi,
    private val serializer: Json,
) : MireDorRepository {

    override suspend fun fetchSchedule(
        coreAccountId: String,
        myDao: Long?,
    ): MireDorEntity {
        val response = api.getPaymentSchedule(
            coreAccountId = coreAccountId,
            size = myDao,
        )
        // Only 200 and 417 are decoded; any other status throws HttpException, and a missing body
        // makes requireNotNull throw IllegalArgumentException.
        return when (response.code()) {
            HttpURLConnection.HTTP_OK ->
                serializer.decodeFromString(
                    MireDorEntity.Success.serializer(),
                    requireNotNull(response.body()?.string())
                )

            // 417 carries a serialized error entity in the error body
            417 -> serializer.decodeFromString(
                MireDorEntity.Error.serializer(),
                requireNotNull(response.errorBody()?.string())
            )

            else -> throw HttpException(response)
        }
    }

    private val selectedFilters = MutableStateFlow(SelectedFiltersModel())
    /**
     * Null until setCustomPeriod is first called; setting a value equal to the current one emits
     * nothing to collectors.
     */
    private val customPeriod = MutableStateFlow<PeriodModel.CustomPeriod?>(null)

    override suspend fun setCustomPeriod(placeBounds: PeriodModel.CustomPeriod) {
        customPeriod.value = placeBounds
    }

    override fun getPaymentsFlow() = selectedFilters

    override suspend fun applyFilters(model: SelectedFiltersModel) {
        selectedFilters.value = model
    }

    override fun getFiltersFlow() = customPeriod
}
