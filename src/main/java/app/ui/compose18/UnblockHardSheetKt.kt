/*
 * Builds a sheet with two call actions for unblocking and forwards each tap to the view model as
 * an UnblockBottomHardSheetEvent. UnblockHardSheetScreen remembers the view model's perform
 * reference, and UnblockHardSheet wraps UnblockHardSheetContent in ContainerCard. That content
 * emits two UnblockHardActionCell rows sharing one style. No state is read: the rows are fixed,
 * and only events flow out.
 */
package app.ui.compose18

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.welvitro.TordeFenWelviTroIcons
import app.welvitro.TordeFenWelviTroStrings
import app.soltavo.UnblockBottomHardSheetViewModel
import app.passport.ui.ContainerCard
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import app.squircle.compose.createColors
import app.squircle.compose.createDefaultDimensionsAll
import app.squircle.compose.createGrayscaleImageColors
import app.ui.colors.SquircleCellDimensions
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleImageModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.layout.createListItemStyle
import theme.ColorTokens
import app.utils.StringResources
import ru.telvoro.uiext.getThemeDrawable
import ru.telvoro.uiext.toPaddedBitmap
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents.ViennaSquircleModel
import ru.telvoro.securebankmoneyblock.presentation.model.bottomunblockhard.UnblockBottomHardSheetEvent

/**
 * Both rows share a style built from the default dimensions with 24 dp horizontal and 12 dp
 * vertical padding. They are emitted in this order: the in-app call row, then the phone call row.
 * Each tap sends exactly one event.
 */
@Composable
public fun UnblockHardSheetContent(onEvent: (UnblockBottomHardSheetEvent) -> Unit) {
    val style: SquircleCellDimensions = createListItemStyle(
       dimensions = createDefaultDimensionsAll(),
       padding = PaddingValues(24.dp, 12.dp, 24.dp, 12.dp)
    );
    val vector: Int = TordeFenWelviTroIcons.securebankmoneyblock_icon_secure_bank;
    val context: Context = LocalContext.current;
    val density: Density = LocalDensity.current;
    // Converts the squircle size from dp to whole pixels for the current density, truncating the
    // result: for example, 40 dp at density 2.75 gives 110 px.
    val size: Int = with(density) { style.squircleDimension.size.toPx() }.toInt();
    // The app icon is drawn into a padded bitmap once; without a drawable the bundled icon is used.
    val drawablePainter: Painter?  = remember {
        // A bitmap is built only when the theme resolves the icon. It is size pixels across, drawn
        // with the tertiary background color and size / 4 as padding, so 110 px gives 27 px by
        // integer division.
        val themeDrawable: Drawable? = context.getThemeDrawable(vector);
        if (themeDrawable != null) {
            val squircleBitmap: Bitmap =
                themeDrawable.toPaddedBitmap(
                    size,
                    ContextCompat.getColor(
                        context,
                        ViennaColorIds.vienna_background_tertiary
                    ),
                    paddingPx = size / 4,
                );
            BitmapPainter(squircleBitmap.asImageBitmap());
        } else {
            null;
        }
    }
    UnblockHardActionCell(
        textRes = TordeFenWelviTroStrings.securebankmoneyblock_unblock_hard_bottom_btn_call_in_app,
        style = style,
        leftModel = SquircleImageModel(
            squirclePainter = drawablePainter ?: painterResource(ViennaIconIds.vienna_icon_secure_bank_green_16),
            colors = createGrayscaleImageColors()
        ),
        element = { onEvent(UnblockBottomHardSheetEvent.CallInApp) },
    );
    UnblockHardActionCell(
        textRes = TordeFenWelviTroStrings.securebankmoneyblock_unblock_hard_bottom_btn_call_by_phone,
        style = style,
        leftModel = SquircleIconModel(
            squirclePainter = painterResource(ViennaIconIds.vienna_icon_phone),
            colors = createColors(ColorTokens.containerColor, ColorTokens.contentColor)
        ),
        element = { onEvent(UnblockBottomHardSheetEvent.CallByPhone) },
    );
}

/**
 * Renders one row with leftModel as the cell model, the text resolved from textRes as its title
 * and a chevron on the right side. It passes element, the callback that sends the row's event, and
 * style as the cell dimensions.
 */
@Composable
public fun UnblockHardActionCell(
  textRes: Int,
  style: SquircleCellDimensions,
  leftModel: ViennaSquircleModel,
  element: () -> Unit,
): Unit = ViennaSquircleCell(
  model = leftModel,
  content = TitleFirstContent(
    TextValue(StringResources.resolveText(textRes), 1),
    null,
  ),
  rightSideContent = IconContent(null, painterResource(ViennaIconIds.vienna_icon_chevron)),
  element = element,
  dimensions = style
)

@Composable
public fun UnblockHardSheet(onEvent: (UnblockBottomHardSheetEvent) -> Unit): Unit =
    ContainerCard(
    content = { UnblockHardSheetContent(onEvent) }
)

@Composable
public fun UnblockHardSheetScreen(viewModel: UnblockBottomHardSheetViewModel) {
  // This sheet observes no state, since its content takes only the callback. Keying remember on
  // viewModel keeps one perform reference until a different view model is passed.
  val onEvent: (UnblockBottomHardSheetEvent) -> Unit = remember(viewModel){ viewModel::perform }
  UnblockHardSheet(
    onEvent = onEvent,
  )
}
