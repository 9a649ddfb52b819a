/*
 * Renders a sheet-shaped screen from a CalriRoViewState. Idle and Loading show a skeleton
 * placeholder, Data shows a scrollable column of widgets, and Error shows a message with a retry
 * control. CalriRoScreen picks the branch. CalriRoContent walks data.widgets in list order and
 * hands each entity variant to DescriptionWidget, TableWidget or LinkItem. User actions leave only
 * through the event callback: a link sends OpenLink with that widget's three target fields, and
 * retry sends DataRequested. Apart from the remembered scroll position, nothing here holds state.
 */
package app.calriro.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import skeleton.ViennaSkeleton
import app.squircle.compose.SquircleDimensions
import app.ixtario.content.TorleVia
import torlevia.TorleViaDefaults
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory
import viennashape.SheetShape
import viennatext.ViennaText
import theme.ColorTokens
import theme.LocalViennaTypography
import viennaui.ViennaIcon
import viennaui.selectStyle

import ru.telvoro.calriro.R
import ru.telvoro.calriro.domain.entity.CalriRoEntity
import ru.telvoro.calriro.presentation.model.CalriRoEvent
import ru.telvoro.calriro.presentation.model.CalriRoViewState

/**
 * Composables of the account commission screen.
 */

@Composable
internal fun LoadingPlaceholder() {
    // Fills the whole available area, with 16dp side padding shared by every bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        // Always draws fourteen bars, whatever the data will hold. Each bar is 20dp tall plus 22dp
        // of padding above and below, so it takes 64dp, or 896dp for all fourteen.
        repeat(14) {
            ViennaSkeleton(
                modifier = Modifier
                    .padding(vertical = 22.dp)
                    .width(144.dp)
                    .height(20.dp)
            )
        }
    }
}

/**
 * Centres an icon, a subtitle and a retry control. onRetry goes unchanged to the control's
 * onClick, so the caller decides what a retry does.
 */
@Composable
internal fun ErrorContent(
    onRetry: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ViennaIcon(
                icon = painterResource(R.drawable.vienna_icon_heart_broken),
                dimensions = SquircleDimensions.large(),
                cornerRadius = null,
                colors = SquircleDimensions.colors(
                    iconColor = ColorTokens.dynamicColorUpperM0,
                    backgroundColor = ColorTokens.dynamicColorLowerH
                )
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Centred text across the full width, so long subtitles wrap symmetrically under the
            // icon.
            ViennaText(
                text = stringResource(R.string.account_commission_error_subtitle),
                style = LocalViennaTypography.current.bodyText,
                color = ColorTokens.dynamicColorUpperM0,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(8.dp))
            TorleVia(
                text = stringResource(R.string.account_commission_retry_again),
                onClick = onRetry,
                dimensions = TorleViaDefaults.smallDimensions(),
                appearance = TorleViaDefaults.defaultAppearance()
            )
        }
    }
}

/**
 * Draws a loaded state. Only Link widgets produce events; descriptions and tables are
 * display-only.
 */
@Composable
internal fun CalriRoContent(
    data: CalriRoViewState.Data,
    eventsProcessor: (CalriRoEvent) -> Unit
) {
    // Modifiers after verticalScroll pad the scrolled content, so the navigation-bar inset and the
    // 16dp/8dp padding scroll with the list rather than shrinking the viewport.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
            .padding(horizontal = 16.dp)
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty header is skipped entirely, including its 12dp top and 16dp bottom padding, so
        // the first widget then sits at the top edge.
        if (data.header.isNotEmpty()) {
            ViennaText(
                text = data.header,
                style = LocalViennaTypography.current.h3,
                modifier = Modifier.padding(top = 12.dp, bottom = 16.dp)
            )
        }
        // Widgets are matched by type and drawn in the order the list gives, with no extra spacing
        // between them beyond what each widget adds itself.
        data.widgets.forEach {
            when (val widget = it) {
                is CalriRoEntity.Description -> {
                    DescriptionWidget(description = widget)
                }

                is CalriRoEntity.Table -> {
                    TableWidget(table = widget)
                }

                is CalriRoEntity.Link -> {
                    LinkItem(
                        text = widget.text,
                        onClick = { eventsProcessor(
                            CalriRoEvent.OpenLink(
                                feedUrl = widget.feedUrl,
                                externalUrl = widget.externalUrl,
                                deeplink = widget.deeplink,
                            )
                        ) }
                    )
                }
            }
        }
    }
}

/**
 * Entry point that maps the view state to content and routes every user action through onEvent.
 */
@Composable
internal fun CalriRoScreen(
    state: CalriRoViewState,
    onEvent: (CalriRoEvent) -> Unit
) {
    // The interop nested-scroll connection lets the inner vertical scroll cooperate with a
    // View-based nested-scrolling parent hosting this surface.
    Surface(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
        shape = SheetShape,
        color = ColorTokens.dynamicColorLowerN0
    ) {
        // Idle shares the loading branch, so the skeleton also appears before any data has been
        // requested.
        when(state) {
            is CalriRoViewState.Idle,
            is CalriRoViewState.Loading -> {
                LoadingPlaceholder()
            }

            is CalriRoViewState.Data -> {
                CalriRoContent(
                    data = state,
                    eventsProcessor = onEvent
                )
            }

            is CalriRoViewState.Error -> {
                // Retry is expressed as a fresh DataRequested event rather than a separate retry
                // event.
                ErrorContent(
                    onRetry = { onEvent(CalriRoEvent.DataRequested) }
                )
            }
        }
    }
}


/**
 * One full-width, clickable cell with the text as title and a trailing chevron, padded 16dp
 * horizontally and 12dp vertically.
 */
@Composable
internal fun LinkItem(
    text: String,
    onClick: () -> Unit
) {
    ViennaSimpleCell(
        title = TitleFirstContent(title = TextValue(text = text), null),
        trailingIcon = IconContent(null, painterResource(R.drawable.vienna_icon_chevron)),
        dimensions = ViennaSimpleCellDimensionsFactory(
            padding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        ),
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
    )
}

/**
 * Header and value are each dropped when empty. The 16dp spacer belongs to the header, so a
 * value-only description gets no top gap, and a description with both fields empty draws nothing.
 */
@Composable
internal fun DescriptionWidget(description: CalriRoEntity.Description) {
    if (description.header.isNotEmpty()) {
        Spacer(modifier = Modifier.height(16.dp))
        ViennaText(
            text = description.header,
            style = LocalViennaTypography.current.h4,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("DescriptionWidgetTitleTag")
        )
    }
    if (description.value.isNotEmpty()) {
        ViennaText(
            text = description.value,
            style = LocalViennaTypography.current.bodyText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp)
                .testTag("DescriptionWidgetSubtitleTag")
        )
    }
}

/**
 * Only the first two entries of the headers and of each row are shown; missing cells become empty
 * strings. For example, headers ["Type", "Fee"] with a row ["A"] give "A" on the left and a blank
 * right cell, and a third column would be ignored.
 */
@Composable
internal fun TableWidget(table: CalriRoEntity.Table) {
    Spacer(modifier = Modifier.height(4.dp))
    // The header row is drawn unconditionally, before the value rows, with its own test tag.
    TableRow(
        modifier = Modifier.testTag("ConditionItemTitleTag"),
        isHeader = true,
        leftText = table.headers.getOrNull(0) ?: "",
        rightText = table.headers.getOrNull(1) ?: ""
    )
    table.values.forEach { row ->
        TableRow(
            modifier = Modifier.testTag("ConditionItemValueTag"),
            isHeader = false,
            leftText = row.getOrNull(0) ?: "",
            rightText = row.getOrNull(1) ?: ""
        )
    }
}

/**
 * Two equal-weight cells split the row in half, left text aligned to the start and right text to
 * the end. isHeader picks the text style for both cells. The caller's modifier comes first, so its
 * test tag covers the whole padded row.
 */
@Composable
internal fun TableRow(
    isHeader: Boolean,
    leftText: String,
    rightText: String,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp)
    ) {
        ViennaText(
            text = leftText,
            style = LocalViennaTypography.current.selectStyle(isHeader),
            color = ColorTokens.dynamicColorUpperM0,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start
        )
        ViennaText(
            text = rightText,
            style = LocalViennaTypography.current.selectStyle(isHeader),
            textAlign = TextAlign.End,
            color = ColorTokens.dynamicColorUpperM0,
            modifier = Modifier.weight(1f)
        )
    }
}
