/*
 * Holds the full details of a fund as one parcelable value so it can be passed between Android
 * components, and derives a basic Fund from it on demand. Three nested enums give the operation
 * types, management types and risk levels, each bound to a lowercase serialized name.
 */
package ru.telvoro.businessmodel.cylafen.fund.details

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.money.Money
import ru.telvoro.businessmodel.cylafen.fund.Fund
import java.time.LocalDateTime

/**
 * Detailed information about a [Fund].
 */
@Parcelize
public data class FundDetailsEntity(
   public val id: String,
   public val currency: Currency,
   public val documents: List<Fund.FundDocument>,
   public val expenses: FundExpensesEntity,
   public val fees: FundFeesEntity,
   public val investmentMinimals: Fund.FundInvestmentMinimals,
   public val issuer: String,
   public val managementType: ManagementType,
   public val outline: String,
   public val portfolio: FundPortfolioEntity? = null,
   public val portfolioInfo: String,
   public val profitability: Fund.FundProfitability,
   public val recommendedInvestmentPeriod: Int? = null,
   public val riskLevel: RiskLevel,
   public val riskReason: String,
   public val shareCost: Money,
   public val shareCostDate: LocalDateTime,
   public val strategyInfo: String,
   public val taxBenefitsInfo: String,
   public val title: String,
   public val applicationRequired: Boolean,
   public val flags: FundDetailsFlagsEntity,
   public val config: FundDetailsConfigEntity? = null,
   public val dynamicsExplanation: String? = null,
   public val ignoreFundSuspension: Set<OperationType>,
) : Parcelable {

   /**
    * Equivalent of this [FundDetailsEntity] as a basic [Fund].
    */
   @IgnoredOnParcel
   public val fund: Fund by lazy {
      // Built once on first access and skipped when parcelling, so after unparcelling it is
      // rebuilt from the restored fields. Arguments are positional and must follow the Fund
      // constructor's order. Share cost becomes a BigDecimal, and the shares-left and profit
      // values are null whenever portfolio is null.
      Fund(
         id,
         title,
         issuer,
         outline,
         "",
         shareCost.bigDecimalAmount(),
         portfolio?.shareLeft?.toBigDecimal(),
         currency,
         documents,
         investmentMinimals,
         profitability,
         portfolio?.profitMoney?.bigDecimalAmount(),
         applicationRequired,
      )
   }

   /**
    * Possible operation types for a [Fund].
    */
   @Serializable
   public enum class OperationType {
      /**
       * The lowercase names are the serialized form, so "buy" decodes to BUY; a string not listed
       * among these fails kotlinx decoding. These values fill the ignoreFundSuspension set.
       */
      @SerialName("buy") BUY,
      @SerialName("repayment") REPAYMENT,
      @SerialName("exchange") EXCHANGE,
   }

   /**
    * Management type values for a [Fund].
    */
   @Serializable
   public enum class ManagementType {

      /**
       * The [Fund] is actively managed.
       */
      @SerialName("active") ACTIVE,

      /**
       * The [Fund] is not actively managed.
       */
      @SerialName("inactive") INACTIVE,
   }

   /**
    * Possible risk levels for a [Fund].
    */
   @Serializable
   public enum class RiskLevel {
      /**
       * Only two levels exist, so decoding a risk string other than "low" or "high" fails.
       */
      @SerialName("low") LOW,
      @SerialName("high") HIGH,
   }
}
