/*
 * Compose renderers for a tariffs and limits screen, built from the Vienna cell and scaffold
 * components. showValdeTor builds a scaffold whose top bar and content share one scroll state,
 * then hands the item list to showTariffItems. showTariffItems picks a renderer for each
 * TariffItem variant by its runtime type, in list order, inside one column. Taps travel upward as
 * an (item, label, optional icon resource) triple. showValdeTor passes empty lambdas for both of
 * these callbacks, so its only event is BackClicked. showLimitsLinks is a standalone card with two
 * link rows and does not depend on the rest of the file.
 */
package app.tariffs.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import cell.CellIcon
import cell.ViennaCell
import cellcolors.IconCellColors
import cellstyle.cellStyle
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import celltext.CellTitleDescription
import iconcell.ViennaIconCell
import iconcell.iconCellColorScheme
import iconcell.iconCellColors
import iconcell.iconCellStyle
import app.resources8.ViennaIconIds
import infocell.ViennaInfoCell
import infocell.infoCellStyle
import insets.windowInsetsOnly
import kitdefaults.linkRowStyle
import kitdefaults.rememberTopBarState
import linkrow.ViennaLinkRow
import paddings.copy
import ru.telvoro.valdetor.presentation.model.ValdeTorUiState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.ViennaTitleAndSubtitle
import scaffold.ViennaScaffold
import app.tariffs.TariffsStrings
import theme.ViennaColors
import titlecell.TitleContent
import titlecell.titleCellStyle
import titletext.TitleText
import topbar.TopBarContent
import topbar.TopBarTitle
import topbar.ViennaTopBar
import app.clickableicon.ViennaDefaultClickableIconModel
import topbarstate.TopBarState
import app.ixtario.content.TypographyStyle

@Composable
fun showValdeTor(
    title: String,
    tariffList: List<ValdeTorUiState.Content.TariffItem>,
    isLoading: Boolean,
    onEvent: (TestTagContract.ValdeTorEvents) -> Unit,
) {
    // This one state object is used twice: its nestedScrollConnection goes on the scaffold, and
    // the state itself goes to showTopBar. Because of that, scrolling the content also updates the
    // top bar's state.
    val scrollBehavior = rememberTopBarState()
    ViennaScaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .testTag("tariff_and_limits_content_tag"),
        topBar = {
            showTopBar(scrollBehavior, title) {
                onEvent(TestTagContract.ValdeTorEvents.BackClicked)
            }
        },
        content = {
            showTariffItems(
                tariffList,
                { _, _, _ -> },
                { _, _, _ -> },
            )
        }
    )
}

@Composable
fun showInfo(
    title: String?,
    description: String?,
) {
    // A null title or description is passed as an empty string instead of skipping the cell, so an
    // Info item with both fields null still emits a ViennaInfoCell.
    ViennaInfoCell(
        CellTitleDescription(
            CellText(title.orEmpty(), Int.MAX_VALUE),
            CellText(description.orEmpty(), Int.MAX_VALUE)
        ),
        null,
        style = infoCellStyle(
            padding = cellStyle().padding.copy(start = 24.dp, end = 24.dp),
            titleStyle = TypographyStyle.B2_REGULAR,
            descriptionStyle = TypographyStyle.B2_REGULAR
        )
    )
}

@Composable
fun showInfoText(
    text: String,
) {
    // Unlike showInfo, this cell has only a title (description slot null), so it needs a single
    // non-null string.
    ViennaInfoCell(
        CellTitle(CellText(text), null),
        null,
        style = infoCellStyle(
            padding = cellStyle().padding.copy(start = 24.dp, end = 24.dp),
            titleStyle = TypographyStyle.B2_REGULAR,
            descriptionStyle = TypographyStyle.B2_REGULAR
        )
    )
}

@Composable
private fun showLargeTitle(
    title: String,
    subtitle: String,
) {
    ViennaTitleAndSubtitle(
        TitleContent(TitleText(title), TitleText(subtitle)),
        null,
        style = titleCellStyle(padding = titleCellStyle().padding.copy(start = 24.dp, end = 24.dp))
    )
}

@Composable
private fun showCollapsibleSection(
    title: String,
    items: List<ValdeTorUiState.Content.TariffItem.FullTariff>,
    content: (ValdeTorUiState.Content.TariffItem, String, Int?) -> Unit,
) {
    // rememberSaveable starts each section collapsed and keeps its open or closed state across
    // recreation. The state belongs to this call's position in the composition, because
    // showTariffItems calls this in a plain forEach with no key.
    var expanded by rememberSaveable { mutableStateOf(false) }

    ViennaExpandableCard(
        modifier = null,
        title = title,
        expanded = expanded,
        onToggle = { expanded = !expanded },
        content = {
            items.forEach { showFullTariff(it, content) }
        }
    )
}

@Composable
private fun showButtonRow(
    imgRes: Int,
    text: String,
    onClick: () -> Unit,
) {
    // The icon is drawn from the resource id with accent tint. The disabled colours cover the
    // cell's disabled state.
    ViennaCell(
        CellIcon(
            painterResource(imgRes),
            IconCellColors(
                iconColor = ViennaColors.iconAccent,
                textColor = ViennaColors.textPrimary,
                disabledIconColor = ViennaColors.iconDisabled,
                disabledTextColor = ViennaColors.textDisabled,
            )
        ),
        CellTitle(CellText(text), null),
        null,
        style = cellStyle(padding = cellStyle().padding.copy(start = 24.dp, end = 24.dp)),
        modifier = Modifier.clickable { onClick() },
    )
}

@Composable
private fun showFullTariff(
    tariff: ValdeTorUiState.Content.TariffItem.FullTariff,
    onClick: (ValdeTorUiState.Content.TariffItem, String, Int?) -> Unit,
) {
        // Every full tariff shows the PDF icon. The click reports the tariff's own title as the
        // label and null as the icon id, so receivers get a nullable third argument.
        ViennaIconCell(
            tariff.title,
            ViennaIconIds.vienna_icon_pdf,
            { },
            style = iconCellStyle(PaddingValues(24.dp, 20.dp, 24.dp, 20.dp)),
            colors = iconCellColors(iconCellColorScheme().background),
            onClick = { onClick(tariff, tariff.title, null) },
        )
}

@Composable
private fun showTariffItems(
    items: List<ValdeTorUiState.Content.TariffItem>,
    onCollapsibleItem: (ValdeTorUiState.Content.TariffItem, String, Int?) -> Unit,
    onFullTariff: (ValdeTorUiState.Content.TariffItem, String, Int?) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each branch covers one variant. Collapsible and ButtonRow taps both go to
        // onCollapsibleItem, and only top-level FullTariff items use onFullTariff. For example, a
        // ButtonRow with text "Limits" and imgRes 7 calls onCollapsibleItem(item, "Limits", 7). A
        // top-level FullTariff titled "Base" calls onFullTariff(item, "Base", null).
        items.forEach { item ->
            when (item) {
                is ValdeTorUiState.Content.TariffItem.LargeTitle -> {
                    showLargeTitle(
                        item.title,
                        item.subtitle
                    )
                }

                is ValdeTorUiState.Content.TariffItem.Info -> showInfo(
                    item.title,
                    item.description
                )

                is ValdeTorUiState.Content.TariffItem.InfoOnlyText -> {
                    showInfoText(item.text)
                }

                is ValdeTorUiState.Content.TariffItem.Collapsible -> {
                    showCollapsibleSection(
                        title = item.title,
                        items = item.items,
                        content = onCollapsibleItem,
                    )
                }

                is ValdeTorUiState.Content.TariffItem.ButtonRow -> {
                    showButtonRow(item.imgRes, item.text) {
                        // The icon resource is passed on as the third argument, so the receiver
                        // can tell a button row from a full tariff. Those report null there.
                        onCollapsibleItem(item, item.text, item.imgRes)
                    }
                }

                is ValdeTorUiState.Content.TariffItem.FullTariff -> {
                    // A FullTariff at the top level goes to onFullTariff, while the same type
                    // inside a Collapsible section goes to onCollapsibleItem.
                    showFullTariff(
                        tariff = item,
                        onClick = onFullTariff,
                    )
                }
            }
        }
    }
}

@Composable
fun showLimitsLinks(
    modifier: Modifier,
    onPayments: () -> Unit,
    onSbp: () -> Unit,
) {
    // The caller's modifier comes first, so any size or padding it sets applies outside the 20dp
    // rounded card background.
    Column(
        modifier = modifier.background(ViennaColors.backgroundCard, RoundedCornerShape(20.dp))
    ) {
        // One style object is shared by both rows. Zero padding leaves the spacing to the style's
        // defaults and to the card.
        val rowStyle = linkRowStyle(
            padding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
            background = ViennaColors.rowBackground,
            colors = IconCellColors(
                iconColor = ViennaColors.iconPrimary,
                textColor = ViennaColors.textLink,
                disabledIconColor = ViennaColors.iconDisabled,
                disabledTextColor = ViennaColors.textDisabled,
            ),
            textStyle = TypographyStyle.B2_REGULAR,
        )
        ViennaLinkRow(
            stringResource(TariffsStrings.valdetor_how_to_set_limits_for_payments_and_cash_withdrawal),
            painterResource(ViennaIconIds.vienna_icon_card),
            painterResource(ViennaIconIds.vienna_icon_chevron),
            null,
            onPayments,
            rowStyle
        )
        // A 0.5dp full-width divider between the two rows. It is the only separator, because
        // neither row has its own padding.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(ViennaColors.divider)
        )
        ViennaLinkRow(
            stringResource(TariffsStrings.valdetor_how_to_set_limits_for_SBP_and_service_payments),
            painterResource(ViennaIconIds.vienna_icon_send_by_phone_number),
            painterResource(ViennaIconIds.vienna_icon_chevron),
            null,
            onSbp,
            rowStyle
        )
    }
}

@Composable
private fun showTopBar(
    scrollBehavior: TopBarState,
    title: String,
    onBack: () -> Unit,
) {
    ViennaTopBar(
        TopBarContent(TopBarTitle(AnnotatedString(title), AnnotatedString(title)), null, null),
        scrollBehavior,
        windowInsets = windowInsetsOnly(WindowInsets.statusBars, WindowInsetsSides.Top),
        navigation = ViennaDefaultClickableIconModel(null, null, onBack, painterResource(ViennaIconIds.vienna_icon_back)),
    )
}
