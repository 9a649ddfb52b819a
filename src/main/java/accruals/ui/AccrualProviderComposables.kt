/*
 * Renders an accrual provider's detail row and a generic rollback snackbar. ProviderDetailContent
 * loads the provider icon from its URL and shows a placeholder icon in fixed colour tokens until a
 * bitmap is available. Tapping the row calls onClick. RollbackConfirmation owns its snackbar host
 * state, shows the message with a rollback action for the given key, and routes the user's answer
 * to the rollback or to the cancel and dismiss callbacks.
 */
package accruals.ui

import accruals.R
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import app.image.loadImage
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors
import app.squircle.compose.createGrayscaleImageColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleImageModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.snackbar.SnackBarResult
import app.ui.snackbar.ViennaSnackBar
import app.ui.snackbar.ViennaSnackBarHost
import app.ui.snackbar.ViennaSnackBarHostState
import theme.ColorTokens
import com.bumptech.glide.d_2
import ru.telvoro.accruals.presentation.model.AccrualProviderDetailModel

@Composable
internal fun ProviderDetailContent(
    detail: AccrualProviderDetailModel,
    onClick: () -> Unit,
) {
    // The bitmap is read by delegation through Compose's getValue, so the cell recomposes when
    // loading finishes; until then it is null and the placeholder branch below is taken.
    val imageBitmap by detail.iconUrl.loadImage()
    // A loaded bitmap is drawn with grayscale image colours; otherwise placeholderResId supplies a
    // static icon coloured by four dynamic colour tokens.
    val squircleModel = imageBitmap?.let {
        SquircleImageModel(
            image = BitmapPainter(it),
            colors = createGrayscaleImageColors(),
        )
    } ?: SquircleIconModel(
        icon = painterResource(detail.placeholderResId),
        colors = ViennaSquircleColors(
            backgroundUpper = ColorTokens.dynamicColorLowerI(),
            collapsingIcon = ColorTokens.dynamicColorUpperM0(),
            backgroundLower = ColorTokens.dynamicColorLowerH(),
            expandingIcon = ColorTokens.dynamicColorUpperI0(),
        )
    )

    ViennaSquircleCell(
        model = squircleModel,
        content = TitleFirstContent(
            title = TextValue(detail.title),
            subtitle = detail.description?.let {
                // The subtitle exists only when description is non-null, so a null description
                // gives a cell with the title alone.
                TextValue(it, Int.MAX_VALUE)
            },
        ),
        rightSideContent = null,
        modifier = Modifier.clickable { onClick() },
    )
}

@Composable
internal fun <T> RollbackConfirmation(
    key: T,
    message: String,
    onRollback: (T) -> Unit,
    onCancel: (T) -> Unit,
    onDismiss: (T) -> Unit = {},
) {
    // The host state is remembered so that it survives recomposition; a fresh instance on each
    // recomposition would lose the snackbar currently shown.
    val hostState = remember { ViennaSnackBarHostState() }
    // Resources are read here, outside the effect, because a composition local can only be read in
    // composable scope, not inside the LaunchedEffect coroutine.
    val resources = LocalResources.current
    // Shows the snackbar again whenever the key changes and reports the user's choice.
    LaunchedEffect(key) {
        // showSnackbar suspends until the user acts or the snackbar is dismissed. If the key
        // changes first, the effect is cancelled and restarted, so no callback fires for the old
        // key.
        val result = hostState.showSnackbar(
            message = message,
            actionLabel = resources.getString(R.string.accruals_v2_rollback),
        )
        when (result) {
            SnackBarResult.ActionPerformed -> onRollback(key)
            // A dismissal calls onCancel and then onDismiss, in that order. Because onDismiss
            // defaults to a no-op, callers that need only one reaction can pass onCancel alone.
            SnackBarResult.Dismissed -> {
                onCancel(key)
                onDismiss(key)
            }
        }
    }
    ViennaSnackBarHost(
        hostState = hostState,
        modifier = d_2.R(Modifier, true),
    ) { data ->
        ViennaSnackBar(data)
    }
}
