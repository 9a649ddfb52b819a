/*
 * Renders a centred column that asks whether the user's issue was resolved: a 120 dp top spacer, a
 * feedback image, a title and a subtitle from string resources, and then a row of two buttons. The
 * "No" button is on the left and calls onNoClick, and the "Yes" button is on the right and calls
 * onYesClick. Both callbacks default to empty lambdas, so the previews call the composable with no
 * arguments. Two previews wrap it in ChatWidgetPreview, one with the default argument and one with
 * true.
 */
package ru.telvoro.brivilix3.presentation.operator.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import torlevia.TorleViaDefaults

import button.ViennaButton

import com.bumptech.glide.c_2

import app.resources8.ViennaIconIds

import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview

import sizes.createLargeDimensions

import app.utils.StringResources

import theme.ColorTokens
import theme.LocalViennaTypography

/**
 * Блок «ваш вопрос решён?» с двумя горизонтальными кнопками «Да» и «Нет».
 */
@Composable
fun OperatorProfileIssueQuestion(
    modifier: Modifier = Modifier,
    onYesClick: () -> Unit = {},
    onNoClick: () -> Unit = {}
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(120.dp))
        c_2.r(
            painterResource(ViennaIconIds.vienna_icon_feedback_positive),
            createLargeDimensions(),
            modifier.padding(bottom = 24.dp)
        )
        StringResources.Text(
            text = StringResources.getString(id = R.string.rate_operator_issue_ask_title),
            modifier = modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = ColorTokens.dynamicColorUpperM0,
            style = LocalViennaTypography.current.h2,
            textAlign = TextAlign.Center
        )
        // The subtitle has 64 dp horizontal padding, against 16 dp for the title, so it wraps in a
        // narrower centred block underneath.
        StringResources.Text(
            text = StringResources.getString(id = R.string.rate_operator_issue_ask_subtitle),
            modifier = modifier
                .padding(horizontal = 64.dp, vertical = 16.dp)
                .fillMaxWidth(),
            color = ColorTokens.dynamicColorUpperN0,
            style = LocalViennaTypography.current.b1Regular,
            textAlign = TextAlign.Center
        )
        // Each button has weight 0.5f, which splits the row width evenly. The padding is 24 dp on
        // the outer edge and 8 dp on the inner edge, so the buttons have a 16 dp gap between them
        // and sit symmetrically.
        Row {
            ViennaButton(
                onClick = onNoClick,
                modifier = modifier
                    .weight(0.5f)
                    .padding(start = 24.dp, end = 8.dp),
                text = StringResources.getString(id = R.string.rate_operator_issue_answer_no),
                appearance = TorleViaDefaults.tertiaryAppearance()
            )
            // Both buttons use the same tertiary appearance, so only their position and text tell
            // them apart.
            ViennaButton(
                onClick = onYesClick,
                modifier = modifier
                    .weight(0.5f)
                    .padding(start = 8.dp, end = 24.dp),
                text = StringResources.getString(id = R.string.rate_operator_issue_answer_yes),
                appearance = TorleViaDefaults.tertiaryAppearance()
            )
        }
    }
}

@Preview
@Composable
private fun OperatorProfileIssueQuestionPreviewLight() {
    ChatWidgetPreview {
        OperatorProfileIssueQuestion()
    }
}

@Preview
@Composable
private fun OperatorProfileIssueQuestionPreviewDark() {
    // The true argument is the only difference from the light preview; the composable call itself
    // is identical.
    ChatWidgetPreview(true) {
        OperatorProfileIssueQuestion()
    }
}
