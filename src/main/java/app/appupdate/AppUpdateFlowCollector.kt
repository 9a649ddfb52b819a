/*
 * Flow collector that hands each received update entity to the router from the API's router
 * factory.
 */
package app.appupdate

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.appupdate.domain.entity.AppUpdateEntity

class AppUpdateFlowCollector(private val api: AppUpdateApiImpl) : FlowCollector<AppUpdateEntity> {

    override suspend fun emit(value: AppUpdateEntity) {
        api.router().showUpdate(value)
    }
}
