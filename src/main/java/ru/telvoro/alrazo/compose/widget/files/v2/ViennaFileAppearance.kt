package ru.telvoro.alrazo.compose.widget.files.v2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle
import ru.telvoro.alrazo.compose.widget.loaderProgress.ViennaLoaderProgressColors
import ru.telvoro.alrazo.compose.widget.loaderProgress.ViennaLoaderProgressSize
import ru.telvoro.alrazo.compose.widget.statusbadge.v1.ViennaStatusBadgeSize
import ru.telvoro.alrazo.compose.widget.statusbadge.v1.ViennaStatusBadgeStyle

/**
 * Defines the visual appearance and styling of file elements.
 *
 * Covers colors, dimensions, typography and progress indicator properties.
 */
@Stable
public interface ViennaFileAppearance {

    /**
     * Container background color
     */
    public val backgroundColor: Long

    /**
     * Status badge style for the download case; errorBadgeStyle covers the error case.
     */
    public val downloadBadgeStyle: ViennaStatusBadgeStyle

    /**
     * Status badge style for the error case.
     */
    public val errorBadgeStyle: ViennaStatusBadgeStyle

    /**
     * Container corner radius
     */
    public val cornerRadius: Float

    /**
     * Container border width
     */
    public val borderWidth: Float

    /**
     * Container border color
     */
    public val borderColor: Long

    /**
     * File title text style
     */
    public val titleStyle: TextStyle

    /**
     * Text style for the subtitle, same type as titleStyle.
     */
    public val subtitleStyle: TextStyle

    /**
     * Maximum number of lines for title display
     */
    public val maxLines: Int

    /**
     * Progress indicator color
     */
    public val progressColor: Long

    /**
     * Size of the loader progress indicator.
     */
    public val progressSize: ViennaLoaderProgressSize

    /**
     * Stroke width of the progress indicator, an Int unlike the Float dimensions above.
     */
    public val progressStrokeWidth: Int

    /**
     * Full loader color set, kept next to the single progressColor.
     */
    public val progressColors: ViennaLoaderProgressColors

    /**
     * Icon tint color
     */
    public val iconColor: Long

    /**
     * Size applied to the status badges.
     */
    public val statusBadgeSize: ViennaStatusBadgeSize

    /**
     * Padding inside the file container.
     */
    public val contentPadding: PaddingValues

    /**
     * Color for secondary text, a Long like the other colors here.
     */
    public val secondaryTextColor: Long
}
