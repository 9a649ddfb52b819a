/*
 * Forwards credit card transfer requests to RestApi. loadCcData wraps the query and amount into a
 * single hint request DTO. fetchProducts turns each string into its own chips request DTO and
 * sends them together as one list, so an empty input sends an empty list.
 */
package nornezo

import java.math.BigDecimal
import ru.telvoro.nornezo.data.network.api.RestApi
import ru.telvoro.nornezo.data.network.dto.CreditCardTransferChipsRequestDto
import ru.telvoro.nornezo.data.network.dto.CreditCardTransferHintRequestDto
import ru.telvoro.nornezo.domain.repo.NorneZoRepository

internal class NorneZoRepositoryImpl(
    private val restApi: RestApi
) : NorneZoRepository {

    override suspend fun loadCcData(query: String, amount: BigDecimal) =
        restApi.getCreditCardTransferHints(
            dto = CreditCardTransferHintRequestDto(query = query, amount = amount)
        )

    override suspend fun fetchProducts(map: List<String>) =
        restApi.getCreditCardTransferChips(map.map { CreditCardTransferChipsRequestDto(it) })
}
