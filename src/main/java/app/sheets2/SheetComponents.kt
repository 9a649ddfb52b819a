/*
 * Collects reusable building blocks for simple bottom sheets. There are cells with a text, icon or
 * number squircle, and sheets with one button, one toggle, or a title, a steps list and a close
 * button. The three button sheets get their headers from private title lambdas stored as fields
 * and get their bodies from slot objects that wrap the caller's callback. Most cells share the
 * neutral palette and 12dp vertical padding.
 */
package app.sheets2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.actions.WalkInCalculatorContent
import app.compose.lambdas2.ComposeLambdaAdapter
import app.compose.slots.ButtonSlotLambda
import app.compose.slots.TitleSlotLambda
import app.compose.slots.ToggleSlotLambda
import app.compose6.BottomSheetScreen
import app.lambdas.SheetContentLambda
import app.utils.StringResources
import app.ui.cellcolors.SquircleCellColorsDefaults
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleTextModel
import app.ui.colors.ViennaSquircleCell
import app.ui.dimensions.SquircleCellDimensionsDefaults
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors

internal object SheetComponents {

    /**
     * Each title lambda is stored once as a field, so the same instance is passed to
     * BottomSheetScreen on every recomposition. Each one builds a SheetContentLambda with its own
     * fixed selector.
     */
    private val primaryButtonTitle: @Composable ColumnScope.() -> Unit =
        { SheetContentLambda(4)(this) }

    private val secondaryButtonTitle: @Composable ColumnScope.() -> Unit =
        { SheetContentLambda(5)(this) }

    private val toggleButtonTitle: @Composable ColumnScope.() -> Unit =
        { SheetContentLambda(6)(this) }

    /**
     * Puts the description text inside the squircle and the title next to it. It uses the accent
     * background palette and fills the full width, unlike the other cells here.
     */
    @Composable
    fun labeledCell(
        title: String,
        description: String
    ) {
        ViennaSquircleCell(
            model = SquircleTextModel(
                text = description,
                colors = ViennaSquircleColors(
                    ColorTokens.backgroundAccent,
                    ColorTokens.textPrimary,
                    ColorTokens.accent,
                    ColorTokens.textSecondary
                )
            ),
            content = TitleFirstContent(title = TextValue(title), null),
            rightSideContent = null,
            modifier = Modifier.fillMaxWidth(),
            dimensions = SquircleCellDimensionsDefaults.dimensions(
                contentPadding = PaddingValues(vertical = 12.dp)
            ),
            backgroundColors = SquircleCellColorsDefaults.colors(ColorTokens.accent)
        )
    }

    /**
     * Resolves the string resource during composition and shows the drawable in a neutral icon
     * squircle, with no trailing content.
     */
    @Composable
    fun iconCell(
        @DrawableRes iconResId: Int,
        @StringRes titleResId: Int
    ) {
        ViennaSquircleCell(
            model = SquircleIconModel(
                iconId = ComposeLambdaAdapter.painter(iconResId),
                colors = ViennaSquircleColors(
                    ColorTokens.backgroundSecondary,
                    ColorTokens.textPrimary,
                    ColorTokens.accent,
                    ColorTokens.textSecondary
                )
            ),
            content = TitleFirstContent(
                title = TextValue(StringResources.string(titleResId)),
                null
            ),
            rightSideContent = null,
            dimensions = SquircleCellDimensionsDefaults.dimensions(
                contentPadding = PaddingValues(vertical = 12.dp)
            )
        )
    }

    /**
     * With the same arguments, this builds the same cell as iconCell: the same palette, padding
     * and empty trailing slot.
     */
    @Composable
    fun compactIconCell(
        @DrawableRes iconResId: Int,
        @StringRes titleResId: Int
    ) {
        ViennaSquircleCell(
            model = SquircleIconModel(
                iconId = ComposeLambdaAdapter.painter(iconResId),
                colors = ViennaSquircleColors(
                    ColorTokens.backgroundSecondary,
                    ColorTokens.textPrimary,
                    ColorTokens.accent,
                    ColorTokens.textSecondary
                )
            ),
            content = TitleFirstContent(
                title = TextValue(StringResources.string(titleResId)),
                null
            ),
            rightSideContent = null,
            dimensions = SquircleCellDimensionsDefaults.dimensions(
                contentPadding = PaddingValues(vertical = 12.dp)
            )
        )
    }

    /**
     * Uses 16dp side padding. The header is always primaryButtonTitle, and the button slot wraps
     * onButtonClick, which is the only way a press reaches the caller.
     */
    @Composable
    fun primaryButton(onButtonClick: () -> Unit) {
        BottomSheetScreen(
            contentPaddings = PaddingValues(horizontal = 16.dp),
            outerPaddings = PaddingValues(bottom = 20.dp),
            contentLayout = primaryButtonTitle,
            content = { ButtonSlotLambda(onButtonClick, 8)(this) }
        )
    }

    /**
     * Differs from primaryButton only in its 24dp side padding, its title lambda and the selector
     * passed to the button slot.
     */
    @Composable
    fun secondaryButton(onButtonClick: () -> Unit) {
        BottomSheetScreen(
            contentPaddings = PaddingValues(horizontal = 24.dp),
            outerPaddings = PaddingValues(bottom = 20.dp),
            contentLayout = secondaryButtonTitle,
            content = { ButtonSlotLambda(onButtonClick, 9)(this) }
        )
    }

    /**
     * Keeps no checked state itself. The toggle shows whatever isChecked the caller passes, so the
     * caller must update that value after onButtonClick for the toggle to change.
     */
    @Composable
    fun toggleButton(
        isChecked: Boolean,
        onButtonClick: () -> Unit
    ) {
        BottomSheetScreen(
            contentPaddings = PaddingValues(horizontal = 16.dp),
            outerPaddings = PaddingValues(bottom = 20.dp),
            contentLayout = toggleButtonTitle,
            content = { ToggleSlotLambda(isChecked, onButtonClick, 2)(this) }
        )
    }

    /**
     * The index is converted to a string and passed both as the visible text and as the third
     * argument. For example, index 3 produces "3" in both places.
     */
    @Composable
    fun numberedCell(
        index: Int,
        @StringRes titleResId: Int
    ) {
        ViennaSquircleCell(
            model = SquircleTextModel(
                text = index.toString(),
                colors = ViennaSquircleColors(
                    ColorTokens.backgroundSecondary,
                    ColorTokens.textPrimary,
                    ColorTokens.accent,
                    ColorTokens.textSecondary
                ),
                index.toString()
            ),
            content = TitleFirstContent(
                title = TextValue(StringResources.string(titleResId)),
                null
            ),
            rightSideContent = null,
            dimensions = SquircleCellDimensionsDefaults.dimensions(
                contentPadding = PaddingValues(vertical = 12.dp)
            )
        )
    }

    /**
     * Контент для шторки со списком шагов
     */
    @Composable
    fun stepsBottomSheet(
        titleResId: Int,
        steps: List<*>,
        closeBottomDialog: () -> Unit
    ) {
        // The header comes from titleResId and the button slot wraps closeBottomDialog. The
        // untyped steps list is passed unchanged to WalkInCalculatorContent, which decides how
        // each entry is read.
        BottomSheetScreen(
            contentPaddings = PaddingValues(horizontal = 16.dp),
            outerPaddings = PaddingValues(bottom = 20.dp),
            contentLayout = { TitleSlotLambda(titleResId, 2)(this) },
            onButtonClick = { ButtonSlotLambda(closeBottomDialog, 10)(this) },
            content = { WalkInCalculatorContent(steps, 4)(this) }
        )
    }
}
