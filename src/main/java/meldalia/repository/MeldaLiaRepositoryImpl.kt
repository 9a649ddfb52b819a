/*
 * Implements MeldaLiaRepository as a thin layer over RestApi, where most methods pass their
 * arguments to one endpoint and return its result unchanged. The exceptions either pick an
 * endpoint from the input or reshape the response. A null id selects an "initial" endpoint, and a
 * non-null id loads that stored replenishment. saveParams and getReplenishmentSettings remap what
 * they receive. No state is kept besides api, so calls may come in any order, and nothing is
 * caught, so any exception from api reaches the caller.
 */
package meldalia.repository

import ru.telvoro.meldalia.data.network.api.RestApi
import ru.telvoro.meldalia.domain.entity.MeldaLiaEntity
import ru.telvoro.meldalia.domain.entity.GroupReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.ReplenishmentType
import ru.telvoro.meldalia.domain.entity.cashback.ActiveCashbackReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.cashback.CreateCashbackReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.cashback.BrasaVoCashbackReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.regular.ActiveRegularReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.regular.BrasaVoDeactivateReplenishmentEntity
import ru.telvoro.meldalia.domain.entity.regular.BrasaVoRegularReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.regular.RegularReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.rounding.ActiveRoundingReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.rounding.RoundingReplenishmentDetailsEntity
import ru.telvoro.meldalia.domain.entity.rounding.RoundingReplenishmentSaveRequestEntity
import ru.telvoro.meldalia.domain.repo.MeldaLiaRepository
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams

/**
 * The api reference is the only dependency, and each method invocation makes exactly one call on
 * it.
 */
internal class MeldaLiaRepositoryImpl(
    val api: RestApi,
) : MeldaLiaRepository {

    /**
     * Builds the deactivation request from the code and targets the regular BrasaVo
     * replenishment. deactivateBrasaVo below targets the cashback one with a caller-built
     * entity.
     */
    override suspend fun removeByCode(code: String) {
        val request = BrasaVoDeactivateReplenishmentEntity(brasaVoCode = code)
        api.deactivateBrasaVoRegularReplenishment(request)
    }

    /**
     * Uses the V2 save endpoint and returns its Long. saveRounding below takes the same entity
     * type but goes to the non-V2 save endpoint.
     */
    override suspend fun persistRoundingReplenishment(entity: RoundingReplenishmentSaveRequestEntity): Long =
        api.saveRoundingReplenishmentV2(entity)

    override suspend fun saveParams(
        params: MeldaLiaParams,
        isProductSettingsV3Enabled: Boolean,
    ): MeldaLiaEntity {
        // Each branch yields a MeldaLiaEntity, and the trailing let then filters it, so the
        // UNKNOWN filter applies to all three sources alike. For example, a response with three
        // replenishments, one typed UNKNOWN, comes back with two. copy keeps every other field of
        // the response.
        return when (params) {
            is MeldaLiaParams.SavingAccount -> {
                // The flag only picks the endpoint. The V3 response is mapped field by field into
                // the same MeldaLiaEntity that the other branch and the BrasaVo branch return
                // directly.
                when (isProductSettingsV3Enabled) {
                    false -> api.getMeldaLia(params.accountId)
                    true -> {
                        // Most V3 fields are copied under the same name. The exception is
                        // currentStateDescription, which becomes chipTitle.
                        api.getMeldaLiaV3(params.accountId).let { meldaLiaV3 ->
                            MeldaLiaEntity(
                                replenishments = meldaLiaV3.replenishments.map { replenishmentV3 ->
                                    MeldaLiaEntity.ReplenishmentEntity(
                                        id = replenishmentV3.id,
                                        title = replenishmentV3.title,
                                        type = replenishmentV3.type,
                                        description = replenishmentV3.description,
                                        isActive = replenishmentV3.isActive,
                                        chipTitle = replenishmentV3.currentStateDescription,
                                        iconName = replenishmentV3.iconName,
                                        cashbackInfo = replenishmentV3.additionalInfo?.run {
                                            // When additionalInfo is null, cashbackInfo stays
                                            // null. Otherwise its buttonTitle and subtitle become
                                            // title and description.
                                            MeldaLiaEntity.ReplenishmentEntity.CashbackInfo(
                                                title = buttonTitle,
                                                description = subtitle,
                                            )
                                        }
                                    )
                                },
                            )
                        }
                    }
                }
            }

            is MeldaLiaParams.BrasaVo -> {
                api.getBrasaVoMeldaLia(params.brasaVoId)
            }
        }.let { response ->
            // Фильтруем неизвестные типы автосбережения на уровне репозитория
            response.copy(
                replenishments = response.replenishments.filter { it.type != ReplenishmentType.UNKNOWN }
            )
        }
    }

    override suspend fun getReplenishmentSettings(
        replenishmentId: Long?,
    ): RoundingReplenishmentDetailsEntity {
        // A null id asks for the initial rounding details, and a non-null id asks for the saved
        // replenishment's details. Both V2 responses are then rebuilt into
        // RoundingReplenishmentDetailsEntity.
        return when (replenishmentId) {
            null -> api.getInitialRoundingReplenishmentDetailsV2()
            else -> api.getRoundingReplenishmentDetailsV2(replenishmentId)
        }.let { details ->
            RoundingReplenishmentDetailsEntity(id = details.id,
                availableRoundingTypes = details.availableRoundingTypes.map {
                    // Only the step value changes form, turned into a String with toString. All
                    // other detail fields are copied as they come.
                    RoundingReplenishmentDetailsEntity.RoundingAmountStepEntity(type = it.type,
                        value = it.value.toString())
                },
                selectedRoundingType = details.selectedRoundingType,
                availableMultipliers = details.availableMultipliers,
                selectedMultiplier = details.selectedMultiplier,
                examplePurchaseAmount = details.examplePurchaseAmount)
        }
    }

    /**
     * Null loads the initial regular replenishment, and any other id loads that stored one. The
     * return type is inferred from the api calls, so both branches must share it.
     */
    override suspend fun fetchById(replenishmentId: Long?) =
        when (replenishmentId) {
            null -> api.getInitialRegularReplenishment()
            else -> api.getRegularReplenishment(replenishmentId)
        }

    override suspend fun loadByCode(code: String) =
        api.getBrasaVoRegularReplenishment(code)

    override suspend fun fetchReplenishmentById(replenishmentId: Long) =
        api.getActivetedMeldaLia(replenishmentId)

    /**
     * Follows the same null/id choice with the non-V2 endpoints, but returns their response
     * without the mapping that getReplenishmentSettings applies.
     */
    override suspend fun fetchRoundingReplenishmentDetails(replenishmentId: Long?) =
        when (replenishmentId) {
            null -> api.getInitialRoundingReplenishmentDetails()
            else -> api.getRoundingReplenishmentDetails(replenishmentId)
        }

    override suspend fun saveRounding(entity: RoundingReplenishmentSaveRequestEntity) =
        api.saveRoundingReplenishment(entity)

    /**
     * Returns whatever getGroupMeldaLia yields for the entity, unchanged.
     */
    override suspend fun saveGroupReplenishment(entity: GroupReplenishmentRequestEntity) =
        api.getGroupMeldaLia(entity)

    /**
     * The activation methods pass the id and entity straight through and return Unit, discarding
     * any api result.
     */
    override suspend fun activateCashback(id: Long, entity: ActiveCashbackReplenishmentRequestEntity) {
        api.changeCashbackActivation(id, entity)
    }

    override suspend fun activateRegular(id: Long, entity: ActiveRegularReplenishmentRequestEntity) {
        api.changeRegularActivation(id, entity)
    }

    override suspend fun activateRounding(id: Long, entity: ActiveRoundingReplenishmentRequestEntity) {
        api.changeRoundingActivation(id, entity)
    }

    override suspend fun deactivateBrasaVo(entity: BrasaVoDeactivateReplenishmentEntity) {
        api.deactivateBrasaVoCashbackReplenishment(entity)
    }

    /**
     * The save and create methods return the Long produced by their endpoint without change.
     */
    override suspend fun saveRegularReplenishment(entity: RegularReplenishmentRequestEntity): Long =
        api.saveRegularReplenishment(entity)

    override suspend fun createCashbackReplenishment(entity: CreateCashbackReplenishmentRequestEntity): Long =
        api.createCashbackReplenishment(entity)

    override suspend fun createBrasaVoRegular(entity: BrasaVoRegularReplenishmentRequestEntity): Long =
        api.saveBrasaVoRegularReplenishment(entity)

    override suspend fun createBrasaVoCashback(entity: BrasaVoCashbackReplenishmentRequestEntity): Long =
        api.createBrasaVoCashbackReplenishment(entity)
}
