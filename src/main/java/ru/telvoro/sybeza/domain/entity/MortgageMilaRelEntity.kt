package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.sybeza.domain.entity.termselection.TermSelectionEntity

/**
 * Every property has a default, so this decodes from an empty JSON object and any missing key
 * takes the default shown here.
 */
@Serializable
data class MortgageMilaRelEntity(
    override val purpose: Purpose? = null, // тип сделки
    override val realtyType: RealtyType? = null, // тип недвижимости
    override val whereToBuy: WhereToBuy? = null, // где купить
    override val hasAlreadyUsedMaternityCapital: Boolean? = false, // использовали ли мат. капитал
    override val singleOwner: Boolean? = null, // единоличный ли собственник
    override val wasMarried: Boolean? = null, // состояли ли в браке
    override val refinancingLoanPurpose: RefinancingLoanPurpose? = null, // цель рефинансируемого кредита
    val whatToRefinance: WhatToRefinance? = null, // что рефинансируем
    val useCashOutRefinance: Boolean = false, // использует ли кэш-аут рефинансирование
    val useMaternityCapital: Boolean = false, // использовать ли мат. капитал
    val pledgeRegionId: Int? = null, // регион залога
    val insuranceType: InsuranceType? = null, // комбинированный, залоговый
    val appraisalReportType: AppraisalReportType? = null, // выбор оценки
    val amount: Long? = null, // стоимость недвижимости
    val initialContributionAmount: Long? = null, // первоначальный взнос
    val creditPeriod: Int? = null, // срок кредитования
    val pledgeAmount: Long? = null, // стоимость предмета залога
) : TermSelectionEntity {

    /**
     * Enum constants in this class are serialized by name, so renaming or removing one breaks
     * decoding of values already stored or received.
     */
    enum class Purpose {
        BUY_REALTY,
        BUY_REALTY_UNDER_BAIL,
        REFINANCE,
        GET_LOAN_UNDER_BAIL,
    }

    enum class RealtyType {
        FLAT,
        APARTMENT,
        SECONDARY_BUILDING,
        ROOM_IN_FLAT,
        PART_IN_FLAT,
        ROOM_IN_FLAT_UNDER_BAIL,
        PART_IN_FLAT_UNDER_BAIL,
        ;
    }

    enum class RefinancingLoanPurpose {
        FLAT,
        APARTMENT,
        REALTY_UNDER_BAIL,
        ANY_PURPOSES_UNDER_BAIL,
        TOWNHOUSE,
    }

    enum class WhereToBuy {
        FLAT_IN_NEW_BUILDING,
        FLAT_IN_SECONDARY_BUILDING,
        ;
    }

    enum class WhatToRefinance {
        MORTGAGE,
        MORTGAGE_AND_OTHER_LOANS,
        ;
    }

    enum class InsuranceType {
        COMPLEX,
        PROPERTY,
        ;
    }

    enum class AppraisalReportType {
        NEW,
        OLD
        ;
    }
}
