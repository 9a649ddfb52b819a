/*
 * Builds a card block from Compose pieces: CardContent hands two tagged children to a custom
 * measure policy. One child holds the card's title and fields, and the other holds an optional
 * animated callout. CardTitle and CardBody read the CardModel directly, and each FieldRow turns
 * one field's value, warning text and flags into cell content, typography and colors. No state is
 * held here. Every tap is forwarded to a callback along with the model it concerns, so the caller
 * decides what changes and recomposes with a new model.
 */
package app.card.callout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources8.ViennaIconIds
import app.connection.StringUtils
import app.ui.compose11.AnnotatedText
import app.ui.compose19.colorResource
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.layout.IconContent as LayoutIconContent
import theme.ColorTokens
import app.ui.typography.ViennaTypography
import com.bumptech.glide.d_2
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import ui.cell.IconContent
import ui.cell.TitleAndSubtitleContent
import ui.cell.GarroVoDefaults
import ui.cell.ViennaDefaultCellTitleStyle
import ui.text.MaxLinesText
import garrovo.AnswerColorScheme
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory
import alrazo.badge.BadgeState
import alrazo.badge.ViennaBadge

/**
 * Kept as a Float rather than a Dp, so it is converted with .dp where used; here it sets the
 * badge's start and end padding to 24.dp.
 */
val cardSpacing = 24f

/**
 * onBodyClick is fired from the title row, not from the fields. onSuggestClick is wrapped so that
 * the callout's parameterless tap still reports the whole cardModel.
 */
@Composable
fun CardContent(
    cardModel: CardModel,
    modifier: Modifier = Modifier,
    onBodyClick: (CardModel) -> Unit = {},
    onFieldChange: (CardModel.FieldModel) -> Unit,
    onSuggestClick: (CardModel) -> Unit = {},
) {
    // Both children carry a layoutId ("cardId", "calroRiaId") so the measure policy can tell
    // them apart. Renaming either string means changing it in CardWithCalloutMeasurePolicy too.
    Layout(
        content = {
            Column(
                modifier = Modifier.layoutId("cardId"),
            ) {
                d_2.r(
                    20.dp,
                    Modifier.fillMaxWidth(),
                    ColorTokens.backgroundCard(),
                    true,
                    null,
                ) {
                    // The title is emitted before the body inside the lambda given to d_2.r, so
                    // both end up in the child tagged cardId and are measured as one unit.
                    CardTitle(model = cardModel, onEditClick = onBodyClick)
                    CardBody(
                        model = cardModel,
                        onFieldChange = onFieldChange,
                    )
                }
            }
            CalroRia(
                model = cardModel.suggestModel,
                onSuggestClick = { onSuggestClick(cardModel) },
            )
        },
        modifier = Modifier
            .padding(bottom = 8.dp)
            .fillMaxWidth(),
        measurePolicy = remember { CardWithCalloutMeasurePolicy },
    )
}

/**
 * Stacks an optional badge, then one FieldRow per field in list order, then a trailing 12.dp gap.
 */
@Composable
fun CardBody(
    model: CardModel,
    onFieldChange: (CardModel.FieldModel) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With no badgeModel, no badge is drawn and the first field starts at the top. The icon is
        // likewise skipped when iconResId is null, and iconResId is converted with toInt() before
        // the resource lookup.
        model.badgeModel?.let { badge ->
            val icon = badge.iconResId?.let { iconResId ->
                painterResource(iconResId.toInt())
            }
            val backgroundColor = colorResource(badge.backgroundColor)
            val contentColor = ColorTokens.textPrimary()
            // The same textPrimary color is passed as both the first and the third BadgeState
            // argument, with the resolved background color between them.
            ViennaBadge(
                modifier = Modifier.padding(
                    start = cardSpacing.dp,
                    top = 0.dp,
                    end = cardSpacing.dp,
                    bottom = 4.dp,
                ),
                text = badge.text,
                icon = icon,
                state = BadgeState(contentColor, backgroundColor, contentColor),
            )
        }
        // An empty fieldList leaves only the badge, if any, and the spacer.
        model.fieldList.forEach { fieldModel ->
            FieldRow(model = fieldModel, onFieldChange = onFieldChange)
        }
        Spacer(Modifier.height(12.dp))
    }
}

/**
 * The edit icon appears only when showEditAction is true, but onClick is set unconditionally, so a
 * tap on the title reports the model even when no icon is shown. Content padding is 24.dp on three
 * sides and 12.dp at the bottom, with a 56.dp minimum height.
 */
@Composable
fun CardTitle(model: CardModel, onEditClick: (CardModel) -> Unit) {
    CellTitleComposables.GarroVoTitle(
        content = TitleAndSubtitleContent(
            title = MaxLinesText(text = model.title),
        ),
        icon = IconContent(
            icon = painterResource(ViennaIconIds.vienna_icon_edit),
        ).takeIf { model.showEditAction },
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp),
        onClick = { onEditClick(model) },
        size = GarroVoDefaults.dimensions(
            contentPadding = PaddingValues(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 12.dp),
        ),
        style = ViennaDefaultCellTitleStyle.colors(
            titleColor = ColorTokens.textHeadline(),
        ),
    )
}

/**
 * The callout is shown only while model is non-null. It appears by expanding vertically over 400
 * ms, and it disappears with AnimatedVisibility's default exit. The layoutId sits on the
 * AnimatedVisibility itself, which is what the measure policy looks up.
 */
@Composable
fun CalroRia(model: CardModel.SuggestModel?, onSuggestClick: () -> Unit) {
    AnimatedVisibility(
        visible = model != null,
        modifier = Modifier
            .layoutId("calroRiaId")
            .wrapContentHeight(),
        enter = expandVertically(animationSpec = tween(durationMillis = 400)),
    ) {
        Callout(
            model = model,
            onSuggestClick = onSuggestClick,
        )
    }
}

/**
 * Each case below is chosen from value, warningText and two flags, and a tap always reports this
 * field's model through onFieldChange.
 */
@Composable
fun FieldRow(model: CardModel.FieldModel, onFieldChange: (CardModel.FieldModel) -> Unit) {
    // An empty value is replaced by the warning text, if there is one.
    val warningText =
        if (model.value.isEmpty() && StringUtils.hasText(model.warningText)) model.warningText ?: "" else model.value
    // The left side shows the title plus a description when the chosen text passes hasText after
    // trimming; otherwise it shows only the title. For example, value "" with warningText "Fill
    // in" gives the description "Fill in", while value "12" gives the description "12".
    ViennaSimpleCell(
        leftSideContent = if (StringUtils.hasText(warningText.trim())) {
            DescriptionFirstContent(
                title = TextValue(text = model.title),
                description = TextValue(text = warningText),
            )
        } else {
            TitleFirstContent(TextValue(text = model.title), null)
        },
        rightIcon = LayoutIconContent(
            icon = painterResource(ViennaIconIds.vienna_icon_chevron),
        ).takeIf { model.showEditChevron },
        dimensions = ViennaSimpleCellDimensionsFactory.dimensions(
            titleTypography = if (model.value.isBlank()) ViennaTypography.B2_REGULAR else ViennaTypography.B1_REGULAR,
        ),
        error = AnnotatedText(model.warningText ?: "").takeIf {
            // The warning appears as a separate error line only when both warningText and value
            // have text, for example value "12" with warningText "Too low". With an empty value,
            // the warning is already the description, so it is not repeated here.
            StringUtils.hasText(model.warningText) && StringUtils.hasText(model.value)
        },
        colors = AnswerColorScheme.colors(
            titleColor = if (model.value.isNotBlank()) ColorTokens.textPrimary() else {
                // A blank value takes the warning's color: textError when showWarningAsError is
                // set, otherwise textWarning. A blank value with no warning falls back to
                // textSecondary, and any non-blank value keeps textPrimary. A blank value also
                // selects B2_REGULAR for the title instead of B1_REGULAR.
                if (StringUtils.hasText(model.warningText)) {
                    if (model.showWarningAsError) ColorTokens.textError else ColorTokens.textWarning
                } else ColorTokens.textSecondary()
            },
            errorColor = if (model.showWarningAsError) ColorTokens.textError else ColorTokens.textWarning,
        ),
        onClick = { onFieldChange(model) },
    )
}
