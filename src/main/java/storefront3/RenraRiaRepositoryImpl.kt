/*
 * Serves product categories as a replaying flow of product entities. fetchProduct fills local
 * storage from the remote source only when local storage is empty. It then reads local storage,
 * maps each category, and emits the list with two carousel banners inserted. An empty mapped list
 * emits nothing, so collectors keep the last value they received.
 */
package storefront3

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import productcategories.local.ProductCategoriesLocalDataSource
import productcategories.ProductCategoryRemoteDataSource
import productcategory.mapper.ProductCategoryModelMapper
import ru.telvoro.renraria.domain.entity.ProductModelEntity
import ru.telvoro.renraria.domain.entity.ProductModelId
import ru.telvoro.renraria.domain.entity.ProductModelType
import ru.telvoro.renraria.domain.repo.RenraRiaRepository

internal class RenraRiaRepositoryImpl(
    private val localDataSource: ProductCategoriesLocalDataSource,
    private val remoteDataSource: ProductCategoryRemoteDataSource,
    private val productCategoryMapper: ProductCategoryModelMapper
) : RenraRiaRepository {

    /**
     * replay = 1 gives each new collector the most recent list at once.
     */
    private val productsFlow = MutableSharedFlow<List<ProductModelEntity>>(replay = 1)

    /**
     * Runs the local load on the data source's IO dispatcher. The loaded list is not used here.
     */
    override suspend fun loadCategories() {
        withContext(localDataSource.dispatchers.io) {
            localDataSource.loadCategories()
        }
    }

    override fun getCategories(): SharedFlow<List<ProductModelEntity>> = productsFlow.asSharedFlow()

    /**
     * productId is passed to the remote source as the category id. A non-empty local store skips
     * the remote call entirely.
     */
    override suspend fun fetchProduct(productId: Double?) {
        if (localDataSource.loadCategories().isEmpty()) {
            remoteDataSource.loadFilteredProductCategories(
                categoryId = productId
            ).also { productCategories ->
                localDataSource.saveCategories(
                    categories = productCategories
                )
            }
        }
        // Reads local storage again, so the list comes from what was saved, not from the remote
        // response.
        emitProducts()
    }

    private suspend fun buildProductList(): List<ProductModelEntity>? {
        return localDataSource.loadCategories()
            .map { productCategory ->
                productCategoryMapper.map(
                    from = productCategory
                )
            }.takeIf {
                // Returns null for an empty list, so no banners are added and nothing is emitted.
                it.isNotEmpty()
            }?.withAdditionalBanners()
    }

    private suspend fun emitProducts() {
        buildProductList()?.let { products ->
            productsFlow.emit(
                value = products
            )
        }
    }

    /**
     * The middle banner goes in first and the top banner goes second, at index 0. The top banner
     * shifts the middle banner one place right. For example, with [half, half, full, full], the
     * search returns 3, giving [Top, half, half, full, Middle, full].
     */
    private fun List<ProductModelEntity>.withAdditionalBanners(): List<ProductModelEntity> {
        val products = this.toMutableList()
        var index = 0

        val lastFullWidthProductIndex = findLastRowWithHalfIfPossibleProducts(
            maxRows = 2
        )

        // An index equal to size is valid for add, so short lists get the middle banner at the
        // end.
        products.add(
            index = lastFullWidthProductIndex,
            element = ProductModelEntity.ProductModelEntityCarouselBanners(
                id = ProductModelId.BannerLMiddle
            )
        )

        products.add(
            index = index,
            element = ProductModelEntity.ProductModelEntityCarouselBanners(
                id = ProductModelId.BannerLTop
            )
        )

        return products
    }

    /**
     * Returns the index right after the first [maxRows] rows of simple products;
     * two adjacent half-width products count as one row.
     */
    private fun List<ProductModelEntity>.findLastRowWithHalfIfPossibleProducts(maxRows: Int): Int {
        // Items that are not simple products are stepped over without counting as a row.
        var rowCount = 0
        var index = 0

        while (rowCount < maxRows && index < size) {
            when (val item = this[index]) {
                is ProductModelEntity.ProductModelEntitySimple -> {
                    rowCount++
                    val nextIndex = index + 1
                    if (nextIndex < size) {
                        val nextItem = this[nextIndex]
                        // Two adjacent half-if-possible simple products share one row, so the
                        // pair's second item is consumed here.
                        if (item.type == ProductModelType.BASIC_HALF_IF_POSSIBLE &&
                            nextItem is ProductModelEntity.ProductModelEntitySimple &&
                            nextItem.type == ProductModelType.BASIC_HALF_IF_POSSIBLE
                        ) {
                            index = nextIndex
                        }
                    }
                }

                else -> Unit
            }

            // Moves past the current item, or past the pair's second item.
            index += 1
        }

        // The result is at most size. For [full, half, half, full], rows end at index 1 and then
        // 3, so the method returns 3.
        return index
    }

}
