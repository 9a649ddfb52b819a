package ru.telvoro.rcapitalstrategyoperations.domain.entity.tm.withdrawal.partial

import kotlinx.serialization.Serializable
import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractAldaViaEntity.WithdrawLimitPropertiesEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.dissolve.DissolveTextsEntity

/**
 * Данные для формы выставления заявки на частичный вывод
 *
 * @property limitProperties Ограничения выставления предоставления заявки о расторжении
 * @property withdrawalDeadline Даты подачи заявки
 * @property withdrawalTaxInfo Данные для блоков "Порядок учета НДФЛ доходов"
 */
@Serializable
internal class PartialWithdrawInfoEntity(
    val limitProperties: WithdrawLimitPropertiesEntity,
    val withdrawalDeadline: String? = null,
    val withdrawalTaxInfo: DissolveTextsEntity? = null,
)
