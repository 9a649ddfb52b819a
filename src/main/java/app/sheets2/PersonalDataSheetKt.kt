/*
 * Compose UI for a personal-data bottom sheet and a tappable confirmation row. The sheet wraps
 * PersonalDataSheetContent in a container card and passes on the state and event callback. The
 * confirmation row changes its icon and colors with the checked flag, and the function parameter
 * runs when the row is tapped. It always shows a trailing chevron and has fixed padding.
 */
package app.sheets2

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.layout.TextValue as CellText
import cells.CellTrailingIcon
import cells.OneLineCellContent
import cellstyle.ViennaCellDefaults
import ru.telvoro.sybeza.presentation.model.bottomsheet.personaldata.PersonalDataState
import app.squircle.compose.DefaultViennaSquircleColors
import squirclecell.SquircleIcon
import squirclecell.SquircleIconCell
import app.passport.ui.ContainerCard
import viennatheme.ViennaColors
import vienna.R as ViennaR

@Composable
internal fun PersonalDataSheet(
    state: PersonalDataState,
    modifier: Modifier = Modifier,
    onEvent: (Any) -> Unit,
) {
    ContainerCard {
        // Only the state and onEvent are passed on; the modifier parameter is not applied to the
        // card or the content.
        PersonalDataSheetContent(
            state,
            onEvent,
        )
    }
}
@Composable
internal fun ConfirmationCheckbox(
    @StringRes titleRes: Int,
    checked: Boolean,
    function: () -> Unit,
) {
    // An unchecked row shows a hint ring and a checked row shows a checkmark.
    val iconRes = if (!checked) {
        ViennaR.drawable.vienna_icon_hint_ring
    } else {
        ViennaR.drawable.vienna_icon_checkmark
    }
    // Both branches share the same disabled colors, so only the enabled background and content
    // colors change with the checked state: pastel resources when checked, secondary theme colors
    // when not.
    val colors = when {
        checked -> {
            DefaultViennaSquircleColors(
                enabledBackgroundColor = colorResource(ViennaR.color.vienna_pastel_surface_miami1),
                enabledContentColor = colorResource(ViennaR.color.vienna_pastel_accent_miami1),
                disabledBackgroundColor = ViennaColors.backgroundDisabled,
                disabledContentColor = ViennaColors.iconDisabled,
            )
        }
        else -> {
            DefaultViennaSquircleColors(
                enabledBackgroundColor = ViennaColors.backgroundSecondary,
                enabledContentColor = ViennaColors.iconSecondary,
                disabledBackgroundColor = ViennaColors.backgroundDisabled,
                disabledContentColor = ViennaColors.iconDisabled,
            )
        }
    }
    // The checked state is only displayed here; a tap just calls function, so the caller has to
    // update checked for the icon and colors to change.
    SquircleIconCell(
        modifier = Modifier.clickable(onClick = function),
        icon = SquircleIcon(painterResource(iconRes), colors, null),
        content = OneLineCellContent(CellText(stringResource(titleRes)), null),
        trailingIcon = CellTrailingIcon(null, painterResource(ViennaR.drawable.vienna_icon_chevron)),
        style = ViennaCellDefaults.style(
            contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
        ),
    )
}
