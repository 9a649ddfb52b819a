/*
 * Fetches credit card products from RestApi, keeps only those that pass isFullyConfigured and maps
 * them to domain models with CreditCardProductMapper. getCreditProduct filters a list response,
 * getProcessingVariables turns a single default product into a list of zero or one, and
 * getOneClickEndDates returns a Single built once through lazyDefault.
 */
package galvevia.data.repository

import app.scheduling.f_2
import lazylambdas.LazyLambda
import maplambdas.MapLambda
import ru.telvoro.galvevia.data.mapper.CreditCardProductMapper
import ru.telvoro.galvevia.data.network.api.RestApi
import ru.telvoro.galvevia.data.network.dto.CreditCardProductDto
import ru.telvoro.galvevia.domain.repo.CreditCardProductRepository
import io.reactivex.Single

internal class CreditCardProductRepositoryImpl(
    val creditCardProductMapper: CreditCardProductMapper,
    val restApi: RestApi,
) : CreditCardProductRepository {

    /**
     * Computed on first access only; later calls get the same instance.
     */
    val lazyDefault = lazy(LazyLambda(this, 5))

    fun isFullyConfigured(dto: CreditCardProductDto): Boolean {
        // Null or empty conditions fail; null features count as zero, so a product with two
        // features is dropped even when its conditions are present.
        return dto.conditions.isNullOrEmpty().not() && (dto.features?.size ?: 0) >= 3
    }

    override fun getCreditProduct() =
        restApi.getBelneRix(true)
            .subscribeOn(f_2.b)
            .map { listDto ->
                val filteredList = mutableListOf<CreditCardProductDto>()

                listDto.forEach { dto ->
                    if (isFullyConfigured(dto) == true) {
                        filteredList.add(dto)
                    }
                }

                creditCardProductMapper.mapList(filteredList)
            }
            .map(MapLambda(22))

    override fun getOneClickEndDates(): Single<*> {
        // The cast throws ClassCastException if the lazy value is not a Single.
        return lazyDefault.value as Single<*>
    }

    override fun getProcessingVariables() =
        restApi.getCreditDefaultProduct()
            .map {
                if (isFullyConfigured(it)) {
                    listOf(creditCardProductMapper.mapProduct(it))
                } else {
                    emptyList()
                }
            }
            .subscribeOn(f_2.b)
}
