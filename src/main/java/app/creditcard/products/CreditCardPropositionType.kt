/*
 * Lists the credit card proposition kinds, each with an Int value matching its Gson serialized
 * name.
 */
package app.creditcard.products

import com.google.gson.annotations.SerializedName

enum class CreditCardPropositionType(val value: Int) {

    @SerializedName("0")
    ACTION_REQUIRED(0),

    @SerializedName("1")
    INFORMATION(1),

    @SerializedName("3")
    PRE_APPROVED_CREDIT_CARD(3),
}
