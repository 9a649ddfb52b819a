/*
 * Declares read-only values with no defaults, so every implementation supplies all of them. Most
 * elements have a text style paired with a colour; the progress bar adds background, line and
 * badge colours, and the activation code adds an icon colour.
 */
package ru.telvoro.uiv2.compose.progress.progressWidget

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Text styles and colours of the status widget: title, description, progress bar, activation code and link. */
interface ProgressWidgetStyle {
    val titleTextStyle: TextStyle
    val titleTextColor: Color
    val descriptionTextStyle: TextStyle
    val descriptionTextColor: Color
    val progressBarBackgroundColor: Color
    val progressBarLineColor: Color
    val progressBarDescriptionTextStyle: TextStyle
    /**
     * The badge colour and the description text colour of the progress bar are set separately.
     */
    val progressBarDescriptionBadgeColor: Color
    val progressBarDescriptionColor: Color
    val activationCodeLabelTextStyle: TextStyle
    val activationCodeLabelColor: Color
    val activationCodeValueTextStyle: TextStyle
    val activationCodeValueColor: Color
    val activationCodeIconColor: Color
    val linkTextStyle: TextStyle
    val linkColor: Color
    val background: Color
}
