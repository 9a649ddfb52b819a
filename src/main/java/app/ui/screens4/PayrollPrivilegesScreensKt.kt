/*
 * Compose UI pieces for a payroll privileges screen: a bottom sheet whose content follows a view
 * model's LiveData state, a fixed-height loading placeholder, and a privileges list. The list
 * shows a title and subtitle cell, then one squircle cell per privilege in the model's order, then
 * bottom spacing. The three composables share no state and can be used in any order.
 */
@file:JvmName("PayrollPrivilegesScreensKt")

package app.ui.screens4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.ButtonColorDefaults
import cellcolors.squircleCellColors
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import ui.text.MaxLinesText
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import ui.cell.GarroVoDefaults
import app.common.util.CommonFactories
import app.passport.ui.ContainerCard
import indicator.Loader
import loader.LoaderColors
import loader.LoaderSizes
import privilege.R
import ru.telvoro.privilege.presentation.model.BottomSheetState
import ru.telvoro.privilege.presentation.model.PayrollPrivilegesModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import sheet.PrivilegeBottomSheetContent
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import systembars.NavigationBarScrimEffect
import theme.ColorTokens
import ui.UiUtils
import privilege.commission.PrivilegeBottomSheetViewModel

@Composable
fun BottomSheet(viewModel: PrivilegeBottomSheetViewModel) {
    // The LiveData is observed as Compose state, so a new value from viewModel.state() recomposes
    // this function; a null value renders nothing at all.
    val bottomSheetState: BottomSheetState? = CommonFactories.rememberLiveDataState(viewModel.state()).value
    bottomSheetState?.let {
        // The scrim effect with false is applied only while a sheet state is present, since it
        // sits inside the null check.
        NavigationBarScrimEffect(false)
        ContainerCard(
            primaryButtonColors = ColorTokens.paletteB,
            secondaryButtonColors = ColorTokens.paletteF
        ) {
            // The content receives the non-null state together with the same view model that
            // supplied it.
            PrivilegeBottomSheetContent(it, viewModel)
        }
    }
}

@Composable
fun LoadingIndicator() {
    // A full-width, 500 dp tall area keeps the placeholder's height fixed however large the loader
    // is, with the loader centered inside it.
    Box(
        modifier = Modifier.fillMaxWidth().height(500.dp)
    ) {
        Loader(
            modifier = Modifier.align(Alignment.Center),
            colors = LoaderColors(ColorTokens.contentPrimary),
            size = LoaderSizes.Standard
        )
    }
}

@Composable
fun PayrollPrivilegesList(model: PayrollPrivilegesModel) {
    // Both texts are resolved from resources during composition, so they follow the current locale
    // and configuration.
    val screenTitle = stringResource(R.string.payroll_privileges_list_title)
    val screenSubtitle = stringResource(R.string.payroll_privileges_list_subtitle)

    Column {
        // Title cell
        CellTitle(
            TitleAndSubtitleContent(MaxLinesText(screenTitle), MaxLinesText(screenSubtitle)),
            null,
            Modifier.testTag("payroll_privileges_title_tag"),
            sizes = CellTitleSizeDefaults.size(
                contentPadding = PaddingValues(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 12.dp)
            ),
            style = GarroVoDefaults.titleStyle(
                ColorTokens.contentPrimary,
                ColorTokens.contentSecondary,
                actionStyle = UiUtils.buttonStyle(
                    ButtonColorDefaults.colors(ColorTokens.accent, ColorTokens.contentOnAccent),
                    ColorTokens.accent
                )
            )
        )

        // Each privilege becomes one cell, in list order; an empty list leaves only the title cell
        // and the trailing spacer.
        model.privileges.forEach { privilege ->
            val painter = painterResource(privilege.iconRes)
            // Every cell gets the same icon palette, so only the icon image and the texts differ
            // between rows.
            val iconColors = DefaultViennaSquircleColors(
                ColorTokens.iconPrimary,
                ColorTokens.iconBackground,
                ColorTokens.iconSecondary,
                ColorTokens.iconBackgroundSecondary
            )
            val icon = SquircleIconModel(painter, iconColors)

            val cellTitle = TextValue(privilege.title)
            val cellSubtitle = TextValue(privilege.subtitle)
            // The privilege's title is placed first and its subtitle below it in each cell.
            val titleContent = TitleFirstContent(cellTitle, cellSubtitle)

            SquircleCell(
                icon,
                titleContent,
                null,
                Modifier.fillMaxWidth(),
                squircleCellColor = squircleCellColors(
                    ColorTokens.contentPrimary,
                    subtitleColor = ColorTokens.contentSecondary
                )
            )
        }

        // Adds 36 dp of space after the last cell, or after the title cell when the list is empty.
        Spacer(Modifier.height(36.dp))
    }
}
