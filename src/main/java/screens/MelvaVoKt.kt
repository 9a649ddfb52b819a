/*
 * Draws the screen for the current view model state: a loading skeleton, an error message with a
 * retry button, or the loaded data with a nav bar, filter chips and a transaction list fragment.
 * MelvaVoContent collects the view model's state and picks one of these composables, passing
 * viewModel::perform so user actions go back as MelvaVoEvent values. Back is sent from each top
 * bar, Retry from the error label, and Filter carrying the tapped chip's item from the chips row.
 * A null state draws nothing.
 */
package screens

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import alrazo.tordalix.TordaLix
import tordalix.TordaLixDefaults
import chips.item.ChipState
import chips.item.ChipsTextContainer
import chips.chipsItem
import theme.ColorTokens
import contextutils.findActivity
import app.clickableicon.ViennaDefaultClickableIconModel
import infolabel.InfoLabel
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.navbar.ViennaNavBar
import app.navbar.ViennaTopAppBar
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.model.melvavo.MelvaVoEvent
import ru.telvoro.dorlevan.presentation.model.melvavo.MelvaVoState
import skeleton.drawSkeleton
import skeleton.rememberSkeletonShimmer
import app.ui.compose11.AnnotatedText
import transactionhistory.R
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionListFragment
import app.ixtario.content.TypographyStyle
import typography.viennaTextStyle
import app.melvavo.MelvaVoViewModel
import vienna.R as ViennaR

/**
 * Shows the title, the subtitle, the filter chips and the transaction list, all taken from the
 * data state. The subtitle colour is picked from its type.
 */
@Composable
internal fun showDataContent(
    data: MelvaVoState.Data,
    onEvent: (MelvaVoEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The column fills the screen so that the list below the chips can take the remaining height
    // through its weight.
    Column(modifier = Modifier.fillMaxSize()) {
        // This scroll state is remembered across recompositions and is given only to the chips
        // row.
        val scrollState = rememberScrollState()
        // Only the top and horizontal system bar insets are applied here, so the bar does not add
        // bottom padding.
        ViennaNavBar(
            title = TitleFirstTextContainer(
                title = NavBarCollapsableText(
                    collapsedTitle = AnnotatedText(data.title),
                    expandedTitle = AnnotatedText(data.title)
                ),
                subtitle = AnnotatedText(data.subtitle.message),
                badge = null
            ),
            actions = null,
            windowInsets = WindowInsets.systemBars
                .only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal)
                .asPaddingValues(),
            navigationIcon = ViennaDefaultClickableIconModel(
                null,
                null,
                { onEvent(MelvaVoEvent.Back) },
                painterResource(ViennaR.drawable.vienna_icon_back)
            ),
            tabs = null,
            titleStyle = ViennaDefaults.titleStyle(
                textStyle = TypographyStyle.B1_REGULAR,
                color = when (data.subtitle.type) {
                    // This when is used as a value and has no else branch, so every SubtitleType
                    // needs a branch here or the code will not compile.
                    TransactionListConfig.Cashback.SubtitleType.PAID -> ColorTokens.paidColor
                    TransactionListConfig.Cashback.SubtitleType.PAYOUT -> ColorTokens.payoutColor
                    TransactionListConfig.Cashback.SubtitleType.RESTRICTION -> ColorTokens.restrictionColor
                }
            )
        )

        // Chips keep the order of data.filters. Each chip's selected look comes from
        // item.isSelected, and its click sends Filter with that same item.
        val chips = data.filters.map { item ->
            chipsItem(
                ChipsTextContainer(AnnotatedText(item.name), null),
                null,
                null,
                if (item.isSelected) ChipState.Selected else ChipState.Default,
                null,
                null,
                { onEvent(MelvaVoEvent.Filter(item)) }
            )
        }
        // The chips are laid out with 24dp horizontal padding, matching the horizontal padding
        // used by the loading placeholders.
        TordaLix(
            chips,
            scrollState = scrollState,
            style = TordaLixDefaults.style(contentPadding = PaddingValues(horizontal = 24.dp))
        )

        // The transaction list is a fragment, so it can only be shown inside a FragmentActivity
        val activity = LocalContext.current.findActivity() as? FragmentActivity ?: return
        // AndroidView calls its factory only when the view is first created, and there is no
        // update block. The fragment therefore gets the data present at that point. The weight
        // lets the list fill the height left under the chips.
        AndroidView(
            factory = { context ->
                FragmentContainerView(context).apply {
                    // The container needs a fresh id because the fragment transaction finds its
                    // target view by id.
                    id = View.generateViewId()
                    // commit schedules the transaction rather than running it at once, so the
                    // fragment is attached shortly after the container view exists.
                    activity.supportFragmentManager.beginTransaction()
                        .replace(id, TransactionListFragment.newInstance(data))
                        .commit()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1f, fill = true)
        )
    }
}

/**
 * Shows a top bar with only a back button, followed by an error label whose button sends Retry.
 */
@Composable
fun showErrorContent(
    onEvent: (MelvaVoEvent) -> Unit,
) {
    // Only the top status bar inset is used, so the app bar clears the status bar without extra
    // side or bottom padding.
    val statusBarsPadding = WindowInsets.statusBars.asPaddingValues()
    Column {
        ViennaTopAppBar(
            windowInsets = PaddingValues(top = statusBarsPadding.calculateTopPadding()),
            title = "",
            navigationIcon = ViennaDefaultClickableIconModel(
                null,
                null,
                { onEvent(MelvaVoEvent.Back) },
                painterResource(ViennaR.drawable.vienna_icon_back)
            )
        )

        // Navigation bar padding keeps the label and its button clear of the system navigation
        // bar.
        InfoLabel(
            modifier = Modifier.navigationBarsPadding(),
            textStyle = viennaTextStyle(
                typographyStyle = TypographyStyle.B1_REGULAR
            ),
            text = stringResource(R.string.transactionhistory_v3_load_cashback_error_title),
            buttonText = stringResource(R.string.transactiondetails_v3_load_error_button),
            onButtonClicked = { onEvent(MelvaVoEvent.Retry) },
        )
    }
}

/**
 * Mirrors the data layout with fixed-size placeholders: a title block, a subtitle block, three
 * chips and a list skeleton. A back button stays usable while loading.
 */
@Composable
fun showLoadingContent(
    onEvent: (MelvaVoEvent) -> Unit,
) {
    val statusBarsPadding = WindowInsets.statusBars.asPaddingValues()
    // One shimmer instance is passed to every placeholder on the screen.
    val shimmer = rememberSkeletonShimmer()
    Column {
        ViennaTopAppBar(
            windowInsets = PaddingValues(top = statusBarsPadding.calculateTopPadding()),
            title = "",
            navigationIcon = ViennaDefaultClickableIconModel(
                null,
                null,
                { onEvent(MelvaVoEvent.Back) },
                painterResource(ViennaR.drawable.vienna_icon_back)
            )
        )
        // Skeleton placeholders for the title, the subtitle and the filter chips
        Box(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 20.dp)
                .size(width = 180.dp, height = 30.dp)
                .clip(RoundedCornerShape(8.dp))
                .drawBehind { drawSkeleton(shimmer) }
        )
        Box(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 2.dp)
                .size(width = 240.dp, height = 18.dp)
                .clip(RoundedCornerShape(5.dp))
                .drawBehind { drawSkeleton(shimmer) }
        )
        Row(
            modifier = Modifier.padding(start = 24.dp, top = 40.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Exactly three chip placeholders are drawn, whatever number of filters the loaded
            // data will have.
            repeat(3) {
                Box(
                    modifier = Modifier
                        .size(width = 132.dp, height = 40.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .drawBehind { drawSkeleton(shimmer) }
                )
            }
        }
        // Fills the area where the transaction list fragment appears once data is loaded.
        TransactionListSkeleton(null)
    }
}


/**
 * Entry point that switches between the loading, error and data layouts.
 */
@Composable
fun MelvaVoContent(viewModel: MelvaVoViewModel) {
    // collectAsState recomposes on every new state, and the when then picks the layout for that
    // state.
    when (val state = viewModel.state().collectAsState().value) {
        // A null state composes nothing, leaving the screen empty.
        null -> Unit

        is MelvaVoState.Loading -> showLoadingContent(viewModel::perform)

        is MelvaVoState.Error -> showErrorContent(viewModel::perform)

        is MelvaVoState.Data -> showDataContent(state, viewModel::perform)
    }
}
