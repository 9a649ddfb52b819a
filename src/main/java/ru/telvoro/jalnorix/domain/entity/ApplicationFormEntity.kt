/*
 * Kotlinx-serializable model of a form screen with a required title and button list and an
 * optional detail, icon, image and item list. Each button carries an action, and each item holds
 * texts that may embed a link.
 */
package ru.telvoro.jalnorix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ApplicationFormEntity(
    val title: String,
    val detail: String? = null,
    val icon: String? = null,
    val image: String? = null,
    val buttons: List<ButtonEntity>,
    val items: List<ItemEntity>? = null,
) {

    /**
     * Style falls back to SECONDARY when the input omits it.
     */
    @Serializable
    data class ButtonEntity(
        val style: StyleButtonType = StyleButtonType.SECONDARY,
        val action: ActionEntity,
        val text: String
    )

    enum class StyleButtonType {
        PRIMARY,
        SECONDARY
    }

    /**
     * Type defaults to UNKNOWN when omitted; form and link are both optional and independent of
     * the type.
     */
    @Serializable
    data class ActionEntity(
        val type: ActionType = ActionType.UNKNOWN,
        val form: String? = null,
        val link: String? = null
    )

    enum class ActionType {
        FORM,
        LINK,
        CLOSE,
        BACK,
        MAIN,
        UNKNOWN
    }

    /**
     * Title is required, while detail may be absent.
     */
    @Serializable
    data class ItemEntity(
        val type: ItemType = ItemType.UNKNOWN,
        val icon: String? = null,
        val title: TextEntity,
        val detail: TextEntity? = null
    )

    enum class ItemType {
        BULLET,
        UNKNOWN
    }

    @Serializable
    data class TextEntity(val text: String, val link: LinkEntity? = null)

    /**
     * Text and url are required; type falls back to UNKNOWN.
     */
    @Serializable
    data class LinkEntity(val text: String, val type: LinkType = LinkType.UNKNOWN, val url: String)

    enum class LinkType {
        WEB,
        MAIL,
        UNKNOWN
    }
}
