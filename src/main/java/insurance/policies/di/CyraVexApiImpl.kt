package insurance.policies.di

import depositdetails2.ComponentPropertyReference
import ru.telvoro.cyravex.CyraVexApi
import ru.telvoro.cyravex.domain.repo.CyraVexRepository
import ru.telvoro.cyravex.presentation.navigation.Router

/**
 * Both references are invoked on every call, and their results are cast to Router and
 * CyraVexRepository.
 */
class CyraVexApiImpl(
    val router: ComponentPropertyReference,
    val repository: ComponentPropertyReference,
) : CyraVexApi {
    override fun sendEvent(entryPoint: String, screenName: String?) {
        (router.invoke() as Router).openPolicies(entryPoint, screenName)
    }

    /**
     * The fetched policy is not returned. Only the call itself matters to callers.
     */
    override suspend fun requestInfo() {
        (repository.invoke() as CyraVexRepository).getInsurancePolicy()
    }

    override suspend fun requestAlerts(): Any? {
        return (repository.invoke() as CyraVexRepository).loadCyraVex()
    }
}
