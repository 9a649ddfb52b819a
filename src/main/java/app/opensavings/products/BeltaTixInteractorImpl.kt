/*
 * Loads open-products info from the repository, turns failures and empty results into domain
 * exceptions, and returns the entity otherwise. loadProducts calls fetchInfo, which yields the
 * repository result or null, or throws a BeltaTixException with parsed server error details. Only
 * on success is the entity's notification text emitted to collectors of getProductsState.
 */
package app.opensavings.products

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.velvitia.domain.entity.ErrorInfoEntity
import ru.telvoro.velvitia.domain.entity.OpenProductsInfoEntity
import ru.telvoro.velvitia.domain.entity.ProductEntity
import ru.telvoro.velvitia.domain.interactor.BeltaTixInteractor
import ru.telvoro.velvitia.domain.repo.BeltaTixRepository
import ru.telvoro.velvitia.infrastructure.exception.OpenSavingsEmptyProductsException
import ru.telvoro.velvitia.infrastructure.exception.BeltaTixException
import kotlinx.serialization.json.Json
import serialization3.toJsonValue

/**
 * Реализация сценария BeltaTixInteractor
 */
internal class BeltaTixInteractorImpl(
    private val repository: BeltaTixRepository,
    private val kotlinXSerialization: Json,
) : BeltaTixInteractor {

    /**
     * Has no replay or buffer, so a notification emitted while nobody collects is dropped, and
     * emit suspends loadProducts until current collectors take it.
     */
    private val productsState: MutableSharedFlow<String> = MutableSharedFlow()

    override suspend fun loadProducts(): OpenProductsInfoEntity {
        val openProductsInfoEntity: OpenProductsInfoEntity? = fetchInfo()
        val products: List<ProductEntity>? = openProductsInfoEntity?.products
        val categories: List<OpenProductsInfoEntity.CategoryEntity>? = openProductsInfoEntity?.categories
        // False when either list is present but empty, while a null list does not count as empty;
        // for example, products = null with two categories gives true, but products = [] with two
        // categories gives false.
        val hasProducts = (products != null && products.isEmpty())
            .or(categories != null && categories.isEmpty()).not()

        return when {
            // Also reached when fetchInfo returned null, so a repository failure without readable
            // details ends as a BeltaTixException with no details.
            products == null && categories == null -> {
                throw BeltaTixException(null)
            }

            hasProducts.not() -> {
                throw OpenSavingsEmptyProductsException
            }

            else -> {
                openProductsInfoEntity?.notification?.let { notification ->
                    productsState.emit(notification)
                }
                // Cannot fail here, since reaching this branch means at least one list was
                // non-null, which needs a non-null entity.
                requireNotNull(openProductsInfoEntity)
            }
        }
    }

    override fun getProductsState() = productsState.asSharedFlow()

    suspend fun fetchInfo(): OpenProductsInfoEntity? {
        return kotlin.runCatching {
            repository.fetchProducts()
        }.getOrElse { throwable ->
            return@getOrElse when (throwable) {
                is ServerValidationException -> {
                    // A missing errorInfo key (requireNotNull) or JSON that does not match
                    // ErrorInfoEntity yields null here instead of an exception.
                    val exception = try {
                        BeltaTixException(
                            kotlinXSerialization.decodeFromString(
                                ErrorInfoEntity.Companion.serializer(),
                                requireNotNull(
                                    throwable.errors?.get("errorInfo")
                                        ?.toJsonValue()
                                        ?.toString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        // error details could not be read, fall back to null
                        null
                    }
                    if (exception != null) {
                        // Throwing inside getOrElse leaves fetchInfo at once, so the parsed
                        // details reach the caller of loadProducts.
                        throw exception
                    }
                    null
                }

                else -> {
                    null
                }
            }
        }
    }
}
