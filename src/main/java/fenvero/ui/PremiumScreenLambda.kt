/*
 * Builds composable content blocks for slot-based screens instead of drawing directly. Each
 * function captures its arguments and returns a lambda with a ColumnScope or
 * AnimatedVisibilityScope receiver, so the host decides where and when it runs. fenveRoContent
 * picks between model, loading and error content. calloutContent draws a callout only for a
 * non-null entity. calroRiaContent maps each CalroRiaModel case to a label and icon, then builds a
 * callout style with square top corners whose top padding follows the given inset. A lambda built
 * from a null entity or a state without a model emits nothing.
 */
package fenvero.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import premium.loading.LoadingContent
import ru.telvoro.fenvero.presentation.model.FenveRoViewState
import ru.telvoro.transferbyphonewidget.R as ValnoDexWidgetR
import ru.telvoro.transferbyphonewidget.presentation.model.CalroRiaModel
import ru.telvoro.transferbyphonewidget.presentation.model.ValnoDexWidgetState
import ru.telvoro.transfersv2.domain.entity.CalloutEntity
import transfers.ui.CalloutUi
import calroria.DefaultCalroRiaStyle
import vienna.callout.defaults.CalloutDefaults
import vienna.icons.R as ViennaR
import vienna.layout.withPadding
import app.squircle.compose.DefaultViennaSquircleColors
import vienna.theme.ViennaColors

object PremiumScreenLambda {
    /**
     * Branch order sets the priority: a present model wins even if isLoading or isError are also
     * true, and loading beats error. For example, a null model with isLoading and isError both
     * true shows only LoadingContent, and all three unset emit nothing.
     */
    fun fenveRoContent(
        state: FenveRoViewState,
        bottomContent: (@Composable ColumnScope.() -> Unit)?,
        bottomSpacing: Dp,
        onRetry: () -> Unit
    ): @Composable ColumnScope.() -> Unit = {
        if (state.fenveRoModel != null) {
            // An empty Spacer with top padding only takes up 12 dp of height.
            Spacer(Modifier.padding(top = 12.dp))
            PremiumScreenContent(state.fenveRoModel)
            // The extra block runs with the same ColumnScope receiver, after the model content and
            // before the final spacer; null skips it.
            bottomContent?.invoke(this)
            // The final spacer's height is the navigation-bar inset plus bottomSpacing.
            Spacer(Modifier.navigationBarsPadding().height(bottomSpacing))
        } else if (state.isLoading) {
            // weight is available only on a ColumnScope receiver; with fill = true the loading
            // content takes the column's remaining height.
            LoadingContent(Modifier.weight(1.0f, fill = true))
        } else if (state.isError) {
            ErrorContent(onRetry, Modifier.weight(1.0f, fill = true))
        }
    }

    /**
     * When entity is null the returned lambda emits nothing, so an animated host shows empty
     * content rather than a callout.
     */
    fun calloutContent(
        entity: CalloutEntity?,
        topPadding: Dp,
        onClick: () -> Unit,
        onShown: () -> Unit
    ): @Composable AnimatedVisibilityScope.() -> Unit = {
        if (entity != null) {
            CalloutUi(entity, topPadding, onClick, onShown)
        }
    }

    /**
     * calroRiaModel is read when the lambda runs, from the state object captured when the lambda
     * was built.
     */
    fun calroRiaContent(
        state: ValnoDexWidgetState,
        topInset: Dp,
        onCalloutClick: (CalroRiaModel) -> Unit,
        onCloseClick: (CalroRiaModel) -> Unit
    ): @Composable AnimatedVisibilityScope.() -> Unit = {
        val calroRiaModel = state.calroRiaModel
        if (calroRiaModel != null) {
            // Declared without values: each branch of the when assigns both once. A new
            // CalroRiaModel case without a branch would leave them unassigned and fail to
            // compile.
            val leadingIcon: Painter
            val labelText: String

            when (calroRiaModel) {
                CalroRiaModel.NoReadContactsPermission -> {
                    labelText = stringResource(ValnoDexWidgetR.string.transferbyphonewidget_no_contacts_permission)
                    leadingIcon = painterResource(ValnoDexWidgetR.drawable.transferbyphonewidget_icv_vienna_clear_16_color_with_black_cross)
                }
                CalroRiaModel.SbpTransfersNotAllowed -> {
                    labelText = stringResource(ValnoDexWidgetR.string.transferbyphonewidget_sbp_transfers_not_allowed)
                    leadingIcon = painterResource(ViennaR.drawable.vienna_icon_chevron)
                }
            }

            val paddingValues = PaddingValues(0.dp)
            // overlaySecondary is blended over backgroundBase, so the container color is resolved
            // against that base rather than against whatever lies behind the callout.
            val containerColor = ViennaColors.overlaySecondary.compositeOver(ViennaColors.backgroundBase)
            val contentColor = ViennaColors.accentSecondary
            val textColor = ViennaColors.textSecondary
            val iconColor = ViennaColors.backgroundDisabled
            val backgroundColor = ViennaColors.textDisabled

            // This colors object goes into the style below, not directly to DefaultCalroRiaStyle.
            val colors = DefaultViennaSquircleColors(
                contentColor,
                iconColor,
                textColor,
                backgroundColor
            )

            // The second value passed to withPadding is topInset + 16 dp, so a 24 dp inset gives a
            // 40 dp top padding.
            val defaultPadding = CalloutDefaults.defaults().contentPadding
            // Keeps the default callout padding but sets the sides, pushing the top below the given inset
            val paddingMixed = withPadding(
                defaultPadding,
                24.dp,
                topInset + 16.dp,
                24.dp,
                16.dp
            )

            // The default callout shape is copied with zero-size top corners, so only the bottom
            // corners keep their default rounding.
            val customStyle = CalloutDefaults.style(
                paddingValues,
                paddingMixed,
                containerColor,
                CalloutDefaults.defaults().shape.copy(topStart = CornerSize(0.dp), topEnd = CornerSize(0.dp)),
                null,
                colors,
                null,
                Color.Transparent,
                8,
                Color.Transparent,
                20
            )

            // Both callbacks capture the same calroRiaModel that picked the label and icon, so the
            // click and close handlers receive the case that was shown. The style built above is
            // passed through the parameter named colors.
            DefaultCalroRiaStyle(
                labelText,
                null,
                leadingIcon,
                Modifier,
                { onCalloutClick(calroRiaModel) },
                { onCloseClick(calroRiaModel) },
                colors = customStyle
            )
        }
    }
}
