/*
 * Immutable description of one benefit card: optional texts, an icon name or image URL, a size
 * type, a click flag and an optional deeplink.
 */
package ru.telvoro.galrodex.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class BenefitModel(

    val id: Int,

    val title: String? = null,

    val subtitle: String? = null,

    val type: Type,

    val iconName: String? = null,

    val imageUrl: String? = null,

    val amplitudeName: String = "",

    val clickable: Boolean = false,

    val deeplinkUrl: String? = null,

    ) {

    /**
     * Size variant the card is built with.
     */
    enum class Type {

        BIG,

        SMALL,

        WIDE
    }
}
