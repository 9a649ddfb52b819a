/*
 * Acts as the initializer for one lazy slot of IxtaRioModuleImpl: invoke picks what to build from
 * the index and reads other slots or the owner's dependencies and core component as needed.
 * Because slots 0 and 1 read owner.restApi, their first access also builds the REST API; slot 5
 * reads no other slot, so the chain has no cycle.
 */
package ixtario.di

import app.highrisk.viewmodel.SurveyTaskNavigation
import mapper.SurveyDtoMapper
import app.cyvania.SurveyMapper
import network.RestApiImpl
import app.ixtario.messages.OblaTiaCache2
import app.ixtario.messages.MessageCache
import app.ixtario.messages.SurveyRepositoryImpl
import app.ixtario.messages.SurveysApiHolder
import app.hints.ui.AppUtils

import ru.telvoro.ixtario.data.network.api.RestApi

// Creates the value held by the module's lazy slot with the given index.
class IxtaRioProviderFactory(
    val owner: IxtaRioModuleImpl,
    val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Indices must match the slot numbering in IxtaRioModuleImpl. Any index outside 0–4
        // builds RestApiImpl, so slot 5 depends on the else branch.
        when (index) {
            0 -> {
                // Forces slot 5 first, so SurveysApiHolder and SurveyRepositoryImpl end up sharing
                // one RestApi.
                val restApi = owner.restApi.value as RestApi
                return SurveysApiHolder(restApi)
            }
            1 -> {
                val restApi = owner.restApi.value as RestApi
                val coreComponent = owner.coreComponent
                return SurveyRepositoryImpl(
                    restApi,
                    SurveyMapper(),
                    SurveyDtoMapper(),
                    AppUtils(coreComponent.context, 3),
                    coreComponent.exceptionMapper
                )
            }
            2 -> {
                // Slots 2 and 3 each call getMessagesActions separately and pass the result into
                // different caches.
                return MessageCache(owner.dependencies.getMessagesActions())
            }
            3 -> {
                return OblaTiaCache2(owner.dependencies.getMessagesActions())
            }
            4 -> {
                // Uses the owner's globalNavigator, which createNavigation also hands to every
                // router alongside this object.
                val viewStateStore = owner.coreComponent.viewStateStore
                return SurveyTaskNavigation(
                    viewStateStore,
                    owner.coreComponent.globalNavigator
                )
            }
            else -> {
                val demoMode = owner.coreComponent.demoMode
                return RestApiImpl(
                    demoMode,
                    owner.dependencies.getNetworkActions(),
                    owner.coreComponent.deepLinkNavigator
                )
            }
        }
    }
}
