/*
 * Builds survey UI pieces. surveyQuestion turns a question's choices into a selectable list with
 * one row per choice, titled with the choice's value, and clicks report the field together with
 * the chosen option. titledText stacks an optional title and an optional badge vertically, and
 * either part can be left out by passing null.
 */
package survey.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ComposableLambdaFactory
import alrazo.badge.BadgeState
import app.ui.compose19.ComposeUtilsKt
import theme.LocalViennaTypography
import galtemex.GalteMexComposables
import galtemex.GalteMexModel
import alrazo.badge.ViennaBadgeKt
import app.ui.compose.ViennaStyleDefaults
import app.ui.compose11.AnnotatedText
import theme.ViennaColors
import app.utils.StringResources
import dispute.ui.SurveyAnswerLambda
import dispute.ui.SurveyChoiceLambda
import ru.telvoro.talbenia.presentation.model.SurveyChoice
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField

@Composable
fun surveyQuestion(
    field: SurveyQuestionField,
    onOptionChoice: (SurveyQuestionField, SurveyChoice) -> Unit,
    modifier: Modifier,
) {
    // The 8dp horizontal padding is added on top of whatever the caller's modifier already
    // carries.
    val paddedModifier = modifier.padding(horizontal = 8.dp)
    // Rows follow the order of field.choices, so a question with no choices renders an empty list.
    // Each row's content lambda is created against the current composer.
    val items = field.choices.map { choice ->
        GalteMexModel(
            title = AnnotatedText(choice.value),
            content = ComposableLambdaFactory.create(-1797531847, SurveyChoiceLambda(choice, 9), currentComposer)
        )
    }
    // The click handler is remembered keyed on onOptionChoice and field, so it changes only when
    // either of them changes.
    GalteMexComposables.GalteMexList(
        modifier = paddedModifier,
        state = items,
        fixedCount = -1,
        style = ViennaStyleDefaults.paddings(0.0f, PaddingValues(0.dp, 0.dp, 0.dp, 0.dp), null),
        onItemClick = remember(onOptionChoice, field) { SurveyAnswerLambda(onOptionChoice, field) },
    )
}

@Composable
fun titledText(
    title: String?,
    badgeText: String?,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // A null title skips both the text and its 12dp spacer, so the badge then sits at the top
        // of the column.
        if (title != null) {
            StringResources.styledText(
                title,
                style = LocalViennaTypography.current.b2Regular
            )
            Spacer(modifier = Modifier.height(height = 12.dp))
        }
        // A null badgeText draws no badge, and its colours are not resolved.
        if (badgeText != null) {
            val colorSurface = ComposeUtilsKt.colorResource(ViennaColors.vienna_pastel_surface_oslo1)
            val colorPrimary = ComposeUtilsKt.colorResource(ViennaColors.vienna_text_and_icons_primary)
            // The colours are inverted for the badge: the primary text colour fills the background
            // and the icon, while the pastel surface colour is used for the text.
            ViennaBadgeKt.viennaBadge(
                text = badgeText,
                state = BadgeState(
                    backgroundColor = colorPrimary,
                    textColor = colorSurface,
                    iconColor = colorPrimary
                )
            )
        }
    }
}
