/*
 * Builds the objects behind the component's lazy fields: each lazy calls invoke once, and the slot
 * picks which branch runs. Branches take their inputs from the owner's other lazies, so the first
 * build of one slot can build others, and each of those is then cached in its own lazy. Slot 10
 * and any number without a branch fall to the else case.
 */
package brarelin.wiring

import app.brarelin.di.HistoryApiImpl
import app.bravitro.history2.ClientManagerHolder
import app.bravitro.history2.BraviTroAdditionalInfoMapper
import app.bravitro.history2.ResourceManagerHolder
import app.bravitro.history2.TransactionHistoryMapper
import app.bravitro.history2.TransactionMappers
import app.bravitro.history2.TransactionTitleMapper
import app.notification.di.NotificationsFactory
import callbacks.ComponentLambda
import common.ApiServiceRegistry
import bravitro.cbrpm.delay.DelayedCbrpmActions
import bravitro.history.DemoSwitchingRestApi
import brarelin.data.repository.BrareLinRepositoryImpl
import mapping.IndexedMapper
import okhttp3.Call
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.TlsTypeEntity
import ru.telvoro.brarelin.BraviTroCbrpmActions
import ru.telvoro.brarelin.data.network.api.RestApi
import ru.telvoro.notification.NotificationInteractor

/** Фабрика зависимостей компонента: slot выбирает, какой объект создать. */
class DependencyFactory(
    private val owner: BrareLinComponentImpl,
    private val slot: Int,
) : Function0<Any?> {
    override fun invoke(): Any =
        when (slot) {
            4 -> NotificationsFactory(
                owner.coreComponent.navigator(),
                owner.coreComponent.context,
                owner.dependencies.externalNavigator(),
                NotificationInteractor.defaults
            )
            // RestApi поверх mTLS-клиента из действий ЦБ РФ
            6 -> {
                // The call factory comes from the actions of slot 5, so in demo mode the wrapping
                // DelayedCbrpmActions supplies it.
                val factory: Call.Factory = (owner.cbrpmActions.value as BraviTroCbrpmActions)
                    .callFactory(TlsTypeEntity.MTLS)
                ApiServiceRegistry.getInstance().createService(RestApi::class.java, factory, true) as RestApi
            }
            // Reads restApi (slot 3) and not the mTLS api directly, so repository calls go through
            // the demo-switching layer.
            2 -> BrareLinRepositoryImpl(
                api = owner.restApi.value as RestApi,
                actions = owner.cbrpmActions.value as BraviTroCbrpmActions,
                coroutineContext = owner.dependencies.coroutineContext()
            )
            // Receives the demo mode object itself, not its flag, while the real api behind it is
            // the mTLS service of slot 6.
            3 -> DemoSwitchingRestApi(
                isDemo = owner.coreComponent.demoMode(),
                realRestApi = owner.mtlsRestApi.value as RestApi,
                deepLinkNavigator = owner.coreComponent.deepLinkNavigator()
            )
            // в демо-режиме действия оборачиваются
            5 -> run {
                val real: BraviTroCbrpmActions = owner.dependencies.cbrpmActions()

                // The flag is read once, when the lazy first runs; later changes to demo mode do
                // not replace the instance already cached.
                if (
                    owner.coreComponent.demoMode().isEnabled
                ) DelayedCbrpmActions(owner.coreComponent.context, real)
                else real
            }
            0 -> HistoryApiImpl(
                ComponentLambda(owner, 11)
            )
            // Both this branch and slot 7 read transactionTitleMapper through the lazy, so they
            // share one TransactionTitleMapper.
            8 -> TransactionMappers(
                ruleGateway = owner.transactionTitleMapper.value as TransactionTitleMapper,
                detailsHolder = owner.additionalInfoMapper.value as BraviTroAdditionalInfoMapper
            )
            7 -> TransactionHistoryMapper(
                owner.transactionTitleMapper.value as TransactionTitleMapper
            )
            9 -> TransactionTitleMapper(
                owner.coreComponent.resourceManager()
            )
            // The holder comes from resourceManagerHolder, whose slot 10 is served by the else
            // branch below.
            1 -> BraviTroAdditionalInfoMapper(
                IndexedMapper(0),
                IndexedMapper(0),
                ClientManagerHolder(owner.coreComponent.clientManager()),
                owner.resourceManagerHolder.value as ResourceManagerHolder
            )
            else -> ResourceManagerHolder(
                resourceManager = owner.coreComponent.resourceManager()
            )
        }
}
