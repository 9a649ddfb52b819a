/*
 * Defines a closed set of immutable widget descriptions for a Compose-based screen, each
 * identified by a SeWidgetId. Because the interface is sealed, a `when` over SeWidgetModel can
 * cover every variant without an else branch. Variants mostly carry display text, Vienna icon and
 * color names, and an optional SeWidgetRoute; Button is the one variant whose route is required.
 * As @Immutable data classes, two models with equal fields compare equal, which lets Compose skip
 * recomposing unchanged widgets.
 */
package ru.telvoro.alrelio.presentation.model

import androidx.annotation.FloatRange
import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.alrelio.entity.widget.ButtonWidgetStatus
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetSize
import ru.telvoro.businessmodel.vienna.ViennaColorName
import ru.telvoro.businessmodel.vienna.ViennaIconName

@Immutable
sealed interface SeWidgetModel {
    /**
     * Every variant overrides this one field, so a mixed list of widgets can be keyed by it alone.
     */
    val id: SeWidgetId

    @Immutable
    data class Text(
        override val id: SeWidgetId,
        val text: String
    ) : SeWidgetModel

    @Immutable
    data class CellTitle(
        override val id: SeWidgetId,
        val title: String?,
        val subtitle: String? = null,
        val route: SeWidgetRoute? = null,
        val size: WidgetSize? = null,
    ) : SeWidgetModel

    @Immutable
    data class SimpleCell(
        override val id: SeWidgetId,
        val title: String?,
        val subtitle: String?,
        val revertStyle: Boolean = false,
        val route: SeWidgetRoute? = null,
        val endIcon: ViennaIconName? = null,
        val endIconColor: ViennaColorName? = null,
    ) : SeWidgetModel

    @Immutable
    data class Squircle(
        override val id: SeWidgetId,
        val title: String,
        val subtitle: String?,
        val route: SeWidgetRoute?,
        val icon: SeSquircleIcon,
        val endIcon: ViennaIconName? = null,
        val endIconColor: ViennaColorName? = null,
        val iconBgColor: ViennaColorName,
        val iconColor: ViennaColorName,
        val revertStyle: Boolean = false,
    ) : SeWidgetModel

    @Immutable
    data class Banner(
        override val id: SeWidgetId,
        val title: String,
        val icon: SeSquircleIcon? = null,
        val bgColor: ViennaColorName,
        val iconBgColor: ViennaColorName,
        val iconColor: ViennaColorName,
        val route: SeWidgetRoute? = null,
    ) : SeWidgetModel

    @Immutable
    data class Table(
        override val id: SeWidgetId,
        val texts: List<List<String>>,
    ) : SeWidgetModel

    @Immutable
    data class Button(
        override val id: SeWidgetId,
        val title: String,
        val route: SeWidgetRoute,
        val status: ButtonWidgetStatus = ButtonWidgetStatus.Primary,
        val size: WidgetSize = WidgetSize.M,
        val isFooterButton: Boolean,
        val isLoading: Boolean = false,
    ) : SeWidgetModel

    @Immutable
    data class Spacer(
        override val id: SeWidgetId,
        val height: Float,
    ) : SeWidgetModel

    @Immutable
    data class ProgressBar(
        override val id: SeWidgetId,
        @FloatRange val progressValue: Float,
        val title: String? = null,
        val minValueLabel: String? = null,
        val maxValueLabel: String? = null,
        val progressColor: ViennaColorName? = null,
        val endIcon: ViennaIconName? = null,
        val endIconColor: ViennaColorName? = null,
        val route: SeWidgetRoute? = null,
    ) : SeWidgetModel

    @Immutable
    data class Tips(
        override val id: SeWidgetId,
        val title: String?,
        val subtitle: String? = null,
        val status: SeWidgetTipStatus,
        val buttonTitle: String? = null,
        val route: SeWidgetRoute? = null,
    ) : SeWidgetModel
}
