/*
 * Builds the bottom sheet that lists credit-term services and lets the user open each one.
 * serviceRow draws one tappable cell. Its icon and colours depend only on whether that service is
 * active. serviceList reads the appraisal-report and insurance items from
 * CreditTermServicesBottomState and draws one row for each. Taps are sent to onEvent through an
 * EventClickAction with a separate code per row. creditTermServicesContent wraps a slot built from
 * the same state and onEvent in a BottomSheetScreen.
 */
package app.sheets2

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas2.ComposeLambdaAdapter
import app.compose6.BottomSheetScreen
import app.compose6.ClickableModifier
import app.accounttransfers.ui.EventClickAction
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import app.utils.StringResources
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.compose.ComposableSlotLambda
import app.ui.dimensions.SquircleCellDimensionsDefaults
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.res.ColorResources
import theme.ColorTokens
import ru.telvoro.sybeza.presentation.model.credittermservices.CreditTermServicesBottomState
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors

/**
 * Keeps no state of its own. Everything a row shows comes from its parameters or from the passed
 * state, so the caller controls what is drawn on each recomposition.
 */
internal object CreditTermComponents {

    /**
     * Draws the same cell layout for every service: a leading squircle, the title, a trailing
     * chevron, and 16dp/12dp padding. Only the icon and the palette change with isActive. For
     * example, isActive false shows the service icon on backgroundSecondary with the accent
     * colour, while isActive true shows a checkmark on the pastel surface with the pastel accent.
     */
    @Composable
    fun serviceRow(
        icon: Int,
        @StringRes titleResId: Int,
        isActive: Boolean,
        onServiceClick: () -> Unit
    ) {
        // У выбранной услуги вместо её иконки показывается галочка
        val iconResId = if (!isActive) icon else ViennaIconIds.vienna_icon_checkmark

        // The click modifier wraps the plain Modifier, so a tap anywhere on the row calls
        // onServiceClick, not just on the chevron.
        ViennaSquircleCell(
            model = SquircleIconModel(
                iconId = ComposeLambdaAdapter.painter(iconResId),
                colors = if (isActive) {
                    // The active palette replaces only the first and third colour slots with
                    // pastel resources. The two text colours are the same tokens as in the
                    // inactive palette, so the title looks the same in both states.
                    ViennaSquircleColors(
                        ColorResources.color(ViennaColorIds.vienna_pastel_surface_miami1),
                        ColorTokens.textPrimary,
                        ColorResources.color(ViennaColorIds.vienna_pastel_accent_miami1),
                        ColorTokens.textSecondary
                    )
                } else {
                    // The inactive palette comes entirely from theme tokens and matches the
                    // neutral cells used in the other sheets.
                    ViennaSquircleColors(
                        ColorTokens.backgroundSecondary,
                        ColorTokens.textPrimary,
                        ColorTokens.accent,
                        ColorTokens.textSecondary
                    )
                },
                iconModifier = null
            ),
            content = TitleFirstContent(
                title = TextValue(
                    text = StringResources.string(titleResId)
                ),
                null
            ),
            modifier = ClickableModifier.clickable(
                Modifier,
                onClick = onServiceClick
            ),
            rightSideContent = IconContent(
                tintColor = null,
                painter = ComposeLambdaAdapter.painter(ViennaIconIds.vienna_icon_chevron)
            ),
            dimensions = SquircleCellDimensionsDefaults.dimensions(
                contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp)
            )
        )
    }

    @Composable
    fun creditTermServicesContent(
        state: CreditTermServicesBottomState,
        onEvent: (Nothing) -> Unit
    ) {
        // The content lambda creates the slot object from state and onEvent on each call. It then
        // invokes that object with the sheet's column receiver, so the slot draws directly inside
        // the sheet's column.
        BottomSheetScreen(
            contentLayout = SybeZaComponent2.title,
            content = { ComposableSlotLambda(18, state, onEvent)(this) }
        )
    }

    /**
     * Draws exactly two rows in a fixed order, appraisal report first and insurance second. Each
     * row's isActive comes from the item's isFilled flag, so a filled item shows the checkmark.
     */
    @Composable
    fun serviceList(
        state: CreditTermServicesBottomState,
        onEvent: (Nothing) -> Unit
    ) {
        // remember is keyed on onEvent, so the click action is built once and reused across
        // recompositions until a different onEvent arrives. The code 17 is what separates this
        // row's clicks from the insurance row.
        serviceRow(
            icon = state.itemAppraisalReport.squircleRes,
            titleResId = state.itemAppraisalReport.titleResId,
            isActive = state.itemAppraisalReport.isFilled,
            onServiceClick = remember(onEvent) { EventClickAction(17, onEvent) }
        )

        // This is a separate remember call site with the same key. It keeps its own cached action,
        // built with code 18 instead of 17.
        serviceRow(
            icon = state.itemInsurance.squircleRes,
            titleResId = state.itemInsurance.titleResId,
            isActive = state.itemInsurance.isFilled,
            onServiceClick = remember(onEvent) { EventClickAction(18, onEvent) }
        )
    }
}
