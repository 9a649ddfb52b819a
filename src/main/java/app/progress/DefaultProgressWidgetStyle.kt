/*
 * Bundles the text styles and colors a progress widget is drawn with (title, description, progress
 * bar, activation code, link and background) into one immutable value that implements
 * ProgressWidgetStyle.
 */
package app.progress

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import ru.telvoro.uiv2.compose.progress.progressWidget.ProgressWidgetStyle

/**
 * squircleBackgroundColor and squircleIconColor lack override, so they are not part of
 * ProgressWidgetStyle and can be read only through this concrete type. Data class equality still
 * compares all nineteen values.
 */
data class DefaultProgressWidgetStyle(
    override val titleTextStyle: TextStyle,
    override val titleTextColor: Color,
    override val descriptionTextStyle: TextStyle,
    override val descriptionTextColor: Color,
    val squircleBackgroundColor: Color,
    val squircleIconColor: Color,
    override val progressBarBackgroundColor: Color,
    override val progressBarLineColor: Color,
    override val progressBarDescriptionTextStyle: TextStyle,
    override val progressBarDescriptionBadgeColor: Color,
    override val progressBarDescriptionColor: Color,
    override val activationCodeLabelTextStyle: TextStyle,
    override val activationCodeLabelColor: Color,
    override val activationCodeValueTextStyle: TextStyle,
    override val activationCodeValueColor: Color,
    override val activationCodeIconColor: Color,
    override val linkTextStyle: TextStyle,
    override val linkColor: Color,
    override val background: Color,
) : ProgressWidgetStyle
