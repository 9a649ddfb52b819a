/*
 * Represents each kind of statement request as a closed set of data classes, so a `when` over
 * StatementModel can be checked for exhaustiveness. Every variant carries a name and a string map,
 * and the last one wraps a certificate entity instead of holding dates.
 */
package ru.telvoro.alledex.presentation.model

import ru.telvoro.businessmodel.certificate.CertificateCreateEntity
import ru.telvoro.businessmodel.certificate.CertificateTypeEnum

sealed class StatementModel {
    abstract val statementName: String

    /**
     * Every subtype overrides this in its constructor, so equals, hashCode and copy of each data
     * class include the map.
     */
    abstract val paramsAnalyticMap: Map<String, String>

    /**
     * Holds only a start date, with no end date, unlike StatementProductModel.
     */
    data class AccountWithBalanceModel(
        override val statementName: String,
        val statementId: String,
        val accountNumber: String,
        val fromDate: String,
        val language: String,
        override val paramsAnalyticMap: Map<String, String>
    ) : StatementModel()

    /**
     * The only variant with a Boolean option, and it uses a year plus a single date rather than a
     * range.
     */
    data class CivilServantsModel(
        override val statementName: String,
        val statementId: String,
        val reportingYear: String,
        val reportingDate: String,
        val withAccountStatement: Boolean,
        val language: String,
        override val paramsAnalyticMap: Map<String, String>,
    ) : StatementModel()

    data class StatementProductModel(
        override val statementName: String,
        val statementId: String,
        val productNumber: String,
        val productType: CertificateTypeEnum,
        val fromDate: String,
        val toDate: String,
        val language: String,
        override val paramsAnalyticMap: Map<String, String>
    ) : StatementModel()

    /**
     * Has no statementId or date fields, because its request details sit in the wrapped
     * CertificateCreateEntity.
     */
    data class CertificateCommonModel(
        override val statementName: String,
        val language: String,
        override val paramsAnalyticMap: Map<String, String>,
        val certificateCreateEntity: CertificateCreateEntity
    ) : StatementModel()
}
