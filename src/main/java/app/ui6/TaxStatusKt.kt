/*
 * Composables for a tax status screen. TaxStatusScreen collects view model state, starting from
 * Loading, and passes it to TaxStatusContent. TaxStatusContent picks the title and one of three
 * bodies by state subtype: a loading placeholder, the details, or an error with retry. Each body
 * gets the Scaffold's inner padding. Clicks become TaxStatusViewEvent values sent through onEvent
 * to viewModel.perform. TaxStatusRow is the clickable icon row that the details body uses for its
 * buttons.
 */
package app.ui6

import app.ui.colors.ViennaSquircleCell
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import zalvoria.R
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusViewEvent
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusViewState
import app.zalvoria.viewmodel.TaxStatusViewModel
import vienna.R as ViennaR

/**
 * Full-width cell with a leading icon, a title with no subtitle and a trailing chevron. The whole
 * cell is clickable, and tag lets UI tests find it.
 */
@Composable
fun TaxStatusRow(
    text: String,
    drawableRes: Int,
    tag: String,
    onClick: () -> Unit,
) {
    ViennaSquircleCell(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(ColorTokens.paletteB)
                .clickable { onClick() }
                .testTag(tag),
        model =
            CellIcon(
                painterResource(drawableRes),
                IconColors(
                    ColorTokens.iconContainer,
                    ColorTokens.iconContainerVariant,
                    ColorTokens.textPrimary,
                    ColorTokens.iconContentVariant,
                ),
            ),
        content =
            TitleFirstContent(
                title = TextValue(text),
                subtitle = null,
            ),
        rightSideContent = IconContent(null, painterResource(ViennaR.drawable.vienna_icon_chevron)),
        dimensions = createListItemStyle(),
    )
}

@Composable
fun TaxStatusContent(
    state: TaxStatusViewState,
    onEvent: (TaxStatusViewEvent) -> Unit,
) {
    // Only Content carries its own title. Loading and Error fall back to the fixed resource title,
    // so the top bar already has a title before any data arrives.
    val titleText =
        when (state) {
            is TaxStatusViewState.Content -> state.titleText
            else -> StringResources.getString(R.string.zalvoria_taxstatus_title)
        }

    Scaffold(
        modifier = j2_2.s(Modifier.fillMaxSize()),
        topBar = {
            TaxStatusTopBar(
                titleText = titleText,
                state = state,
                onEvent = onEvent,
            )
        },
        content = { paddingValues ->
            when (state) {
                is TaxStatusViewState.Loading -> {
                    TaxStatusLoading(Modifier.padding(paddingValues))
                }

                is TaxStatusViewState.Content -> {
                    TaxStatusDetails(
                        content = state,
                        modifier = Modifier.padding(paddingValues),
                        onEvent = onEvent,
                    )
                }

                is TaxStatusViewState.Error -> {
                    // The retry click sends TaxStatusViewEvent.Retry. Going back to Loading, if
                    // that happens, is left to whoever handles the event.
                    TaxStatusError(
                        modifier = Modifier.padding(paddingValues),
                        onRetry = { onEvent(TaxStatusViewEvent.Retry) },
                    )
                }
            }
        },
    )
}

@Composable
fun TaxStatusDetails(
    content: TaxStatusViewState.Content,
    modifier: Modifier,
    onEvent: (TaxStatusViewEvent) -> Unit,
) {
    // The column scrolls vertically, so rows added below still stay reachable on short screens.
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
    ) {
        Spacer(modifier = Modifier.height(24.dp))

        TaxStatusRow(
            text = content.dependsButtonText,
            drawableRes = ViennaR.drawable.vienna_icon_info_ring,
            tag = "tax_status_depends_button_tag",
            onClick = { onEvent(TaxStatusViewEvent.DependsClicked) },
        )
        // The change entry takes one of three forms. With changeButtonText set, a row sends
        // ChangeClicked. Otherwise, with changeBottomSheet set, that sheet is laid out inline.
        // With both null, only the depends row shows. For example, changeButtonText = null with a
        // sheet present gives the depends row, a 20 dp gap, then the sheet layout.
        if (content.changeButtonText != null) {
            TaxStatusRow(
                text = content.changeButtonText,
                drawableRes = ViennaR.drawable.vienna_icon_arrows_left_right,
                tag = "tax_status_change_button_tag",
                onClick = { onEvent(TaxStatusViewEvent.ChangeClicked) },
            )
        } else {
            // The 20 dp spacer belongs inside let, so it appears only when a sheet is shown. The
            // click event carries the same sheet object that was drawn.
            content.changeBottomSheet?.let { changeBottomSheet ->
                Spacer(modifier = Modifier.height(20.dp))

                TaxStatusChangeLayout(
                    content = changeBottomSheet,
                    onClick = { onEvent(TaxStatusViewEvent.ChangeSheetClicked(changeBottomSheet)) },
                )
            }
        }
    }
}

@Composable
fun TaxStatusError(
    modifier: Modifier,
    onRetry: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize().padding(horizontal = 16.dp),
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        ViennaText(
            text = StringResources.getString(R.string.zalvoria_taxstatus_error),
            color = ColorTokens.textPrimary,
            style = LocalViennaTypography.current.body,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Retry is a clickable text with no button styling. Its tap area is only the text itself.
        ViennaText(
            modifier = Modifier.clickable { onRetry() },
            text = StringResources.getString(R.string.zalvoria_taxstatus_retry),
            color = ColorTokens.textPrimary,
            style = LocalViennaTypography.current.body,
        )
    }
}

@Composable
fun TaxStatusLoading(modifier: Modifier) {
    // Loading shows a single 200 dp wide placeholder in title style and no rows.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        TextPlaceholder(
            width = 200.dp,
            style = LocalViennaTypography.current.title,
        )
    }
}

@Composable
fun TaxStatusScreen(viewModel: TaxStatusViewModel) {
    // Loading is the initial value, so the first frame shows the placeholder before the flow
    // emits. The notifications screen instead draws nothing until state arrives.
    val state by viewModel.state().collectAsState(TaxStatusViewState.Loading)
    TaxStatusContent(
        state = state,
        onEvent = viewModel::perform,
    )
}
