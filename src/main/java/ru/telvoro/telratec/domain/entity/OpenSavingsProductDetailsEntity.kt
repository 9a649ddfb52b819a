/*
 * Declares the kotlinx.serialization model for an open savings product's details: tariff
 * identifiers, benefits, interest rates by period, an accrual scheme with a histogram example and
 * a templated explanation, and links. Every top-level property has a default, so missing keys
 * decode to null or empty strings. Benefit and AccrualScheme implement DelegateAdapter.ItemType,
 * so their instances fit where that type is expected.
 */
package ru.telvoro.telratec.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.compositeadapter.DelegateAdapter

@Serializable
data class OpenSavingsProductDetailsEntity(
    val lpc: String? = null,
    val gpc: String? = null,
    val tariffId: Long? = null,
    val benefits: List<Benefit>? = null,
    val interestRate: InterestRate? = null,
    val accrualScheme: AccrualScheme? = null,
    val tariffLink: String? = null,
    val moneyInsurance: String? = null,
    val imageUrlPath: String? = null,
    val links: List<Link>? = null,
    val name: String = "",
    val type: String = ""
) {

    /**
     * Neither property has a default, so under default Json settings both keys must be present,
     * though either may be null.
     */
    @Serializable
    data class Benefit(
        val header: String?,
        val description: String?
    ) : DelegateAdapter.ItemType

    @Serializable
    data class InterestRate(
        val header: String?,
        val description: String?,
        val rates: List<Rate>?
    ) {

        /**
         * Both fields are non-null without defaults, so a rate entry missing either key fails to
         * decode.
         */
        @Serializable
        data class Rate(
            val rate: String,
            val period: String
        )
    }

    /**
     * Only isMinBalance has a default, false when its key is absent.
     */
    @Serializable
    data class AccrualScheme(
        val description: String?,
        val example: Example?,
        val exampleExplanation: ExampleExplanation?,
        val isMinBalance: Boolean = false
    ) : DelegateAdapter.ItemType {

        @Serializable
        data class Example(
            val header: String?,
            val description: String?,
            val histogram: List<Histogram>?
        ) {

            @Serializable
            data class Histogram(
                val description: String,
                @Contextual val value: BigDecimal,
                val orderPriority: Int
            )
        }

        @Serializable
        data class ExampleExplanation(
            val header: String?,
            val explanation: List<String>?,
            val descriptionTemplate: String?,
            val descriptionBoldValues: List<DescriptionValues>?,
            val legalOffert: String?
        ) {

            /**
             * Pairs a placeholder string with its value; this class performs no substitution into
             * descriptionTemplate.
             */
            @Serializable
            data class DescriptionValues(
                val placeholder: String,
                val value: String
            )
        }
    }

    @Serializable
    data class Link(
        val link: String,
        val text: String
    )
}
