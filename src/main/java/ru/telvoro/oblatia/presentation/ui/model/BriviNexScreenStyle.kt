/*
 * Holds a note screen's presentation type plus its text styles and body colour resource. These
 * default to H2, B2_MEDIUM, B2_REGULAR and vienna_text_and_icons_tertiary, so only type is
 * required.
 */
package ru.telvoro.oblatia.presentation.ui.model

import android.os.Parcelable
import brivinex.NoteScreenPresentation
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.resources8.ViennaColorIds
import app.ixtario.content.TypographyStyle

/**
 * Any property added here needs a type that both serialization mechanisms accept.
 */
@Serializable
@Parcelize
data class BriviNexScreenStyle(
    val type: NoteScreenPresentation,
    val titleTextStyle: TypographyStyle = TypographyStyle.H2,
    val paragraphTitleTextStyle: TypographyStyle = TypographyStyle.B2_MEDIUM,
    val paragraphBodyTextStyle: TypographyStyle = TypographyStyle.B2_REGULAR,
    val paragraphBodyTextColorResId: Int = ViennaColorIds.vienna_text_and_icons_tertiary
) : Parcelable, java.io.Serializable
