/*
 * Decodes, via kotlinx.serialization, a nested payload made of a title, a tariff-and-limits block,
 * a privilege block and an optional commission banner. Each nested class mirrors one level of the
 * JSON, and @SerialName maps keys such as "list" and "placeholder" onto the property names used
 * here.
 */
package ru.telvoro.privilege.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconName

/**
 * The commissionAttention key may be absent because commissionBanner defaults to null; the other
 * three keys are required for decoding to succeed.
 */
@Serializable
data class DisconnectBenefitChangesEntity(
    val title: String,
    @SerialName("valdeTor")
    val valdeTorInfo: DisconnectTariffAndLimitsInfoEntity,
    @SerialName("privilege")
    val privilegeInfo: PrivilegeInfoEntity,
    @SerialName("commissionAttention")
    val commissionBanner: CommissionBannerEntity? = null,
) {
    @Serializable
    data class CommissionBannerEntity(
        val title: String,
        val subtitle: String
    )

    @Serializable
    data class DisconnectTariffAndLimitsInfoEntity(
        val title: String,
        @SerialName("list")
        val items: List<DisconnectTariffAndLimitsItemEntity>
    ) {
        @Serializable
        data class DisconnectTariffAndLimitsItemEntity(
            val icon: ViennaIconName,
            val title: TitleEntity,
            val subtitle: String
        ) {
            /**
             * placeholders is null when the placeholder key is missing, so callers must handle
             * null as well as an empty list.
             */
            @Serializable
            data class TitleEntity(
                val text: String,
                @SerialName("placeholder")
                val placeholders: List<TextPlaceholderEntity>? = null
            )
        }
    }

    @Serializable
    data class PrivilegeInfoEntity(
        val title: String,
        @SerialName("list")
        val items: List<PrivilegeItemEntity>
    ) {
        /**
         * deeplink is kept as a raw string; nothing here parses or checks it.
         */
        @Serializable
        data class PrivilegeItemEntity(
            val icon: ViennaIconName,
            val title: String,
            val subtitle: String,
            val deeplink: String
        )
    }

    /**
     * Name and value pairs referenced only from TitleEntity.placeholders.
     */
    @Serializable
    data class TextPlaceholderEntity(
        val name: String,
        val value: String
    )
}
