/*
 * Converts domain widget entities into presentation widget models for a details screen. mapWidgets
 * walks the incoming list in order, marks the widget whose id equals the given id as current, and
 * drops every widget for which mapWidget returns null. mapWidget branches first on the entity
 * subtype and then, for actions, on the widget type. Private extensions supply the shared pieces:
 * the route, the end icon and the squircle icon. The only state is the injected resource manager.
 */
package seui.mapper.widget

import kotlin.text.toIntOrNull
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.alrelio.entity.RouteEntity
import ru.telvoro.businessmodel.alrelio.entity.WidgetIdEntity
import ru.telvoro.businessmodel.alrelio.entity.widget.TipsWidgetStatusEntity
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetSize
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetType
import ru.telvoro.businessmodel.vienna.ViennaColorName
import ru.telvoro.businessmodel.vienna.ViennaIconName
import ru.telvoro.businessmodel.vienna.ViennaIconShortName
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableResOrNull
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableResName
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.alrelio.presentation.mapper.SeDetailsMapper
import ru.telvoro.alrelio.presentation.model.SeSquircleIcon
import ru.telvoro.alrelio.presentation.model.SeWidgetId
import ru.telvoro.alrelio.presentation.model.SeWidgetModel
import ru.telvoro.alrelio.presentation.model.SeWidgetRoute
import ru.telvoro.alrelio.presentation.model.SeWidgetTipStatus

/**
 * resourceManager is read only by buildSquircleIcon, to resolve the fallback drawable identifier.
 */
class WidgetDetailsMapper(
    private val resourceManager: ResourceManager,
) : SeDetailsMapper {

    /**
     * Returns null for action types with no branch here, for a progress bar without details and
     * for a description that has no usable text. Callers must treat null as "skip this widget".
     */
    override fun mapWidget(
        from: WidgetEntity,
        isCurrent: Boolean,
    ): SeWidgetModel? {
        // This when is an expression with no else, so the compiler requires these four branches to
        // cover every WidgetEntity subtype.
        return when (from) {
            is WidgetEntity.Action -> {
                when (from.type) {
                    // isCurrent feeds only the button's visibility, so a button is shown only when
                    // mapWidgets was given its id. A null title becomes an empty string.
                    WidgetType.ActionButton ->
                        SeWidgetModel.Button(
                            id = SeWidgetId(from.id.value),
                            title = from.title.orEmpty(),
                            route = from.route.toWidgetRoute(),
                            status = from.buttonStatus,
                            size = from.size,
                            isPinnedToBottom = from.isPinnedToBottom,
                            isVisible = isCurrent,
                        )

                    // An end icon colour is set only when endIconName is given explicitly, so the
                    // chevron fallback from resolveEndIcon has no colour. The icon colours fall
                    // back to fixed palette names when the entity leaves them null.
                    WidgetType.SquircleCell ->
                        SeWidgetModel.Squircle(
                            id = SeWidgetId(from.id.value),
                            title = from.title.orEmpty(),
                            subtitle = from.subtitle,
                            route = from.route.toWidgetRoute(),
                            squircleIcon = from.buildSquircleIcon(),
                            endIcon = from.resolveEndIcon(),
                            endIconColor = if (from.endIconName != null) {
                                ViennaColorName("TextAndIcons.primary")
                            } else null,
                            iconBgColor = ViennaColorName(
                                from.iconBackgroundColor ?: "Background.tertiary"
                            ),
                            iconColor = ViennaColorName(
                                from.iconContentColor ?: "TextAndIcons.primary"
                            ),
                            revertText = from.revertStyles
                        )

                    // Unlike the button and squircle, header and description stay nullable here.
                    WidgetType.SimpleCell ->
                        SeWidgetModel.SimpleCell(
                            id = SeWidgetId(from.id.value),
                            header = from.title,
                            description = from.subtitle,
                            isRevert = from.revertStyles,
                            route = from.route.toWidgetRoute(),
                            endIcon = from.resolveEndIcon(),
                            endIconColor = if (from.endIconName != null) {
                                ViennaColorName("TextAndIcons.primary")
                            } else null,
                        )

                    // The status mapping is one-to-one; without an else, adding a
                    // TipsWidgetStatusEntity value stops this from compiling until it is mapped.
                    WidgetType.TipsCell -> SeWidgetModel.Tips(
                        id = SeWidgetId(from.id.value),
                        title = from.title,
                        description = from.subtitle,
                        status = when (from.tipsStatus) {
                            TipsWidgetStatusEntity.Positive -> SeWidgetTipStatus.Positive
                            TipsWidgetStatusEntity.Negative -> SeWidgetTipStatus.Negative
                            TipsWidgetStatusEntity.Neutral -> SeWidgetTipStatus.Neutral
                            TipsWidgetStatusEntity.Warning -> SeWidgetTipStatus.Warning
                        },
                        buttonTitle = from.buttonName,
                        route = from.route.toWidgetRoute(),
                    )

                    // Size S moves the title into the subtitle slot and drops the title. For
                    // example, size S with title "A" and subtitle "B" gives title null and
                    // subtitle "A", while any other size gives "A" and "B".
                    WidgetType.SectionHeader -> SeWidgetModel.CellTitle(
                        id = SeWidgetId(from.id.value),
                        title = from.title.takeIf { from.size != WidgetSize.S },
                        subtitle = if (from.size == WidgetSize.S) from.title else from.subtitle,
                        size = from.size,
                    )

                    // Each of the three colours falls back to its own default palette name when
                    // the entity leaves it null.
                    WidgetType.Banner -> SeWidgetModel.Banner(
                        id = SeWidgetId(from.id.value),
                        title = from.title.orEmpty(),
                        squircleIcon = from.buildSquircleIcon(),
                        backgroundColor = ViennaColorName(
                            from.backgroundColor ?: "PastelSurface.miami2"
                        ),
                        iconBgColor = ViennaColorName(
                            from.iconBackgroundColor ?: "Background.tertiary"
                        ),
                        iconColor = ViennaColorName(
                            from.iconContentColor ?: "TextAndIcons.primary"
                        ),
                        route = from.route.toWidgetRoute()
                    )

                    // With no progressBarDetails the whole widget maps to null and is dropped.
                    // Here the end icon colour comes from iconContentColor rather than a fixed
                    // colour.
                    WidgetType.ProgressBar -> from.progressBarDetails?.let { details ->
                        SeWidgetModel.ProgressBar(
                            id = SeWidgetId(from.id.value),
                            progressValue = details.progressValue,
                            header = from.title,
                            minValueLabel = details.minValueLabel,
                            maxValueLabel = details.maxValueLabel,
                            endIcon = from.resolveEndIcon(),
                            endIconColor = from.iconContentColor?.let { ViennaColorName(it) },
                            progressColor = details.progressColor?.let { ViennaColorName(it) },
                            route = from.route.toWidgetRoute(),
                        )
                    }

                    else -> null
                }
            }

            is WidgetEntity.Description -> when {
                // The branches are checked in order. Header plus value without singleHeader gives
                // a two-line cell; otherwise singleHeader wins; otherwise a lone header gives
                // plain text. For example, header "X" with a null value and no singleHeader gives
                // Text "X". A null revertStyles counts as false.
                from.singleHeader == null && from.header != null && from.value != null -> {
                    SeWidgetModel.SimpleCell(
                        id = SeWidgetId(from.id.value),
                        header = from.header,
                        description = from.value,
                        isRevert = from.revertStyles == true,
                    )
                }

                // The branch condition already ensures that singleHeader is non-null when it is
                // read here.
                from.singleHeader != null -> {
                    SeWidgetModel.CellTitle(
                        id = SeWidgetId(from.id.value),
                        title = requireNotNull(from.singleHeader),
                    )
                }

                // This is reached only when singleHeader is null and value is null, because the
                // first branch takes header plus value.
                from.header != null -> {
                    SeWidgetModel.Text(
                        id = SeWidgetId(from.id.value),
                        title = requireNotNull(from.header),
                    )
                }

                else -> null
            }

            is WidgetEntity.Table -> {
                // The rows are passed through unchanged.
                SeWidgetModel.Table(
                    id = SeWidgetId(from.id.value),
                    rows = from.values,
                )
            }

            is WidgetEntity.Spacer -> {
                // The entity's height becomes the spacer size.
                SeWidgetModel.Spacer(
                    id = SeWidgetId(from.id.value),
                    size = from.height,
                )
            }
        }
    }

    /**
     * The output keeps the input order minus the dropped widgets. A null id matches no widget, so
     * no button is visible.
     */
    override fun mapWidgets(id: WidgetIdEntity?, widgets: List<WidgetEntity>): List<SeWidgetModel> {
        return widgets.mapNotNull {
            val widgetId = it.id
            mapWidget(
                from = it,
                isCurrent = id == widgetId,
            )
        }
    }

    /**
     * Wraps the string as is, with no validation.
     */
    override fun mapSubtitle(from: String): WidgetIdEntity = WidgetIdEntity(from)

    /**
     * A missing route or route value becomes an empty route string, so every model gets a non-null
     * route.
     */
    private fun RouteEntity?.toWidgetRoute(): SeWidgetRoute {
        return SeWidgetRoute(this?.value.orEmpty())
    }

    /**
     * An explicit endIconName always wins. Otherwise a chevron appears only when a route exists
     * and its value is not "makecall", ignoring case: "MakeCall" gives null, "profile" gives a
     * chevron, and a route with a null value also gives a chevron.
     */
    private fun WidgetEntity.Action.resolveEndIcon(): ViennaIconName? {
        return if (endIconName != null) {
            ViennaIconName(endIconName.orEmpty())
        } else if (route != null && route?.value.orEmpty().lowercase() != "makecall".lowercase()) {
            // Иконка шеврона, если есть переход
            ViennaIconName("Navigation.chevron")
        } else null
    }

    /**
     * The key is iconName, or iconShortName when iconName is null. A numeric key such as "3"
     * becomes a text icon showing "3". Any other key first tries a drawable looked up by iconName
     * (empty when null). If none is found, it asks the resource manager for an identifier built
     * from the short name.
     */
    private fun WidgetEntity.Action.buildSquircleIcon(): SeSquircleIcon {
        val key = iconName ?: iconShortName.orEmpty()
        return if (key.toIntOrNull() != null) {
            SeSquircleIcon.Text(key)
        } else {
            val result = getDrawableResOrNull(
                iconName = ViennaIconName(iconName.orEmpty()),
            )
            result?.let { res ->
                SeSquircleIcon.Icon(res)
            } ?: run {
                SeSquircleIcon.Icon(
                    resourceManager.getIdentifier(
                        ViennaIconIds.vienna_icon_logo,
                        getDrawableResName(iconShortName = ViennaIconShortName(iconShortName.orEmpty()))
                    )
                )
            }
        }
    }
}
