/*
 * Renders a templates widget by collecting a view model's state and drawing a rounded column with
 * a title row, a template carousel and an optional suggestion tooltip, with an unblock-money
 * callout stacked under the column. A custom measure policy picks the two children out by layout
 * id and sums their heights. Two local flags control the suggestion: one is set by a
 * LaunchedEffect when a suggestion appears, and the other is set only when the column's size
 * animation finishes, so the visible tooltip comes after the resize. toTemplateItem turns each
 * template model into a squircle button model with an optional status badge.
 */
package templates

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.vienna.TorleViaModel
import buttoncontainer.ViennaButtonContainerDefaults
import cards.CardCollector
import celltitle.ViennaCellTitleDefaults
import celltitle.ViennaCellTitleLabel
import celltitle.ViennaCellTitleRightSideContent
import imageloader.rememberImageBitmap
import ru.telvoro.norvitro.presentation.model.TemplateModel
import ru.telvoro.norvitro.presentation.model.TemplateModelSquircleType
import ru.telvoro.norvitro.presentation.model.TemplatesState
import ru.telvoro.alrazo.compose.widget.button.container.TorleViaContainerMode
import ru.telvoro.alrazo.compose.widget.cell.title.v1.cellTitle
import ru.telvoro.alrazo.compose.widget.squirclebutton.v2.ViennaSquircleButtonStyleDefaults.ViennaSquircleModel
import app.squircle.compose.DefaultViennaSquircleColors
import app.squircle.compose.DefaultViennaSquircleImageColors
import squircle.SquircleStatusBadge
import app.ui.squircle.IconSquircleModel
import app.ui.squircle.ImageSquircleModel
import app.ui.squircle.SquircleButtonModel
import app.ui.squircle.SquircleButtonText
import statusbadge.StatusBadgeIconModel
import templates.widget.viewmodel.TemplatesViewModel
import norvitro.R
import textmodel.ViennaTextModel
import tooltip.ViennaTooltipAnchor
import app.ui.lambda3.ViennaTooltipProperties
import tooltipstyle.ViennaTooltipStyleDefaults
import viennaicons.R as IconsR
import theme.ViennaColors

private val TemplateItemSpacing = 18.dp

/**
 * Entry point that binds the view model to the stateless content, passing each handler as a method
 * reference so the content has no direct dependency on the view model.
 */
@Composable
fun NorviTro(
    viewModel: TemplatesViewModel,
    modifier: Modifier
) {

    // TemplatesState.Initial() is shown until the state flow emits its first value.
    val state by viewModel.state().collectAsState(TemplatesState.Initial())

    NorviTroContent(
        state = state,
        onAllTemplatesClick = viewModel::onAllTemplatesClick,
        onTemplateClick = viewModel::onTemplateClick,
        onScroll = viewModel::onScroll,
        onSuggestionCloseClick = viewModel::onSuggestionCloseClick,
        onReorderTemplates = viewModel::onReorderTemplates,
        onToolTipShowed = viewModel::onToolTipShowed,
        onToolTipDismissed = viewModel::onToolTipDismissed,
        onUnblockMoneyCalroRiaClick = viewModel::onUnblockMoneyCalroRiaClick,
        modifier = modifier
    )
}

@Composable
internal fun NorviTroContent(
    state: TemplatesState,
    onAllTemplatesClick: () -> Unit,
    onTemplateClick: (template: TemplateModel) -> Unit,
    onScroll: () -> Unit,
    onSuggestionCloseClick: () -> Unit,
    onReorderTemplates: (List<TemplateModel>) -> Unit,
    onToolTipShowed: () -> Unit,
    onToolTipDismissed: () -> Unit,
    onUnblockMoneyCalroRiaClick: () -> Unit,
    modifier: Modifier
) {

    // Starts false even when a suggestion is already present, because it is only set by the
    // LaunchedEffect below, which runs after the first composition; until then the suggestion
    // block returns early.
    val isSuggestionVisible = remember {
        mutableStateOf(false)
    }

    // Set only by the animateContentSize finished listener, so it becomes true only after the
    // column has finished changing height.
    val isTootipVisible = remember { mutableStateOf(false) }

    val suggestion = state.suggestion

    // The cast requires the default container style to be in Scrollable mode; any other mode
    // throws ClassCastException during composition.
    val spacing =
        (ViennaButtonContainerDefaults.containerStyle().mode as TorleViaContainerMode.Scrollable).itemSpacing

    // Remembered without keys, so the wrapper keeps the first onScroll it was given and later
    // different onScroll lambdas are ignored; in exchange, the carousel gets a callback whose
    // identity never changes.
    val callback = remember {
        ScrollConnection(onScroll)
    }

    // Starts at 0 and is handed to TemplatesCarousel as mutable state; nothing else in this file
    // reads it.
    val tooltipSize = remember { mutableIntStateOf(0) }

    // Keyed on the suggestion value, so it runs again whenever the suggestion changes by equality,
    // including when it becomes null and the flag drops back to false.
    LaunchedEffect(suggestion) {
        isSuggestionVisible.value = state.suggestion != null
    }

    Layout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        // Stacks the main content above the suggest callout
        measurePolicy = remember {
            // Both children are measured with the same incoming constraints, and the width comes
            // from the main content alone; for example, a 300px tall main column and an 80px
            // callout give a 380px layout with the callout at y = 300. The first call throws if no
            // child has the id "MainContentId", while the callout is optional and adds 0 when it
            // is absent.
            MeasurePolicy { measurables, constraints ->
                val mainContent = measurables.first { it.layoutId == "MainContentId" }.measure(constraints)
                val callout = measurables.firstOrNull { it.layoutId == "CalroRiaId" }?.measure(constraints)
                val calloutHeight = callout?.height ?: 0
                layout(mainContent.width, mainContent.height + calloutHeight) {
                    callout?.place(0, mainContent.height)
                    mainContent.place(0, 0)
                }
            }
        },
        content = {
            val cornerRadius = 20.dp
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(bottomEnd = cornerRadius, bottomStart = cornerRadius))
                    .background(ViennaColors.widgetBackground)
                    .layoutId("MainContentId")
                    .animateContentSize(tween(durationMillis = 150, easing = FastOutSlowInEasing)) { _, _ ->
                        isTootipVisible.value = state.suggestion != null
                    }
            ) {

                Spacer(Modifier.height(8.dp))

                cellTitle(
                    title = ViennaCellTitleLabel(
                        text = ViennaTextModel(stringResource(R.string.templates_widget_widget_title))
                    ),
                    rightSideContent = ViennaCellTitleRightSideContent(
                        model = TorleViaModel(
                            text = stringResource(R.string.templates_widget_widget_all),
                            onClick = onAllTemplatesClick
                        )
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 56.dp)
                        .testTag("templates_widget_title_tag"),
                    style = ViennaCellTitleDefaults.style(
                        contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 12.dp)
                    )
                )

                CardCollector {

                    TemplatesCarousel(
                        state = state,
                        scrollCallback = callback,
                        spacing = spacing,
                        onReorderTemplates = onReorderTemplates,
                        onToolTipShowed = onToolTipShowed,
                        onToolTipDismissed = onToolTipDismissed,
                        onTemplateClick = onTemplateClick,
                        tooltipSize = tooltipSize
                    )

                }

                // Because let, Column and Layout are all inline, this bare return leaves
                // NorviTroContent itself, so the bottom spacer and the unblock callout are also
                // skipped in that composition.
                state.suggestion?.let {
                    // Nothing more is composed until the suggestion is shown
                    if (!isSuggestionVisible.value) return
                    val itemWidth = ViennaButtonContainerDefaults.containerStyle().itemSize.width
                    val startOffset = itemWidth / 2 +
                        ViennaButtonContainerDefaults.containerStyle().contentInsets.start(LocalLayoutDirection.current)
                    // Centres the tooltip on the anchored carousel item; for example, with a 64dp
                    // item width, 12dp spacing, a 16dp start inset and anchorIndex 2, startOffset
                    // is 32 + 16 = 48dp and the offset is 76 × 2 + 48 = 200dp.
                    val offset = (itemWidth + spacing) * it.anchorIndex + startOffset
                    if (!isTootipVisible.value) {
                        // Invisible callout while the tooltip is hidden
                        SuggestionCallout(it, true, offset, {}, Modifier.alpha(0f))
                    }
                    // While the tooltip flag is false, a transparent copy with isVisible true and
                    // a no-op close is composed beside this hidden real callout, which changes the
                    // column's content and size. When that size animation ends, the listener sets
                    // the flag, the copy is dropped, and only this callout remains, now visible
                    // and wired to onSuggestionCloseClick.
                    SuggestionCallout(it, isTootipVisible.value, offset, onSuggestionCloseClick, Modifier)
                }

                Spacer(Modifier.height(8.dp))
            }

            UnblockMoneyCalroRia(state, onUnblockMoneyCalroRiaClick)
        }
    )
}


/**
 * The "CalroRiaId" layout id is what lets the parent measure policy find this child and place it
 * directly below the main column. When the state flag turns true, the callout expands vertically
 * over 400ms.
 */
@Composable
private fun UnblockMoneyCalroRia(
    state: TemplatesState,
    onUnblockMoneyCalroRiaClick: () -> Unit
) {
    AnimatedVisibility(
        visible = state.showUnblockMoneyCalroRia,
        modifier = Modifier
            .layoutId("CalroRiaId")
            .wrapContentHeight(),
        enter = expandVertically(tween(400)),
        content = {
            PaymentCalroRia(
                onButtonClick = onUnblockMoneyCalroRiaClick
            )
        }
    )
}

/**
 * Draws a tooltip anchor whose title is the resource string from the model. The Dp offset is
 * converted to pixels with the current density, so 200dp at density 2.75 becomes 550px.
 */
@Composable
private fun SuggestionCallout(
    model: TemplatesState.SuggestionModel,
    isVisible: Boolean,
    offset: Dp,
    onClose: () -> Unit,
    modifier: Modifier
) {
    val description = stringResource(model.descriptionResId)
    val offsetPx = with(LocalDensity.current) { offset.toPx() }
    val tooltipStyle = ViennaTooltipStyleDefaults.defaultStyle(
        intrinsicContentPadding = PaddingValues(
            horizontal = 8.dp,
        )
    )
    ViennaTooltipAnchor(
        content = ViennaTooltipProperties(
            title = description
        ),
        offset = offsetPx,
        modifier = modifier,
        isVisible = isVisible,
        onClose = onClose,
        style = tooltipStyle
    )
}

/**
 * Shared tint colours used by the IconRes branch when the icon does not keep its original colours,
 * and by the Text branch.
 */
@Composable
private fun squircleColors() = DefaultViennaSquircleColors(
    enabledBackgroundColor = ViennaColors.squircleBackground,
    disabledBackgroundColor = ViennaColors.squircleBackgroundDisabled,
    enabledContentColor = ViennaColors.squircleContent,
    disabledContentColor = ViennaColors.contentDisabled
)

/**
 * Maps a template model to a squircle button model. A real item gets a badge, an icon or text
 * squircle chosen by its squircle type, its name, its badge number and a click lambda bound to the
 * item. A skeleton becomes a fake-space placeholder with empty text.
 */
@Composable
fun toTemplateItem(model: TemplateModel, onTemplateClick: (TemplateModel) -> Unit): SquircleButtonModel =
    when (model) {
        is TemplateModel.TemplateItemModel -> {
            // Only automatic templates get a badge: active ones get the autopay icon tinted
            // positive on the secondary background, and inactive ones get a cross tinted negative
            // on the surface colour. Non-automatic templates get no badge.
            val statusBadge = if (model.isAutomatic()) {
                if (model.status.isActive()) {
                    SquircleStatusBadge(
                        StatusBadgeIconModel(
                            backgroundColor = ViennaColors.backgroundSecondary,
                            iconColor = ViennaColors.positive,
                            painter = painterResource(IconsR.drawable.vienna_icon_autopay_16),
                            borderColor = ViennaColors.surface,
                            disabledColor = ViennaColors.contentDisabled,
                            isIconTinted = true
                        )
                    )
                } else {
                    SquircleStatusBadge(
                        StatusBadgeIconModel(
                            backgroundColor = ViennaColors.surface,
                            iconColor = ViennaColors.negative,
                            painter = painterResource(IconsR.drawable.vienna_icon_cross_16),
                            borderColor = ViennaColors.surface,
                            disabledColor = ViennaColors.contentDisabled,
                            isIconTinted = true
                        )
                    )
                }
            } else {
                null
            }

            val squircleModel: ViennaSquircleModel = when (val squircle = model.squircle) {
                is TemplateModelSquircleType.IconUrl -> {
                    // While the remembered bitmap value is null, the iconOnError resource is shown
                    // as an icon squircle without explicit colours. When a non-null bitmap
                    // arrives, recomposition switches to an image squircle.
                    val image: ImageBitmap? = rememberImageBitmap(url = squircle.url).value

                    image?.let {
                        ImageSquircleModel(
                            icon = BitmapPainter(it),
                            statusBadge = statusBadge,
                            colors = DefaultViennaSquircleImageColors()
                        )
                    } ?: IconSquircleModel(
                        iconToSquircleResource = painterResource(squircle.iconOnError),
                        statusBadge = statusBadge
                    )
                }

                is TemplateModelSquircleType.IconRes -> {
                    val iconId = squircle.icon
                    // Icons that keep their original colours go into an image squircle with
                    // default image colours; all other icons are tinted with squircleColors().
                    if (squircle.isOriginalColorFromIcon()) {
                        ImageSquircleModel(
                            icon = painterResource(iconId),
                            statusBadge = statusBadge,
                            colors = DefaultViennaSquircleImageColors()
                        )
                    } else {
                        IconSquircleModel(
                            iconToSquircleResource = painterResource(iconId),
                            colors = squircleColors(),
                            statusBadge = statusBadge
                        )
                    }
                }

                is TemplateModelSquircleType.Text -> {
                    SquircleButtonText(
                        text = squircle.text,
                        squircleColors = squircleColors(),
                        statusBadge = statusBadge
                    )
                }

                is TemplateModelSquircleType.IconResStaticItem -> {
                    // Static items use their own enabled background colour, staticItemBackground,
                    // instead of the shared squircle background.
                    IconSquircleModel(
                        iconToSquircleResource = painterResource(squircle.icon),
                        colors = DefaultViennaSquircleColors(
                            enabledBackgroundColor = ViennaColors.staticItemBackground,
                            disabledBackgroundColor = ViennaColors.backgroundSecondary,
                            enabledContentColor = ViennaColors.squircleContent,
                            disabledContentColor = ViennaColors.contentDisabled
                        ),
                        statusBadge = statusBadge
                    )
                }
            }

            // The click lambda is remembered with onTemplateClick and model as keys, so its
            // identity stays the same across recompositions until either key changes by equality.
            SquircleButtonModel(
                squircleModel = squircleModel,
                squircleText = model.name,
                badgeNumber = model.badgeNumber,
                isFakeSpace = false,
                onClick = remember(onTemplateClick, model) {
                    { onTemplateClick(model) }
                }
            )
        }

        // Skeletons render as a placeholder with isFakeSpace set to true: empty text, no colours,
        // no badge and a click that does nothing.
        TemplateModel.TemplateSkeletonModel -> SquircleButtonModel(
            squircleModel = SquircleButtonText(
                text = "",
                statusBadge = null,
                squircleColors = null
            ),
            squircleText = "",
            badgeNumber = null,
            isFakeSpace = true,
            onClick = {}
        )
    }

/**
 * A function object that forwards each invocation to onScroll; an instance is passed to
 * TemplatesCarousel as its scroll callback.
 */
private class ScrollConnection(private val onScroll: () -> Unit) : () -> Unit {
    override fun invoke() {
        onScroll()
    }
}
