/*
 * Describes the privilege screen payloads as a closed set of kotlinx.serialization data classes:
 * an intro with tariff points and a create button, a policy-info variant, and a policy-issued
 * variant with a send button. Many properties are read from differently named JSON keys through
 * @SerialName; for example, description comes from "body" and certificateNumber from "promocode".
 * The nested Button and InsuranceDetails types are shared by the variants.
 */
package ru.telvoro.fenvero.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Subtype choice is made by ValviNexPrivilegeDeserializer, not by the default sealed-type
 * discriminator, so a new subtype must also be handled there.
 */
@Serializable(with = ValviNexPrivilegeDeserializer::class)
sealed interface ValviNexPrivilegeEntity {

    /**
     * Every property without a default is required, so a payload missing any of these keys fails
     * to decode as an intro.
     */
    @Serializable
    data class IntroEntity(
        val title: String,
        @SerialName("body")
        val description: String,
        @SerialName("tariffDescription")
        val tariffPoints: List<TariffPoint>,
        @SerialName("insuranceDetails")
        val insuranceDetails: InsuranceDetails,
        @SerialName("createButton")
        val createButton: Button.TitleButton,
    ) : ValviNexPrivilegeEntity {

        @Serializable
        data class TariffPoint(
            val title: String,
            @SerialName("image")
            val iconName: String,
            val subtitle: String? = null,
            val details: Details? = null,
        ) {

            /**
             * The JSON key "body" fills description, while the key "description" fills the
             * detailPoints list.
             */
            @Serializable
            data class Details(
                val title: String,
                @SerialName("body")
                val description: String,
                @SerialName("description")
                val detailPoints: List<DetailPoint>,
            ) {

                @Serializable
                data class DetailPoint(
                    val title: String,
                    @SerialName("image")
                    val iconName: String,
                )
            }
        }
    }

    /**
     * canUpdateToDms is nullable but has no default, so under default Json settings the
     * "updateToDms" key must be present, though its value may be null.
     */
    @Serializable
    data class PolicyInfoEntity(
        val title: String,
        @SerialName("body")
        val description: String,
        @SerialName("promocode")
        val certificateNumber: String,
        val holderName: String,
        val policyStartDate: String,
        val policyEndDate: String,
        val valviNexButton: Button.TitleLinkButton,
        @SerialName("updateToDms")
        val canUpdateToDms: Boolean?,
    ) : ValviNexPrivilegeEntity

    @Serializable
    data class PolicyIssuedEntity(
        val title: String,
        @SerialName("body")
        val description: String,
        @SerialName("promocode")
        val certificateNumber: String,
        @SerialName("insuranceDetails")
        val insuranceDetails: InsuranceDetails,
        val endDate: String,
        val valviNexButton: Button.TitleLinkButton,
        @SerialName("sendButton")
        val sendButton: Button.TitleMessageButton,
        @SerialName("updateToDms")
        val canUpdateToDms: Boolean?,
    ) : ValviNexPrivilegeEntity

    /**
     * Each property of this type names a concrete subtype, so it is decoded as that plain class
     * without a type discriminator.
     */
    @Serializable
    sealed class Button {
        abstract val title: String

        @Serializable
        data class TitleButton(override val title: String) : Button()

        /**
         * The message is read from the "text" key.
         */
        @Serializable
        data class TitleMessageButton(
            override val title: String,
            @SerialName("text")
            val message: String,
        ) : Button()

        @Serializable
        data class TitleLinkButton(
            override val title: String,
            val link: String,
        ) : Button()
    }

    /**
     * Only text and link are required; subtitle and subText fall back to null when absent.
     */
    @Serializable
    data class InsuranceDetails(
        @SerialName("text")
        val text: String,
        @SerialName("link")
        val link: String,
        val subtitle: String? = null,
        val subText: String? = null,
    )
}
