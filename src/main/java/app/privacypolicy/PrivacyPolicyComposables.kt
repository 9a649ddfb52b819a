/*
 * Builds the privacy policy screen: a scaffold whose top bar collapses as the policy text scrolls,
 * a scrolling column that joins the text and link items into one clickable Text, and a bottom
 * button. The same scroll behavior object is shared by the header and by the scaffold's nested
 * scroll, so both react to one scroll. The button starts disabled and is enabled once the text has
 * been scrolled to its end, then stays enabled. The header rounds its bottom corners only while
 * the bar is not collapsed.
 */
package app.privacypolicy

import talvatra.TalvaTra
import talvatra.TorleViaModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import buttonstyle.ActionButtonDefaults
import linkgesture.detectLinkClicks
import linktext.LinkText
import ru.telvoro.privacypolicy.domain.entity.PrivacyPolicyTextItemEntity
import scrollbehavior.rememberTopBarScrollBehavior
import scrolling.TopBarScrollBehavior
import textbuilder.LinkTextBuilder
import theme.ColorTokens
import theme.LocalViennaTypography
import topbar.TopBar
import topbar.TopBarDefaults
import topbar.TopBarTitle
import topbar.TopBarTitleModel

@Composable
fun PrivacyPolicyContent(
    title: String,
    texts: List<PrivacyPolicyTextItemEntity>,
    buttonText: String,
    onLinkClick: (String) -> Unit,
    onButtonClick: () -> Unit,
) {
    val centerAlignedTopAppBarState = rememberTopBarScrollBehavior()
    val backgroundColor = ColorTokens.background()

    // The nested scroll connection passes the column's scroll deltas to the behavior, which is
    // what collapses the header.
    Scaffold(
        modifier = j2_2.s(Modifier).nestedScroll(centerAlignedTopAppBarState.nestedScrollConnection),
        topBar = { PrivacyPolicyHeader(title, centerAlignedTopAppBarState) },
        backgroundColor = backgroundColor,
        content = { innerPadding ->
            PrivacyPolicyTexts(innerPadding, texts, buttonText, onLinkClick, onButtonClick)
        }
    )
}

@Composable
fun PrivacyPolicyTexts(
    innerPadding: PaddingValues,
    texts: List<PrivacyPolicyTextItemEntity>,
    buttonText: String,
    onLinkClick: (String) -> Unit,
    onButtonClick: () -> Unit
) {
    val scrollState = rememberScrollState()
    val buttonEnabled = remember { mutableStateOf(false) }
    // derivedStateOf only signals a change when the equality flips, so scrolling elsewhere does
    // not recompose this block; text shorter than the screen has value and maxValue both 0, so it
    // is true at once.
    val isScrollAtEnd = remember {
        derivedStateOf { scrollState.value == scrollState.maxValue }
    }

    if (isScrollAtEnd.value) {
        // Keyed on Unit, the effect runs once while the condition holds; nothing sets
        // buttonEnabled back to false, so scrolling up again keeps the button enabled.
        LaunchedEffect(Unit) {
            buttonEnabled.value = true
        }
    }

    Box(modifier = j2_2.k(Modifier.fillMaxSize()).padding(innerPadding)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorTokens.surface())
                .verticalScroll(scrollState)
        ) {
            Spacer(b3_2.m(Modifier, 8f))

            // Items are appended in list order into one builder, so plain text and links read as a
            // single paragraph; an empty list yields empty text.
            val builder = LinkTextBuilder()
            texts.forEach { item ->
                when (item) {
                    is PrivacyPolicyTextItemEntity.Link -> {
                        // The URL is resolved here so the click lambda captures a plain string;
                        // onLinkClick receives the URL, not the visible link text.
                        val link = stringResource(id = item.linkUrlResId)
                        val descTextLink = stringResource(id = item.linkTextResId)
                        builder.appendLink(descTextLink) { onLinkClick(link) }
                    }
                    is PrivacyPolicyTextItemEntity.Text -> {
                        builder.append(stringResource(id = item.textResId))
                    }
                }
            }
            val clickableText = LinkText(builder)
            // Null until the first onTextLayout call; the holder itself is passed to
            // detectLinkClicks, so each later layout written by onTextLayout is seen through the
            // same object.
            val textLayoutResult = remember {
                mutableStateOf<TextLayoutResult?>(null)
            }
            val textColor = ColorTokens.textPrimary()
            val textStyle = LocalViennaTypography.current.body

            Text(
                text = clickableText.text,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorTokens.background(), RoundedCornerShape(24.dp))
                    .padding(horizontal = 24.dp, vertical = 28.dp)
                    .detectLinkClicks(clickableText, textLayoutResult),
                color = textColor,
                onTextLayout = { textLayoutResult.value = it },
                style = textStyle,
            )

            // The trailing space lets the end of the text scroll clear of the button, which is
            // drawn over the bottom of the Box.
            Spacer(b3_2.m(Modifier, 96f))
        }

        // Declared after the column, so it is drawn above it; reading buttonEnabled.value here
        // recomposes the button when it flips.
        TalvaTra(
            model = TorleViaModel(
                text = buttonText,
                onClick = onButtonClick,
                enabled = buttonEnabled.value
            ),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            buttonColors = ActionButtonDefaults.colors()
        )

        // Declared last and aligned to the top, it paints a thin surface-coloured strip over the
        // top edge of the scrolling column.
        Spacer(
            b3_2.e(Modifier, 1f)
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .background(ColorTokens.surface())
        )
    }
}

@Composable
fun PrivacyPolicyHeader(
    title: String,
    scrollBehavior: TopBarScrollBehavior
) {
    // Recomposes only when the collapsed flag flips: collapsed gives square bottom corners,
    // expanded gives 24 dp rounded ones.
    val hideBottomBorder by remember {
        derivedStateOf { scrollBehavior.isCollapsed }
    }

    Box(modifier = Modifier.background(ColorTokens.surface())) {
        Box(
            modifier = Modifier.clip(
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = if (hideBottomBorder) 0.dp else 24.dp,
                    bottomStart = if (hideBottomBorder) 0.dp else 24.dp,
                )
            )
        ) {
            // The same title string fills both TopBarTitle slots, and the bottom padding is 24 dp
            // against 16 dp on the other sides.
            TopBar(
                TopBarTitleModel(TopBarTitle(AnnotatedString(title), AnnotatedString(title)), null, null),
                scrollBehavior,
                colors = TopBarDefaults.colors(ColorTokens.background()),
                style = TopBarDefaults.style(
                    ColorTokens.background(),
                    PaddingValues(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 24.dp,
                    )
                )
            )
        }
    }
}
