package nordelor.ui

import app.presenter.NordeLorViewModel
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import ru.telvoro.tordefen.presentation.model.nordelor.NordeLorState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TextTitle

import tordefen.R

import alrazo.banner.MessageBanner
import alrazo.banner.TextBanner
import alrazo.button.ButtonInfo
import alrazo.button.PrimaryButton
import bottomsheet2.ButtonDefaults
import alrazo.headline.Headline
import alrazo.headline.HeadlineDefaults
import alrazo.headline.HeadlineTitle
import alrazo.modifier.thenIf
import alrazo.navbar.NavBar
import alrazo.picto.DividerContent
import alrazo.picto.PictoColors
import alrazo.resources.R as ResourcesR
import alrazo.row.BaseRow
import alrazo.row.PictoCell
import app.ui.layout.TextValue as CellText
import alrazo.row.cell.HeaderInfo
import alrazo.row.cell.IconCell
import alrazo.row.defaults.RowDefaults
import alrazo.row.text.TextRow
import alrazo.scaffold.Scaffold
import alrazo.text.Text
import alrazo.text.TextTypography.TypoRegular14
import app.ui.layout.TextValue
import alrazo.text.params.TextDefaults
import theme.ViennaColors
import alrazo.title.TitleCellDefaults
import alrazo.title.TitleInfo
import alrazo.title.text.TitleText
import alrazo.utils.defaultDivider
import kotlinx.coroutines.flow.update

/**
 * Stateless body: it reads only viewState and reports every user action through the hoisted
 * callbacks.
 */
@Composable
internal fun NordeLorContent(
    viewState: NordeLorState,
    onBackClick: () -> Unit,
    onBenefitsClick: () -> Unit,
    onActivateClick: () -> Unit,
    onAddAccountClick: () -> Unit,
    onCreateSpqClick: () -> Unit,
    createSpqSuggestClick: () -> Unit
) {
    // The title text switches with withRefund and is passed into both slots of the headline title.
    val title = stringResource(if (viewState.withRefund) R.string.secure_bank_activate_info_title else R.string.secure_bank_activate_info_title_no_refund)
    // Both gradient stops use the header background, so the header is a flat fill whatever the
    // angle.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .testTag("secure_bank_activate_screen_title_tag"),
        headline = Headline(
            title = HeadlineTitle(AnnotatedString(title), AnnotatedString(title))
        ),
        navBar = NavBar(
            onNavigationClick = onBackClick,
            navigationIcon = painterResource(ResourcesR.drawable.vienna_icon_back)
        ),
        image = painterResource(R.drawable.secure_bank_img_activate_info),
        gradient = HeadlineDefaults.gradient(
            angle = 270,
            colors = listOf(ViennaColors.headerBackground, ViennaColors.headerBackground)
        ),
        colors = HeadlineDefaults.colors(
            containerColor = ViennaColors.headerBackground,
            titleColor = ViennaColors.headerContent,
            accentColor = ViennaColors.headerAccent,
            iconColor = ViennaColors.headerContent
        ),
        dimens = HeadlineDefaults.dimens(
            contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp)
        )
    ) {
        // The slot content takes no extra padding of its own.
        MainContent(
            contentPadding = PaddingValues(0.dp),
            withRefund = viewState.withRefund,
            showHighlight = viewState.showHighlight,
            withCreateSpqSuggest = viewState.withCreateSpqSuggest,
            onAddAccountClick = onAddAccountClick,
            onBenefitsClick = onBenefitsClick,
            onActivateClick = onActivateClick,
            onCreateSpqClick = onCreateSpqClick,
            createSpqSuggestClick = createSpqSuggestClick
        )
    }
}

@Composable
internal fun NordeLorScreen(
    viewModel: NordeLorViewModel
) {
    // Nothing is drawn until the view model emits a non-null state. Each callback is remembered
    // per view model, so its identity stays stable across recompositions and children taking it
    // can skip.
    viewModel.state().collectAsState().value?.also { viewState ->
        NordeLorContent(
            viewState = viewState,
            onBackClick = remember(viewModel) { { viewModel.onBackButtonClick() } },
            onBenefitsClick = remember(viewModel) { { viewModel.onBenefitsClick() } },
            onActivateClick = remember(viewModel) { { viewModel.onActivateClick() } },
            onAddAccountClick = remember(viewModel) { { viewModel.addAccountClick() } },
            onCreateSpqClick = remember(viewModel) { { viewModel.onCreateSpqClick() } },
            createSpqSuggestClick = remember(viewModel) { { viewModel.onSuggestCreateSpqButtonClick() } }
        )
    }
}

@Composable
private fun ExplanationSection() {
    Column {
        InfoPointRow(
            imageRes = ResourcesR.drawable.vienna_icon_free_of_charge_rouble,
            textRes = R.string.secure_bank_activate_info_point_4,
        )
        // Together with the title's 24dp top padding, this gives 36dp between the first point and
        // the explanation title.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
        )
        // maxLines is unbounded so a long title wraps fully instead of being cut off.
        TextTitle(
            titleInfo = TitleInfo(
                title = TitleText(
                    text = AnnotatedString(stringResource(id = R.string.secure_bank_activate_info_explanation_title)),
                    maxLines = Int.MAX_VALUE
                )
            ),
            params = TitleCellDefaults.params(
                padding = PaddingValues(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 12.dp)
            ),
        )
        // Both points share these params. With 8dp above and below each, adjacent points sit 16dp
        // apart.
        val textParams = TextDefaults.params(
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 8.dp)
        )
        val textStyle = TypoRegular14
        Text(
            text = TextValue(stringResource(id = R.string.secure_bank_activate_info_explanation_point_1)),
            style = textStyle,
            params = textParams
        )
        Text(
            text = TextValue(stringResource(id = R.string.secure_bank_activate_info_explanation_point_2)),
            style = textStyle,
            params = textParams
        )
    }
}

@Composable
private fun MainContent(
    contentPadding: PaddingValues,
    withRefund: Boolean,
    showHighlight: Boolean,
    withCreateSpqSuggest: Boolean,
    onAddAccountClick: () -> Unit,
    onBenefitsClick: () -> Unit,
    onActivateClick: () -> Unit,
    onCreateSpqClick: () -> Unit,
    createSpqSuggestClick: () -> Unit
) {
    val backgroundColor = ViennaColors.background
    // Both point texts switch together with withRefund, so the two rows always describe the same
    // variant.
    val (firstInfoPointRes, secondInfoPointRes) = if (withRefund) {
        R.string.secure_bank_activate_info_point_1 to R.string.secure_bank_activate_info_point_3
    } else {
        R.string.secure_bank_activate_info_point_1_no_refund to R.string.secure_bank_activate_info_point_3_no_refund
    }
    Box(
        modifier = Modifier.padding(contentPadding)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor)
                .verticalScroll(rememberScrollState()),
        ) {
            // At most one banner is shown. The create suggestion takes precedence over the
            // highlight tip, and neither appears when both flags are false.
            when {
                withCreateSpqSuggest -> {
                    SuggestBanner(
                        onPrimaryClick = onCreateSpqClick,
                        onSecondaryClick = createSpqSuggestClick
                    )
                }

                // Chained padding gives 24dp on the sides and 16dp above and below the banner.
                showHighlight -> TextBanner(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .padding(vertical = 16.dp)
                        .testTag("secure_bank_activate_screen_tips_tag"),
                    title = stringResource(R.string.secure_bank_activate_info_tip_title),
                    text = stringResource(R.string.secure_bank_activate_info_tip_subtitle)
                )
            }
            // The first point is tappable only with refund. Otherwise takeIf yields null, which
            // removes both the click handler and the chevron.
            InfoPointRow(
                imageRes = ResourcesR.drawable.vienna_icon_mobile_info,
                textRes = firstInfoPointRes,
                onClick = onAddAccountClick.takeIf { withRefund }
            )
            InfoPointRow(
                imageRes = ResourcesR.drawable.vienna_icon_heart,
                textRes = secondInfoPointRes,
            )
            // The explanation block applies to the refund variant only.
            if (withRefund) {
                ExplanationSection()
            }
            AllConditionsRow(
                onBenefitsClick = onBenefitsClick,
                withRefund = withRefund
            )
            // Keeps a gap below the last row at the end of the scrollable content.
            Spacer(modifier = Modifier.height(24.dp))
        }
        // The button is a later child of the Box than the scrolling column, so it is drawn over
        // the content at the bottom edge rather than placed after it.
        ActionButton(
            withRefund = withRefund,
            onActivateClick = onActivateClick
        )
    }
}

@Composable
private fun AllConditionsRow(
    onBenefitsClick: () -> Unit,
    withRefund: Boolean
) {
    // The label depends on withRefund, but the whole row opens the benefits in both variants.
    TextRow(
        headerInfo = HeaderInfo(
            CellText(
                stringResource(
                    if (withRefund) R.string.secure_bank_activate_info_all_conditions else R.string.secure_bank_activate_info_all_conditions_no_refund
                )
            ),
            null
        ),
        post = IconCell(
            icon = painterResource(ResourcesR.drawable.vienna_icon_chevron)
        ),
        modifier = Modifier
            .padding(top = 12.dp)
            .clickable(onClick = onBenefitsClick)
    )
}

@Composable
private fun BoxScope.ActionButton(
    withRefund: Boolean,
    onActivateClick: () -> Unit
) {
    // align is only available in BoxScope, which is why this composable is an extension on it.
    val modifier = Modifier
        .fillMaxWidth()
        .align(Alignment.BottomCenter)
        .testTag("secure_bank_activate_screen_activate_button_tag")
    // Bottom padding follows the navigation bar inset plus 8dp. For example, a 48dp bar gives
    // 56dp, and with no bar it is 8dp. The other default content padding values are kept.
    PrimaryButton(
        info = ButtonInfo(
            title = stringResource(
                if (withRefund) R.string.secure_bank_activate_info_action_button else R.string.secure_bank_activate_info_action_button_no_refund
            ),
            onClick = onActivateClick
        ),
        modifier = modifier,
        params = ButtonDefaults.params(
            contentPadding = ButtonDefaults.params().contentPadding.update(
                top = 16.dp,
                bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 8.dp
            )
        )
    )
}

@Composable
private fun InfoPointRow(
    @DrawableRes imageRes: Int,
    @StringRes textRes: Int,
    showDivider: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    val divider = if (showDivider) {
        DividerContent(defaultDivider(color = ViennaColors.divider))
    } else {
        null
    }
    val isClickable = onClick != null
    // The click modifier is attached only when onClick is non-null, so the null-safe invoke runs
    // only with a real handler. It is remembered per onClick so the modifier is not rebuilt on
    // every recomposition.
    val clickAction: () -> Unit = remember(onClick) { { onClick?.invoke() } }
    val modifier = Modifier.thenIf(isClickable, Modifier.clickable(onClick = clickAction))
    val painter = painterResource(imageRes)
    val iconPrimary = ViennaColors.iconPrimary
    val surfaceSecondary = ViennaColors.surfaceSecondary
    val iconSecondary = ViennaColors.iconSecondary
    val iconDisabled = ViennaColors.iconDisabled
    val pre = PictoCell(
        painter = painter,
        colors = PictoColors(surfaceSecondary, iconSecondary, iconPrimary, iconDisabled),
        divider = divider
    )
    val params = RowDefaults.params()
    BaseRow(
        pre = pre,
        headerInfo = HeaderInfo(CellText(stringResource(textRes)), null),
        post = onClick?.let {
            IconCell(
                icon = painterResource(ResourcesR.drawable.vienna_icon_chevron)
            )
        },
        modifier = modifier,
        params = params
    )
}

@Composable
private fun SuggestBanner(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // The primary button leads to creation, and the secondary button reports the suggestion click
    // separately.
    MessageBanner(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .padding(vertical = 16.dp)
            .testTag("secure_bank_activate_screen_suggest_banner_tag"),
        title = stringResource(R.string.secure_bank_activate_info_suggest_banner_title),
        description = stringResource(R.string.secure_bank_activate_info_suggest_banner_subtitle),
        primaryButtonText = stringResource(R.string.secure_bank_activate_info_suggest_banner_primary_button),
        secondaryButtonText = stringResource(R.string.secure_bank_activate_info_suggest_banner_secondary_button),
        primaryButtonClick = onPrimaryClick,
        secondaryButtonClick = onSecondaryClick
    )
}
