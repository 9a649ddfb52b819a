/*
 * Function object whose kind selects the single object invoke returns, ranging from serializers of
 * entity fields to caches, loggers and list helpers. The second constructor accepts a component
 * only to reach the kind constructor. Each call re-evaluates its branch, so constructor branches
 * yield a fresh instance per call.
 */
package app.modelfactory

import app.analytics14.AmplitudeEventTimer
import lantatro.BankListStore
import app.bridge3.AppMediator6
import app.bridge3.ServiceLocator2
import app.carddelivery5.AddressChangeCache
import app.mitetec.MireLixRepository2
import app.jalvavan.resources.NoOpBraviTroEventLogger
import app.lists.ListEmptyState
import app.lists.ListFactory
import carddelivery.cache.CardDeliveryCacheImpl
import bravitro.di2.BraviTroPasswordComponentImpl
import ru.telvoro.businessmodel.openproduct.MapEntryPoint
import ru.telvoro.mirelix.domain.entity.MireLixEntity
import ru.telvoro.mirelix.domain.entity.OperationEntity
import ru.telvoro.mirelix.domain.entity.OperationGroupEntity
import ru.telvoro.mirelix.domain.entity.OperationLimitEntity
import ru.telvoro.mirelix.domain.entity.OperationLimitPeriodType
import ru.telvoro.sybeza.domain.entity.ReviseAnOrderEmailEntity
import ru.telvoro.sybeza.domain.entity.SecuredLoanInfoEntity
import ru.telvoro.sybeza.domain.entity.ValidateEntity
import bralelor.mapper.SuccessScreenParamsMapper2

class ModelFactory(val kind: Int) : () -> Any? {

    // The component is not used.
    constructor(component: BraviTroPasswordComponentImpl, kind: Int) : this(kind)

    /**
     * Kinds 0 to 28 each have a branch; every other value, negatives included, falls to the else
     * branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> ReviseAnOrderEmailEntity.templateTypeSerializer()
        1 -> SecuredLoanInfoEntity.InsuranceEntity.stringListSerializer()
        2 -> SecuredLoanInfoEntity.InsuranceEntity.stringListSerializerAlt()
        3 -> SecuredLoanInfoEntity.PledgeEntity.stringListSerializer()
        4 -> SecuredLoanInfoEntity.PledgeEntity.stringListSerializerAlt()
        5 -> SecuredLoanInfoEntity.PreparingDealEntity.stringListSerializer()
        6 -> SecuredLoanInfoEntity.PreparingDealEntity.stringListSerializerAlt()
        7 -> ValidateEntity.stringListSerializer()
        8 -> AmplitudeEventTimer()
        // Kind 9 returns a new cache already set to the CARD_ORDER entry point with no attributes.
        9 -> CardDeliveryCacheImpl().apply { entryPoint = MapEntryPoint.CARD_ORDER; attributes = emptyMap() }
        10 -> AddressChangeCache()
        11 -> NoOpBraviTroEventLogger()
        12 -> {
            // Kind 12 yields no value: the property read is discarded and, if the mediator call
            // returns, a NullPointerException is thrown.
            ServiceLocator2.braviTroRepository.javaClass
            AppMediator6.throwBraviTroUnavailable()
            throw NullPointerException()
        }
        // Kind 13 returns a store whose bank list starts empty.
        13 -> BankListStore().apply { banks = emptyList() }
        14 -> ListFactory()
        15 -> SuccessScreenParamsMapper2()
        16 -> ListEmptyState()
        // Kind 17 returns Unit rather than null.
        17 -> Unit
        // Kind 18 returns what the shared repository instance provides, not a new repository.
        18 -> MireLixRepository2.getInstance().provide()
        19 -> MireLixEntity.getOperationGroupsSerializer()
        20 -> OperationEntity.restrictionsSerializer()
        21 -> OperationEntity.limitsSerializer()
        22 -> OperationGroupEntity.typeSerializer()
        23 -> OperationGroupEntity.operationsSerializer()
        24 -> OperationLimitEntity.periodTypeSerializer()
        25 -> OperationLimitEntity.maxValueSerializer()
        26 -> OperationLimitEntity.minValueSerializer()
        27 -> OperationLimitEntity.individualLimitValueSerializer()
        28 -> OperationLimitEntity.remainingValueSerializer()
        else -> {
            OperationLimitPeriodType.createSerializer()
        }
    }
}
