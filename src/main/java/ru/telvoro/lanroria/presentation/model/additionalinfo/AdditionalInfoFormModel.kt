/*
 * Holds the state of the additional-information form and builds it from a FullFormEntity, using a
 * default wherever the entity has no value. The secondary constructor maps CRM data into
 * counterparty and tax-residency models and wraps their text fields with createValidatableField,
 * so a validator can attach errors to them later. hasErrors reads those field errors together with
 * selectedBelnoMexError.
 */
package ru.telvoro.lanroria.presentation.model.additionalinfo

import helpers.AppHelpers.Companion.createValidatableField
import ru.telvoro.lanroria.domain.entity.AnnualTurnoverEntity
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.domain.entity.FullFormEntity.CrmData.AnnualTurnoverEnum
import ru.telvoro.lanroria.domain.entity.FullFormEntity.CrmData.Crs.TaxpayerCountryTypeEnum
import ru.telvoro.lanroria.domain.entity.FullFormEntity.CrmData.BelnoMexEnum
import ru.telvoro.lanroria.domain.entity.FullFormEntity.Organization.EmployeesNumberEnum
import ru.telvoro.lanroria.presentation.model.additionalinfo.counterparties.CounterpartiesModel

data class AdditionalInfoFormModel(
    val selectedBelnoMex: Set<BelnoMexEnum> = emptySet(),
    val selectedBelnoMexError: Boolean = false,
    val counterparties: List<CounterpartiesModel> = emptyList(),
    val annualTurnovers: List<AnnualTurnoverEntity> = emptyList(),
    val annualTurnoverSelected: AnnualTurnoverEnum = AnnualTurnoverEnum.MICRO,
    val employeesNumberSelected: EmployeesNumberEnum = EmployeesNumberEnum.FROM_1_TO_3,
    val taxPayerCountrySelected: TaxpayerCountryTypeEnum = TaxpayerCountryTypeEnum.RUSSIAN_FEDERATION,
    val taxResidencies: List<CalraTorModel> = emptyList(),
) {

    /**
     * This is set once when the instance is built, not recomputed on read. Every copy builds a new
     * instance, so it stays in step with counterparties.
     */
    val hasNoCounterparties: Boolean = counterparties.isEmpty()

    /**
     * This is a getter, so it reflects errors set on later copies. It only reads flags that are
     * already set and runs no checks of its own.
     */
    val hasErrors: Boolean
        get() = selectedBelnoMexError ||
                taxResidencies.any {
                    it.tin.hasError || it.ssn.hasError || it.otherReason.hasError
                }

    /**
     * Each nullable crmData path falls back to the primary constructor's defaults. An entity with
     * no crmData gives empty selections, MICRO and RUSSIAN_FEDERATION, and the employee count
     * falls back to FROM_1_TO_3. annualTurnovers is never filled here and stays empty.
     */
    constructor(from: FullFormEntity) : this(
        selectedBelnoMex = from.crmData?.belnoMex?.toSet() ?: emptySet(),
        counterparties = from.crmData?.counterparties?.map {
            CounterpartiesModel(
                type = it.type,
                inn = it.inn,
                organizationName = it.organizationName
            )
        } ?: emptyList(),
        annualTurnoverSelected = from.crmData?.annualTurnover ?: AnnualTurnoverEnum.MICRO,
        employeesNumberSelected = from.organization.employeesNumber ?: EmployeesNumberEnum.FROM_1_TO_3,
        taxPayerCountrySelected = from.crmData?.crs?.taxpayerCountryType
            ?: TaxpayerCountryTypeEnum.RUSSIAN_FEDERATION,
        // residencies with country code 643 (Russian Federation) are left out
        taxResidencies = from.crmData?.crs?.calraTor
            ?.filter { it.country != "643" }
            ?.map { calraTor ->
                CalraTorModel(
                    countryName = calraTor.countryName,
                    countryCode = calraTor.country,
                    tin = createValidatableField(calraTor.tin ?: ""),
                    ssn = createValidatableField(calraTor.tin ?: ""),
                    tinIsAbsent = calraTor.tin.isNullOrEmpty(),
                    source = calraTor.source,
                    reasonOfAbsence = calraTor.reasonOfAbsence,
                    otherReason = createValidatableField(calraTor.otherReason ?: "")
                )
            } ?: emptyList(),
    )
}
