/*
 * Draws the intro screen: a photo header picked by tariff, a scrolling list of sections, and an
 * issue-policy button pinned to the bottom over that list. The sections are the manage-levels
 * points, a levels link, an autopayment note and an underlined insurance link. The state supplies
 * only the header title and the button text, while the section texts and points come from
 * top-level values. Every tap is passed to a caller-supplied callback, so navigation and policy
 * issuing happen outside this code. Test tags mark the content, back button, cells and button for
 * UI tests.
 */
package valvinex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import button.OutlineButtonConstructor
import cell.CellBaseDefaults
import ui.text.MaxLinesText
import premiumui.ScreenTopBarWithPhoto
import ru.telvoro.fenvero.domain.entity.PrivilegeClientTariff
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexIntroModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellBase
import tariffui.headerImageRes
import text.Text
import theme.ColorTokens
import theme.LocalViennaTypography

@Composable
fun ValviNexIntroContent(
    state: ValviNexIntroModel,
    tariff: PrivilegeClientTariff,
    onClickBack: () -> Unit,
    onClickTariffPointDetails: (position: Int, title: String) -> Unit,
    onClickIntroInsuranceDetails: () -> Unit,
    onClickLevels: () -> Unit,
    onClickIssuePolicy: () -> Unit,
) {
    // The header picture comes from the tariff through headerImageRes, so each tariff can show its
    // own image.
    val headerImage = tariff.headerImageRes()

    // The Box stacks its children, so the button composed last is drawn over the list and can be
    // aligned to the bottom edge on its own.
    Box(modifier = Modifier.testTag("best_doctor_content_tag")) {
        ScreenTopBarWithPhoto(
            painter = painterResource(headerImage),
            title = state.title,
            onClickBack = onClickBack,
            contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
            testTagBack = "best_doctor_navbar_tag"
        ) {
            // Each item block is one section with 32dp between blocks. Dividers are separate
            // items, so they get that gap on both sides.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                verticalArrangement = Arrangement.spacedBy(32.dp)
            ) {
                item {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 24.dp,
                                end = 24.dp,
                            )
                    ) {
                        Text(
                            text = ManageLevelsTitle,
                            style = LocalViennaTypography.current.title,
                            color = ColorTokens.paletteF0
                        )

                        Text(
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .fillMaxWidth(),
                            text = ManageLevelsSubtitle,
                            style = LocalViennaTypography.current.body,
                            color = ColorTokens.paletteF0
                        )

                        Column(
                            modifier = Modifier.padding(top = 20.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            // Each point gets the same heart icon, whose content description is
                            // the point's title text. The chevron and the whole cell both call
                            // onClickTariffPointDetails with the same position and title, so
                            // either tap gives the same result.
                            ManageLevelsPoints.forEach { item ->
                                CellBase(
                                    title = CellBaseDefaults.Title(
                                        title = MaxLinesText(item.title),
                                        subtitle = MaxLinesText(item.subtitle)
                                    ),
                                    contentPadding = PaddingValues(vertical = 4.dp),
                                    backgroundColor = ColorTokens.paletteF0,
                                    iconStart = {
                                        Icon(
                                            icon = ValviNexIntroModel.IconRes(
                                                icon = R.drawable.ds_ic_heart_2_24,
                                                contentDescription = item.title.text
                                            ),
                                            tint = ColorTokens.paletteB
                                        )
                                    },
                                    iconEnd = IconEnd.Chevron(
                                        onClick = {
                                            onClickTariffPointDetails.invoke(
                                                item.position,
                                                item.title.text
                                            )
                                        }
                                    ),
                                    onClick = {
                                        onClickTariffPointDetails.invoke(
                                            item.position,
                                            item.title.text
                                        )
                                    },
                                )
                            }
                        }
                    }
                }

                // As with the points, both the chevron and the cell body call onClickLevels.
                item {
                    CellBase(
                        modifier = Modifier.testTag("best_doctor_levels_tag"),
                        title = CellBaseDefaults.Title(
                            title = MaxLinesText(LevelsTitle),
                        ),
                        position = CellPosition.SINGLE,
                        backgroundColor = ColorTokens.paletteF0,
                        contentPadding = PaddingValues(top = 16.dp, bottom = 4.dp),
                        iconEnd = IconEnd.Chevron(onClick = { onClickLevels() }),
                        onClick = { onClickLevels() },
                    )
                }

                item { Divider() }

                // This cell has no onClick and no end icon, so it only shows text and does not
                // react to taps.
                item {
                    CellBase(
                        modifier = Modifier.testTag("best_doctor_autopayment_tag"),
                        title = CellBaseDefaults.Title(
                            title = MaxLinesText(AutoPaymentTitle),
                            subtitle = MaxLinesText(AutoPaymentSubtitle),
                        ),
                        position = CellPosition.SINGLE,
                        backgroundColor = ColorTokens.paletteF0,
                        contentPadding = PaddingValues(top = 16.dp),
                    )
                }

                item { Divider() }

                // Plain text made clickable and underlined, so it acts as a link that opens the
                // insurance details.
                item {
                    Text(
                        modifier = Modifier
                            .padding(start = 24.dp, end = 24.dp)
                            .clickable(onClick = onClickIntroInsuranceDetails),
                        text = BuyLevelsInsuranceDescription,
                        style = LocalViennaTypography.current.body,
                        color = ColorTokens.paletteF1,
                        textDecoration = TextDecoration.Underline
                    )
                }
            }
        }

        // Aligned to BottomCenter inside the Box, the button stays fixed while the list scrolls
        // beneath it.
        ValviNexIntroButton(
            text = state.createButton.title,
            onClick = onClickIssuePolicy,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
        )
    }
}

/**
 * Puts a 16dp gradient strip above a button on a solid background. The strip fades from
 * transparent to the same paletteB colour, so list content passing behind it blends into the
 * button area rather than ending at a hard edge.
 */
@Composable
private fun ValviNexIntroButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier) {
        // Плавный переход от прозрачного к фону над кнопкой
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(Brush.verticalGradient(listOf(Color.Transparent, ColorTokens.paletteB)))
        )
        // Modifier order matters here. The background is applied before navigationBarsPadding and
        // both paddings, so the solid fill also covers the navigation-bar inset and the 24dp
        // margins, while the button content is pushed inside them.
        OutlineButtonConstructor(
            text = text,
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorTokens.paletteB, RectangleShape)
                .navigationBarsPadding()
                .padding(horizontal = 24.dp)
                .padding(bottom = 24.dp)
                .testTag("best_doctor_issue_policy_button_tag"),
        )
    }
}
