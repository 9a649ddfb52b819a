/*
 * Renders the referral terms screen with Compose. TermsRoute collects the view model's state and,
 * once a non-null state exists, passes it to TermsScaffold together with the view model's perform
 * function as the event sink. The scaffold draws a nav bar whose back icon sends TermsEvent.Back,
 * then picks its body by state type: Content goes to a LazyColumn filled by termsItems, and any
 * other state shows the LoadingPlaceholder skeleton. ExpandableSection is a standalone card that
 * keeps its own open or closed flag.
 */
package app.dispatch7

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.referral.TermsViewModel
import app.referral.resources.ReferralStringIds
import app.resources8.ViennaIconIds
import app.scaffold.ViennaScaffold
import app.ui.compose11.AnnotatedText
import app.utils.StringResources
import card.size.DefaultHorizontalCardSizes
import card.size.HorizontalCardWithAction
import app.clickableicon.ViennaDefaultClickableIconModel
import theme.ColorTokens
import ru.telvoro.mimemex.presentation.model.event.TermsEvent
import ru.telvoro.mimemex.presentation.model.state.TermsState
import vienna.skeleton.SkeletonStyles

@Composable
fun ExpandableSection(title: String, text: String) {
    // The flag lives in remember, so each section starts collapsed and loses its state when it
    // leaves composition or the activity is recreated.
    var showContent by remember { mutableStateOf(false)
    }
    // The chevron points up while expanded and down while collapsed.
    val chevronIcon = if (showContent)  ViennaIconIds.vienna_icon_up_chevron_classic

     else  ViennaIconIds.vienna_icon_down_chevron_classic
    

    // The same showContent flag drives the icon, the expanded argument and the click toggle, so
    // the three cannot disagree; the content padding is asymmetric, 24dp at the start and 28dp at
    // the end.
    HorizontalCardWithAction(
        title = title,
        icon = chevronIcon,
        content = {
            BasicText(text)
        },
        modifier = Modifier.fillMaxWidth(1f),
        onClick = {
            showContent = !showContent
        },
        expanded = showContent,
        sizes = DefaultHorizontalCardSizes.createDefaultCardSize(
            contentPadding = PaddingValues(
                start = 24.dp,
                top = 20.dp,
                end = 28.dp,
                bottom = 20.dp
            )
        )
    )
}

/** Skeleton shown in place of the terms while they are loading. */
@Composable
fun LoadingPlaceholder() {
    // One transition is shared by every block below, and each block reads its colour from it, so
    // all placeholders pulse in step.
    val skeletonTransition = SkeletonStyles.rememberSkeletonTransition()
    Column(
        modifier = Modifier
            .background(ColorTokens.dynamicColorLowerG(), RectangleShape)
            .padding(top = 8.dp)
    ) {
        // The header row is a 48dp square, a 16dp gap, then two bars 48dp and 20dp tall that fill
        // the remaining width.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 24.dp)
        ) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(skeletonTransition.value, RoundedCornerShape(8.dp))
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                Box(
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth(1f)
                        .background(skeletonTransition.value, RoundedCornerShape(8.dp))
                )
                Spacer(modifier = Modifier.height(4.dp))
                Box(
                    modifier = Modifier
                        .height(20.dp)
                        .fillMaxWidth(1f)
                        .background(skeletonTransition.value, RoundedCornerShape(8.dp))
                )
            }
        }
        Column {
            Box(
                modifier = Modifier
                    .padding(start = 24.dp, top = 28.dp, end = 24.dp)
                    .height(28.dp)
                    .fillMaxWidth(1f)
                    .background(skeletonTransition.value, RoundedCornerShape(8.dp))
            )
            // Each of the twelve rows is 40dp tall with 24dp top padding, so the list part is 12 ×
            // 64 = 768dp plus the 56dp title bar, whatever the screen height; the column does not
            // scroll.
            repeat(12) {
                Box(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 24.dp, end = 24.dp)
                        .height(40.dp)
                        .fillMaxWidth(1f)
                        .background(skeletonTransition.value, RoundedCornerShape(8.dp))
                )
            }
        }
    }
}

@Composable
fun TermsContent(
    terms: TermsState.Content, onClick: () -> Unit
) {
    // Uses the same background token as LoadingPlaceholder, so the backdrop stays the same when
    // the state switches from loading to content.
    LazyColumn(
      modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.dynamicColorLowerG(), RectangleShape)
    ) {
        termsItems(terms, onClick)
    }
}

@Composable
fun TermsRoute(viewModel: TermsViewModel) {
    // Until the state holds a non-null value, nothing is drawn at all, not even the nav bar.
    val state by viewModel.state().collectAsState()
    state?.let {
        TermsScaffold(it, viewModel::perform)
    }
}

@Composable
fun TermsScaffold(state: TermsState, sendEvent: (TermsEvent) -> Unit) {
    // The title is passed as both the collapsed and the expanded nav bar text, so it reads the
    // same in either bar state.
    val title = StringResources.getString(ReferralStringIds.referral_invite_friends_terms_title)
    val backIcon = painterResource(ViennaIconIds.vienna_icon_back)
    ViennaScaffold(
        modifier = Modifier.systemBarsPadding(),
        textContainer = TitleFirstTextContainer(
            NavBarCollapsableText(AnnotatedText(title), AnnotatedText(title)),
            null,
            null
        ),
        backClickableIconModel = ViennaDefaultClickableIconModel(
            null,
            null,
            { sendEvent(TermsEvent.Back) },
            backIcon
        ),
        colors = ViennaDefaults.navBarColors(),
        content = {
            if (state is TermsState.Content) {
                // The content's click callback sends the same Back event as the nav bar's back
                // icon.
                TermsContent(state) { sendEvent(TermsEvent.Back) }
            } else {
                LoadingPlaceholder()
            }
        }
    )
}
