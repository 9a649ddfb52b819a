/*
 * Serializable model of one screen in a multi-step restructuring flow, encoded and decoded with
 * kotlinx.serialization. A screen has a kind, a back-button flag, title text, an optional list of
 * items and an optional footer. Items, footer, agreement, badge and button are nested serializable
 * types, and three enums limit screen, item and button kinds to fixed sets.
 */
package ru.telvoro.elvaria.domain.entity

import app.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class RestructuringFlowEntity(
    val screenId: String,
    val backButtonEnabled: Boolean,
    val type: ScreenType,
    val title: String,
    val subtitle: String?,
    val items: List<ItemEntity>?,
    val footer: FooterEntity?,
) {
    /**
     * With default decoding settings, enum values are matched by constant name, so a screen kind
     * outside this set makes decoding fail.
     */
    @Serializable
    enum class ScreenType {
        SIMPLE_SELECT,
        DATE_INPUT,
        INPUT,
        CARD_LIST,
        PROGRAM_INFO,
        SUMMARY,
        STATUS,
    }

    /**
     * dateFrom and dateTo are read and written through LocalDateSerializer, so their text format
     * is set there.
     */
    @Serializable
    data class ItemEntity(
        val id: Int,
        val type: ItemType,
        val value: String,
        val description: String?,
        val image: String?,
        val amount: String?,
        val backgroundColor: String?,
        val descriptionFirst: Boolean?,
        val textColor: String?,
        val iconColor: String?,
        val information: InformationEntity?,
        val deepLink: String?,
        @Serializable(with = LocalDateSerializer::class)
        val dateFrom: LocalDate?,
        @Serializable(with = LocalDateSerializer::class)
        val dateTo: LocalDate?,
        val badge: BadgeEntity?
    )

    @Serializable
    enum class ItemType {
        SIMPLE,
        SQUIRCLE,
        INPUT,
        DATE_INPUT,
        TABLE_CARD_SELECT,
        STATUS
    }

    @Serializable
    data class InformationEntity(
        val title: String,
        val subtitle: String?,
        val value: String,
        val buttonText: String?
    )

    @Serializable
    data class BadgeEntity(
        val value: String,
        val backgroundColor: String,
        val textColor: String
    )

    /**
     * The button is not nullable while the agreement is, so every decoded footer has exactly one
     * button.
     */
    @Serializable
    data class FooterEntity(
        val agreement: AgreementEntity?,
        val button: ButtonEntity
    )

    @Serializable
    data class AgreementEntity(
        val text: String,
        val link: String?,
        val url: String?
    )

    @Serializable
    data class ButtonEntity(
        val type: ButtonType,
        val text: String,
        val deepLink: String?
    )

    @Serializable
    enum class ButtonType {
        NEXT,
        ACTIVE_OPERATION,
        DEEP_LINK,
        CLOSE
    }
}
