/*
 * Holds one request's data as an immutable value that can be passed between Android components as
 * a Parcelable, written with kotlinx serialization, and Java-serialized. Optional fields default
 * to null and the status defaults to Draft, so callers need to pass only the required fields.
 * signDate is written through a dedicated LocalDateTime serializer. The nested RequestType says
 * which kind of request the model describes.
 */
package ru.telvoro.mirovan.presentation.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import app.serializers.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2UpSaleConditionsEntity
import ru.telvoro.businessmodel.loan.loansApplicationList.MiroVanDocumentEntity
import ru.telvoro.businessmodel.loan.loansApplicationList.MiroVanIncomeConfirmationTypeEntity
import ru.telvoro.mirovan.domain.entity.MortgageRequestEntity

/**
 * Модель заявки.
 */
@Serializable
@Immutable
@Parcelize
data class LoanRequestModel(
    val id: String,
    val type: RequestType,
    val availableIncomeConfirmations: MiroVanIncomeConfirmationTypeEntity?,
    val productName: String?,
    val shortDescription: String?,
    val userAmount: Double?,
    val userTerm: Int?,
    val userRate: Double?,
    val userPayment: Double?,
    val userInsurance: Boolean?,
    val stateBehavior: StateBehaviorModel,

    val lpc: String? = null,
    val gpc: String? = null,

    val statusCode: MortgageRequestEntity.Code = MortgageRequestEntity.Code.Draft,
    val personalLoanConditionsModel: LoanConditionsModel?,

    val details: LoanRequestDetailsModel? = null,

    val documents: List<MiroVanDocumentEntity>? = null,
    val alternativeDocuments: List<MiroVanDocumentEntity>? = null,

    val widgetV2DataModel: WidgetV2DataModel,
    val upSaleConditionsEntity: MiroVanV2UpSaleConditionsEntity? = null,
    val coolingPeriod: Int? = null,
    @Serializable(LocalDateTimeSerializer::class)
    val signDate: LocalDateTime? = null,
) : Parcelable, java.io.Serializable {

    /**
     * Serialization stores these constants by name by default, so renaming one changes the stored
     * form.
     */
    enum class RequestType {
        LOAN,
        MORTGAGE,
        DEAL,
        THIRD_PERSON_CHANGE_ACCOUNT,
        CHANGE_LOAN_ACCOUNT;

        /**
         * Only LOAN matches; the other four kinds, including CHANGE_LOAN_ACCOUNT, return false.
         */
        fun isLoan(): Boolean = this == LOAN
        /**
         * Only MORTGAGE matches; DEAL and the account-change kinds return false.
         */
        fun isMortgage(): Boolean = this == MORTGAGE
    }
}
