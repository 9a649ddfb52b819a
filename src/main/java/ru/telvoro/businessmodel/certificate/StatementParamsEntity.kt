/*
 * Holds the parameter sets for requesting statements and certificates as one sealed, parcelable
 * type, so a request can travel through Android bundles and be split with an exhaustive `when`.
 * Each variant overrides the shared name, language and analytics map and adds its own fields.
 */
package ru.telvoro.businessmodel.certificate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class StatementParamsEntity : Parcelable {
    /**
     * Keeps its certificate details inside certificateCreateEntity instead of flat fields.
     */
    @Parcelize
    data class CertificateCommonEntity(
        override val statementName: String,
        override val paramsAnalyticMap: Map<String, String>,
        override val language: String,
        val certificateCreateEntity: CertificateCreateEntity
    ) : StatementParamsEntity()

    /**
     * Dates are plain strings, and nothing here checks their format or that fromDate precedes
     * toDate.
     */
    @Parcelize
    data class StatementProduct(
        override val statementName: String,
        val statementId: String,
        val productNumber: String,
        val productType: CertificateTypeEnum,
        val fromDate: String,
        val toDate: String,
        override val language: String,
        override val paramsAnalyticMap: Map<String, String>
    ) : StatementParamsEntity()

    /**
     * withAccountStatement flags whether an account statement is requested along with the report.
     */
    @Parcelize
    data class CivilServants(
        override val statementName: String,
        val statementId: String,
        val reportingYear: String,
        val reportingDate: String,
        val withAccountStatement: Boolean,
        override val language: String,
        override val paramsAnalyticMap: Map<String, String>
    ) : StatementParamsEntity()

    /**
     * Takes only a start date, with no end date.
     */
    @Parcelize
    data class AccountWithBalance(
        override val statementName: String,
        val statementId: String,
        val accountNumber: String,
        val fromDate: String,
        override val language: String,
        override val paramsAnalyticMap: Map<String, String>
    ) : StatementParamsEntity()
    /**
     * All four variants override these three values, so callers can read them without knowing the
     * variant.
     */
    abstract val statementName: String
    abstract val language: String
    abstract val paramsAnalyticMap: Map<String, String>
}
