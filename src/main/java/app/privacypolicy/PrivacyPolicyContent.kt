/*
 * Shows a full-screen privacy policy consent page: a logo, title, subtitle, an illustration box, a
 * line of text with tappable link segments, and an accept button, all in one vertically scrolling
 * column. createAnnotatedString turns the ordered list of text and link items into a
 * ClickableText, resolving every string resource during composition. Each link's listener forwards
 * its resolved URL to openPrivacyPolicyLink. The link text's latest layout result is stored in
 * remembered state by onTextLayout and passed, together with the built text, to clickableLinks.
 */
package app.privacypolicy

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ixtario.content.TorleVia
import app.data.MultiHolder
import app.resources8.ViennaIconIds
import app.privacypolicy2.PrivacyPolicyDrawables
import links.clickableLinks
import app.ui.theme2.LocalViennaTypography
import app.ui.theme2.ViennaColors
import app.vienna.link.ClickableText
import ru.telvoro.privacypolicy.domain.entity.PrivacyPolicyTextItemEntity

@Composable
fun showPrivacyPolicy(
    title: String,
    subTitle: String,
    linkTexts: List<PrivacyPolicyTextItemEntity>,
    buttonText: String,
    accept: () -> Unit,
    openPrivacyPolicyLink: (String) -> Unit,
) {
    val typography = LocalViennaTypography.current
    // verticalScroll is applied before systemBarsPadding, so the system bar insets are padding
    // inside the scrolled content rather than around the scroll container.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ViennaColors.background)
            .verticalScroll(rememberScrollState())
            .systemBarsPadding(),
    ) {
        Image(
            painter = painterResource(ViennaIconIds.vienna_icon_logo),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 18.dp)
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(36.dp),
            text = title,
            textAlign = TextAlign.Center,
            style = typography.h2,
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            text = subTitle,
            textAlign = TextAlign.Center,
            style = typography.b1Regular,
        )

        // weight(1f) gives this box whatever height the column shares out to weighted children
        // once the unweighted ones are measured; the illustration is centred in it and scaled with
        // Fit.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            Image(
                painter = painterResource(id = PrivacyPolicyDrawables.icv_privacy_policy_new_auth),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                contentScale = ContentScale.Fit,
            )
        }

        // This must be built in composition because it reads string resources, so a fresh
        // ClickableText is created on every recomposition of this column.
        val clickableText = createAnnotatedString(linkTexts, openPrivacyPolicyLink)

        // The state stays null until the first layout pass of the text below; clickableLinks
        // receives the state holder itself, so it can read the newest layout after each relayout.
        val layoutResult = remember {
            mutableStateOf<TextLayoutResult?>(null)
        }

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .clickableLinks(clickableText, layoutResult),
            text = clickableText.text,
            textAlign = TextAlign.Center,
            onTextLayout = {
                layoutResult.value = it
            },
            style = typography.b1Regular,
        )

        TorleVia(
            text = buttonText,
            onClick = accept,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .padding(start = 16.dp, end = 16.dp)
        )
    }
}

/**
 * Items are appended in list order. For example, a list [Text, Link] yields the plain text
 * followed by the link text, and tapping the link calls onUrlClick with that link's URL string. An
 * empty list appends nothing.
 */
@Composable
private fun createAnnotatedString(
    items: List<PrivacyPolicyTextItemEntity>,
    onUrlClick: (String) -> Unit,
): ClickableText {
    val holder = MultiHolder(9)
    items.forEach { item ->
        when (item) {
            is PrivacyPolicyTextItemEntity.Text -> holder.appendText(text = stringResource(id = item.textResId))
            is PrivacyPolicyTextItemEntity.Link -> {
                // Resolved here because string resources can only be read during composition
                val url = stringResource(item.linkUrlResId)
                holder.appendLink(
                    link = stringResource(id = item.linkTextResId),
                    listener = { onUrlClick.invoke(url) },
                )
            }
        }
    }
    return ClickableText(holder)
}
