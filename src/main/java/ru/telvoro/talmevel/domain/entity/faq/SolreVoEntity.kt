/*
 * Models a FAQ screen as a title, an optional description, a type string and a list of content
 * groups. Each group holds element items, and text-like elements may nest sub-elements. Every
 * class implements both kotlinx Serializable and java.io.Serializable, so one object can be
 * decoded from JSON and also passed through Java serialization. The element and sub-element
 * hierarchies are encoded through FAQElementSerializer and FAQSubElementSerializer instead of
 * generated polymorphic serializers.
 */
package ru.telvoro.talmevel.domain.entity.faq

import kotlinx.serialization.Serializable

@Serializable
data class SolreVoEntity(
    val title: String,
    val description: String?,
    val faqType: String,
    val analyticName: String? = null,
    val content: List<ContentItem>
) : java.io.Serializable {

    @Serializable
    data class ContentItem(
        val chipsTitle: String?,
        val elements: List<ElementItem>,
    ) : java.io.Serializable

    @Serializable
    enum class ElementItemType {
        BOTTOM_TEXT,
        BULLET_TEXT,
        IMAGE_BLOCK,
        BUTTON,
        CONCLUSION,
        UNKNOWN;

        companion object {
            /**
             * Matches the exact, case-sensitive constant name. For example, "BUTTON" maps to
             * BUTTON, while "button", null or any unlisted string fall back to UNKNOWN rather than
             * throwing as valueOf would.
             */
            fun fromValue(type: String?): ElementItemType {
                return values().firstOrNull { it.name == type } ?: UNKNOWN
            }
        }
    }

    @Serializable
    enum class SubElementItemType {
        BUTTON,
        BOTTOM_TEXT,
        UNKNOWN;

        companion object {
            /**
             * Works like ElementItemType.fromValue over a smaller set, so "CONCLUSION" yields
             * UNKNOWN here.
             */
            fun fromValue(type: String?): SubElementItemType {
                return values().firstOrNull { it.name == type } ?: UNKNOWN
            }
        }
    }

    /**
     * Each subclass keeps its type as a raw string rather than an enum. Which subclass a JSON
     * object becomes is decided by FAQElementSerializer.
     */
    @Serializable(with = FAQElementSerializer::class)
    sealed class ElementItem : java.io.Serializable {
        @Serializable
        data class Text(
            val text: String,
            val type: String,
            val subElements: List<SubElementItem>? = null
        ) : ElementItem()

        @Serializable
        data class Tip(
            val text: String,
            val type: String,
            val subElements: List<SubElementItem>? = null
        ) : ElementItem()

        @Serializable
        data class ImageBlock(
            val imageUrl: String?,
            val text: String? = null,
            val type: String,
        ) : ElementItem()

        @Serializable
        data class BulletText(
            val text: String,
            val type: String,
            val subElements: List<SubElementItem>? = null
        ) : ElementItem()

        /**
         * Unlike SubElementItem.Button, the three icon fields are non-null here, so every button
         * element must carry them.
         */
        @Serializable
        data class Button(
            val iconName: String,
            val iconBackgroundColorName: String,
            val iconColorName: String,
            val text: String,
            val type: String,
            val link: String? = null,
            val deeplink: String? = null,
            val handlingType: String? = null,
            val analyticName: String? = null,
        ) : ElementItem()

        @Serializable
        data object Unknown : ElementItem()
    }

    @Serializable(with = FAQSubElementSerializer::class)
    sealed class SubElementItem : java.io.Serializable {
        @Serializable
        data class Text(
            val text: String,
            val type: String,
        ) : SubElementItem()

        @Serializable
        data class Button(
            val text: String,
            val type: String,
            val link: String? = null,
            val deeplink: String? = null,
            val iconName: String? = null,
            val iconBackgroundColorName: String? = null,
            val iconColorName: String? = null,
            val handlingType: String? = null,
            val analyticName: String? = null,
        ) : SubElementItem()

        /**
         * Has no fields, so an object decoded as Unknown keeps none of its original data.
         */
        @Serializable
        data object Unknown : SubElementItem()
    }
}
