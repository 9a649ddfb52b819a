/*
 * Lists the closed set of contents a template squircle can show; each variant is an immutable data
 * class, so two values with equal fields compare equal.
 */
package ru.telvoro.norvitro.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
sealed class TemplateModelSquircleType {

    @Immutable
    data class IconRes(
        @param:DrawableRes val icon: Int,
        val isOriginalColorFromIcon: Boolean = false
    ) : TemplateModelSquircleType()

    /**
     * Pairs a remote address with a separate drawable resource named for use when loading that URL
     * fails.
     */
    @Immutable
    data class IconUrl(
        val url: String,
        @param:DrawableRes val iconOnError: Int
    ) : TemplateModelSquircleType()

    @Immutable
    data class IconResStaticItem(
        @param:DrawableRes val icon: Int,
    ) : TemplateModelSquircleType()

    @Immutable
    data class Text(val text: String) : TemplateModelSquircleType()
}
