/*
 * Fetches product categories over HTTP and removes categories whose feature flag is off. A failed
 * response with a non-empty error body becomes GetProductCategoriesException carrying the first
 * message; any other failure becomes HttpException. A successful body is decoded into a mutable
 * list, and then the subscription and mortgage entries are dropped when they are disabled.
 */
package productcategories

import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import ru.telvoro.renraria.ConfigActions
import ru.telvoro.renraria.data.network.dto.ProductCategoryDto
import ru.telvoro.renraria.data.network.dto.ProductCategoryErrorDto
import ru.telvoro.renraria.data.source.remote.RemoteDataSource
import ru.telvoro.renraria.infrastructure.exception.GetProductCategoriesException
import storefront.network.DemoRestApi

class ProductCategoryRemoteDataSource(
	private val api: DemoRestApi,
	private val configActions: ConfigActions,
	private val serializer: Json
) : RemoteDataSource {

	override suspend fun loadFilteredProductCategories(iso: Double?): List<ProductCategoryDto> {
		val httpResponse = api.getProductCategories(iso)
		if (!httpResponse.isSuccessful) {
			val errorBody = httpResponse.errorBody()
			// OkHttp reports -1 for an unknown length, so such bodies go to HttpException instead
			// of being decoded.
			val responseErrorLength = errorBody?.contentLength() ?: 0L
			if (errorBody != null && responseErrorLength > 0) {
				val error = serializer.decodeFromString(ProductCategoryErrorDto.serializer(), errorBody.string())
				// Throws NoSuchElementException instead if the error DTO has no messages.
				throw GetProductCategoriesException(error.messages.first())
			}
			throw HttpException(httpResponse)
		}
		val productList = serializer.decodeFromString(
			ListSerializer(ProductCategoryDto.serializer()),
			requireNotNull(httpResponse.body()?.string())
		).toMutableList()

		productList.apply {
			// Removes only the first entry with the matching code; first() suspends until the flag
			// flow emits its current value.
			firstOrNull { it.code == CATEGORY_SUBSCRIPTION }?.takeIf { !configActions.isSubscriptionEnabled().first() }
				?.let { element -> remove(element) }
		}
		productList.apply {
			firstOrNull { it.code == CATEGORY_MORTGAGE }?.takeIf { !configActions.isMortgageEnabled() }
				?.let { element -> remove(element) }
		}

		return productList
	}

	private companion object {
		const val CATEGORY_SUBSCRIPTION = "subscription"
		const val CATEGORY_MORTGAGE = "mortgage"
	}
}
