/*
 * Shows a list of survey answers that the user can edit, with a top bar that reacts to scrolling
 * and a bottom banner that changes with the result state. The entry composable collects the view
 * model's state and draws nothing until that state is non-null. The content composable then turns
 * every click into an event and sends it back to the view model's perform. One nav-bar scroll
 * state is shared by the scaffold's nestedScroll and the top bar, so scrolling the list drives the
 * bar. The bottom banner picks one of four layouts: a loading skeleton, success, warning, or an
 * error with a retry button.
 */
package app.survey.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaNavBar
import app.navbar.action.NavBarAction
import app.navbar.scroll.NavBarScrollState
import app.navbar.scroll.rememberNavBarScrollState
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import app.squircle.compose.SquircleDefaults
import app.cylalia.resources.StringIds
import app.survey.state.EditSurveyAnswersScreenState
import zalrera.survey.edit.EditSurveyAnswersViewModel
import app.survey.state.SuccessBannerError
import app.survey.state.SuccessBannerLoading
import app.survey.state.SuccessBannerSuccess
import app.survey.state.SuccessBannerWarning
import app.survey.state.SurveyAnswerItem
import app.ui.button.TorleVia
import torlevia.TorleViaDefaults
import app.ui.cell.CellDefaults
import app.ui.cell.ListCell
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.scaffold.ViennaScaffold
import app.ui.skeleton.rememberShimmerColor
import app.ui.compose11.AnnotatedText
import app.ui.text.ViennaText
import app.ui.theme.LocalViennaTypography
import app.ui.theme.ViennaColors
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit.EditSurveyAnswersEvent
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit.EditSurveyAnswersState

/**
 * Draws an 8dp-tall box whose 1dp line sits at the top, because Box aligns children top-start by
 * default, leaving 7dp of empty space under the line.
 */
@Composable
fun SurveyAnswerDivider(modifier: Modifier) {
    Box(modifier = modifier.height(8.dp)) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ViennaColors.divider),
        )
    }
}

/**
 * Holds no state of its own: it draws the given screen state and sends every user action through
 * onEvent, so the caller decides what each event does.
 */
@Composable
fun EditSurveyAnswersContent(
    state: EditSurveyAnswersScreenState,
    onEvent: (EditSurveyAnswersEvent) -> Unit,
) {
    // Remembered so the collapse progress survives recomposition; the same instance must reach
    // both nestedScroll below and the top bar, or list scrolling would not move the bar.
    val scrollState = rememberNavBarScrollState()
    ViennaScaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .nestedScroll(scrollState.connection),
        topBar = {
            EditSurveyAnswersTopBar(
                onBackClick = { onEvent(EditSurveyAnswersEvent.BackClick) },
                scrollState = scrollState,
            )
        },
        bottomBar = {
            SuccessBanner(
                state = state.successBannerState,
                onProductConditionsClick = { onEvent(EditSurveyAnswersEvent.ProductConditionsClick) },
                onChooseAnotherProductClick = { onEvent(EditSurveyAnswersEvent.ChooseAnotherProductClick) },
                onRetryClick = { onEvent(EditSurveyAnswersEvent.RetryClick) },
                modifier = Modifier,
            )
        },
    ) { paddingValues ->
        LazyColumn(modifier = Modifier.padding(paddingValues)) {
            // No key is given, so items are tracked by position; each click sends AnswerClick
            // carrying that exact item back to the caller.
            items(state.answers) { answer ->
                SurveyAnswerCell(
                    answer = answer,
                    onClick = { onEvent(EditSurveyAnswersEvent.AnswerClick(answer)) },
                )
                // A divider follows every cell, the last one included, so the list always ends
                // with a divider.
                SurveyAnswerDivider(Modifier)
            }
        }
    }
}

@Composable
fun EditSurveyAnswersScreen(viewModel: EditSurveyAnswersViewModel) {
    // Recomposes on each new emission from the view model's state flow.
    val state by viewModel.state().collectAsState()
    // Copied into a local val because Kotlin cannot smart-cast a delegated property, and the
    // non-null check below needs a smart cast.
    val value = state
    // While the state is null the screen is left empty, with no placeholder or spinner.
    if (value != null) {
        // The bound reference viewModel::perform is the single sink for every event this screen
        // emits.
        EditSurveyAnswersContent(value, viewModel::perform)
    }
}

/**
 * Has a fixed height of 204dp with its text and retry button centred vertically, so longer error
 * text has to fit inside that height.
 */
@Composable
fun ErrorBanner(onRetryClick: () -> Unit, modifier: Modifier) {
    // Clip comes before background so the rounded corners also cut the fill; padding comes after
    // background so the 24dp inset stays inside the coloured area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(204.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(ViennaColors.surfacePrimary)
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ViennaText(
            text = stringResource(StringIds.rcstrategyoperations_invest_profiling_send_survey_results_banner_error),
            modifier = Modifier.fillMaxWidth(),
            color = ViennaColors.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.body,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The retry button uses secondary colours and medium size, and calls onRetryClick
        // directly.
        TorleVia(
            text = stringResource(StringIds.rcstrategyoperations_invest_profiling_try_again),
            onClick = onRetryClick,
            colors = TorleViaDefaults.secondaryColors(),
            size = TorleViaDefaults.mediumSize(),
        )
    }
}

/**
 * Shows the warning title, an optional description, and a full-width button that lets the user
 * choose another product.
 */
@Composable
fun WarningBanner(
    banner: SuccessBannerWarning,
    onChooseAnotherProductClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .background(ViennaColors.warningBackground)
            .padding(top = 4.dp),
    ) {
        // When banner.description is null, TitleFirstContent gets null for its second slot and
        // only the title is shown.
        SquircleCell(
            squircle = SquircleIconModel(
                painterResource(ViennaIconIds.vienna_icon_warning_tr),
                DefaultViennaSquircleColors(
                    ViennaColors.warning,
                    ViennaColors.surfacePrimary,
                    ViennaColors.warningSecondary,
                    ViennaColors.iconBorder,
                ),
            ),
            leftSideContent = TitleFirstContent(
                TextValue(banner.title),
                banner.description?.let { TextValue(it, Int.MAX_VALUE) },
            ),
            style = CellDefaults.style(contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp)),
        )
        // Padding 16dp on all sides comes before fillMaxWidth, so the button spans the width minus
        // 32dp; its colours are the primary style with warning-tinted content colours.
        TorleVia(
            text = stringResource(StringIds.rcstrategyoperations_invest_profiling_choose_another_product),
            onClick = onChooseAnotherProductClick,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            colors = TorleViaDefaults.primaryColors(
                TorleViaDefaults.contentColors(ViennaColors.warning, ViennaColors.textOnWarning),
            ),
        )
    }
}

/**
 * Draws a skeleton in the same shape as the result banners while the result is loading: an icon
 * placeholder, four text bars, and a bar in the place of the button.
 */
@Composable
fun LoadingBanner(modifier: Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .background(ViennaColors.loadingBackground)
            .padding(16.dp),
    ) {
        // Every placeholder box reads this one colour value, so all of them change colour
        // together.
        val shimmerColor by rememberShimmerColor()
        Row {
            com.bumptech.glide.c_2.p("", SquircleDefaults.skeletonColors(), loading = true)
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                // Bar heights with their vertical padding are 18+6, 12+8, 12+6 and 12+8, so the
                // text column is 82dp tall. The first and last bars are a fixed 200dp wide, while
                // the middle two fill the row.
                Box(
                    modifier = Modifier
                        .padding(vertical = 3.dp)
                        .size(200.dp, 18.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .background(shimmerColor),
                )
                Box(
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .height(12.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                        .background(shimmerColor),
                )
                Box(
                    modifier = Modifier
                        .padding(vertical = 3.dp)
                        .height(12.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                        .background(shimmerColor),
                )
                Box(
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .size(200.dp, 12.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(shimmerColor),
                )
            }
        }
        // 28dp gap, then a 56dp bar with 16dp corners that sits where the button appears in the
        // loaded banners.
        Spacer(modifier = Modifier.height(28.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(shimmerColor),
        )
    }
}

/**
 * The question title is the cell title and the chosen answer is its description; the same onClick
 * is wired to the trailing chevron and to the whole cell, so both taps send the same event.
 */
@Composable
fun SurveyAnswerCell(answer: SurveyAnswerItem, onClick: () -> Unit, modifier: Modifier = Modifier) {
    ListCell(
        content = DescriptionFirstContent(
            title = TextValue(answer.question.title),
            description = TextValue(answer.answer),
        ),
        trailing = IconContent(null, painterResource(ViennaIconIds.vienna_icon_chevron), onClick),
        modifier = modifier,
        onClick = onClick,
    )
}

/**
 * Chooses the bottom banner by state. Loading and Error are matched by equality because they carry
 * no data. Success and Warning are matched by type and smart-cast so their title and description
 * can be passed on. Each banner gets only the callback it uses.
 */
@Composable
fun SuccessBanner(
    state: EditSurveyAnswersState.SuccessBannerState,
    onProductConditionsClick: () -> Unit,
    onChooseAnotherProductClick: () -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier,
) {
    when (state) {
        SuccessBannerLoading -> LoadingBanner(modifier)
        is SuccessBannerSuccess -> SuccessResultBanner(state, onProductConditionsClick, modifier)
        is SuccessBannerWarning -> WarningBanner(state, onChooseAnotherProductClick, modifier)
        SuccessBannerError -> ErrorBanner(onRetryClick, modifier)
    }
}

/**
 * Has the same layout as WarningBanner but with a checkmark icon and success colours. Its button
 * keeps the default colours and leads to the product conditions.
 */
@Composable
fun SuccessResultBanner(
    banner: SuccessBannerSuccess,
    onProductConditionsClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .background(ViennaColors.successBackground)
            .padding(top = 4.dp),
    ) {
        // As in the warning banner, a null description leaves only the title in the cell.
        SquircleCell(
            squircle = SquircleIconModel(
                painterResource(ViennaIconIds.vienna_icon_checkmark),
                DefaultViennaSquircleColors(
                    ViennaColors.success,
                    ViennaColors.surfacePrimary,
                    ViennaColors.successSecondary,
                    ViennaColors.iconBorder,
                ),
            ),
            leftSideContent = TitleFirstContent(
                TextValue(banner.title),
                banner.description?.let { TextValue(it, Int.MAX_VALUE) },
            ),
            style = CellDefaults.style(contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp)),
        )
        TorleVia(
            text = stringResource(StringIds.rcstrategyoperations_invest_profiling_to_product_conditions),
            onClick = onProductConditionsClick,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
        )
    }
}

/**
 * Builds the nav bar from two string resources plus a back action that calls onBackClick.
 */
@Composable
fun EditSurveyAnswersTopBar(
    onBackClick: () -> Unit,
    scrollState: NavBarScrollState,
    modifier: Modifier = Modifier,
) {
    val title = AnnotatedText(stringResource(StringIds.rcstrategyoperations_invest_profiling_edit_title))
    val subtitle = AnnotatedText(stringResource(StringIds.rcstrategyoperations_invest_profiling_edit_subtitle))
    // Title text goes into both slots of its NavBarCollapsableText, while the subtitle's second
    // slot is null. scrollBehavior receives the same state that the scaffold's nestedScroll feeds.
    ViennaNavBar(
        title = TitleFirstTextContainer(
            NavBarCollapsableText(title, title),
            null,
            NavBarCollapsableText(subtitle, null),
        ),
        scrollBehavior = scrollState,
        modifier = modifier,
        navigationIcon = NavBarAction(null, null, onBackClick, painterResource(ViennaIconIds.vienna_icon_back)),
    )
}
