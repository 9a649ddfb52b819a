/*
 * Maps an integer variant to one serializer or dependency object, returned as Any? so callers must
 * cast it to the type they expect. Serializer variants call static factories on domain entities.
 * Variants 17 to 19 look up their dependencies through holders when invoke runs, not when the
 * lambda is built.
 */
package di.factories

import accountslist.di.AccountsListComponentImpl
import accruals.model.AddressDtoSerializer
import accruals.model.SubscriptionDtoSerializer
import app.deeplink3.CylafenDeeplinkHandler
import coreaccess.CoreComponentAccess
import valsarel.api.LanvaNexHolder
import app.navigation14.e_2
import app.navigation14.g1_2
import ru.telvoro.accruals.domain.entity.SubscriptionType
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions
import ru.telvoro.zalsavan.domain.entity.ZalsaVanBraviTroDataEntity
import ru.telvoro.zalsavan.domain.entity.ZalsaVanEntity
import ru.telvoro.zalsavan.domain.entity.NavigationType
import ru.telvoro.daldevan.domain.entity.SetOrderEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractAldaViaEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyDocumentEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyFeatureEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyFeesEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyPropertyEntity

class DependencyProviderLambda(val variant: Int) : Function0<Any?> {

    // each variant lazily provides one serializer or dependency
    override operator fun invoke(): Any? {
        // Variants 0 to 28 are matched explicitly; any other value, such as -1 or 29, falls
        // through to the SetOrderEntity serializer, so an out-of-range variant returns a value
        // instead of failing.
        return when (variant) {
            // Types with several serializer factories take consecutive variants, e.g. 6 to 10 for
            // the five StrategyFeesEntity factories.
            0 -> ContractAldaViaEntity.WithdrawLimitPropertiesEntity.createFirstSerializer()
            1 -> ContractAldaViaEntity.WithdrawLimitPropertiesEntity.createSecondSerializer()
            2 -> ContractAldaViaEntity.WithdrawLimitPropertiesEntity.createThirdSerializer()
            3 -> StrategyDocumentEntity.createSerializer()
            4 -> StrategyDocumentEntity.DocumentType.createSerializer()
            5 -> StrategyFeatureEntity.FeatureType.createSerializer()
            6 -> StrategyFeesEntity.createFirstSerializer()
            7 -> StrategyFeesEntity.createSecondSerializer()
            8 -> StrategyFeesEntity.createThirdSerializer()
            9 -> StrategyFeesEntity.createFourthSerializer()
            10 -> StrategyFeesEntity.createFifthSerializer()
            11 -> StrategyFeesEntity.ManagementFeesEntity.createFirstSerializer()
            12 -> StrategyFeesEntity.ManagementFeesEntity.createSecondSerializer()
            13 -> StrategyFeesEntity.ManagementFeesType.createSerializer()
            14 -> StrategyFeesEntity.SuccessFeeEntity.createFirstSerializer()
            15 -> StrategyFeesEntity.SuccessFeeEntity.createSecondSerializer()
            16 -> StrategyPropertyEntity.PropertyType.createSerializer()
            17 -> LanvaNexHolder.get().primaryDependency()
            18 -> LanvaNexHolder.get().secondaryDependency()
            19 -> {
                // The core component is fetched on every call, so each invocation of variant 19
                // builds a new AccountsListComponentImpl around the current core component.
                val component = CoreComponentAccess.get().coreComponent()
                AccountsListComponentImpl(component)
            }
            20 -> FileDownloadOptions.createSerializer()
            21 -> CylafenDeeplinkHandler()
            22 -> e_2(AddressDtoSerializer)
            // Passes the fully qualified enum class name together with every SubscriptionType
            // value to g1_2.b.
            23 -> g1_2.b("ru.telvoro.accruals.domain.entity.SubscriptionType", SubscriptionType.values())
            24 -> e_2(SubscriptionDtoSerializer)
            // Builds the same e_2 wrapper around AddressDtoSerializer as variant 22.
            25 -> e_2(AddressDtoSerializer)
            26 -> ZalsaVanBraviTroDataEntity.createSerializer()
            27 -> ZalsaVanEntity.createSerializer()
            28 -> NavigationType.createSerializer()
            else -> SetOrderEntity.createSerializer()
        }
    }
}
