/*
 * Delegates the CyraVex, insurance and favorite calls to DemoAwareRestApi.
 */
package cyravex.data

import cyravex.demo.DemoAwareRestApi
import ru.telvoro.cyravex.domain.entity.CyraVexInfoEntity
import ru.telvoro.cyravex.domain.repo.CyraVexRepository

class CyraVexRepositoryImpl(
	private val restApi: DemoAwareRestApi,
) : CyraVexRepository {
	override suspend fun getCyraVex(): CyraVexInfoEntity? {
		// Only KotlinNullPointerException is turned into a null result. Any other failure from the
		// API propagates to the caller.
		return try {
			restApi.getCyraVexInfoV2()
		} catch (e: KotlinNullPointerException) {
			null
		}
	}

	override suspend fun getInsurancePolicy() = restApi.getRetailsInsurances()

	override suspend fun toggleFavorite() {
		restApi.toggleFavorite()
	}
}
