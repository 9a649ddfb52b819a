/*
 * Describes an investment fund as an immutable value that can be passed between Android components
 * as a Parcelable and encoded with kotlinx.serialization. The BigDecimal fields are marked
 * @Contextual, so the serializers module in use must register a BigDecimal serializer. Nested
 * types group the fund's documents, minimum amounts and profitability figures, and two computed
 * properties are derived from the stored fields.
 */
package ru.telvoro.businessmodel.cylafen.fund

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Parcelize
@Serializable
data class Fund(
        val id: String,
        val title: String,
        val issuer: String,
        val outline: String? = null,
        val infoUrl: String,
        @Contextual
        val costShare: BigDecimal,
        @Contextual
        val shareLeft: BigDecimal? = null,
        val currency: Currency,
        val documents: List<FundDocument>,
        val investmentMinimals: FundInvestmentMinimals,
        val profitability: FundProfitability,
        @Contextual
        val profitMoney: BigDecimal? = null,
        val applicationRequired: Boolean
) : Parcelable {

    @Parcelize
    @Serializable
    data class FundDocument(
            val title: String,
            val url: String
    ) : Parcelable

    @Parcelize
    @Serializable
    data class FundInvestmentMinimals(
            @Contextual
            val first: BigDecimal,
            @Contextual
            val next: BigDecimal
    ) : Parcelable

    @Parcelize
    @Serializable
    data class FundProfitability(
            @Contextual
            val oneYear: BigDecimal,
            @Contextual
            val threeYears: BigDecimal
    ) : Parcelable

    /**
     * Joins issuer and title with " - ", so issuer "A" and title "B" give "A - B".
     */
    val fullName: String
        get() = "$issuer - $title"

    /**
     * False when shareLeft is null, zero or negative. The null check lets the compiler smart-cast
     * shareLeft so it can be compared.
     */
    val hasShareLeft: Boolean
        get() = shareLeft != null && shareLeft > BigDecimal.ZERO
}
