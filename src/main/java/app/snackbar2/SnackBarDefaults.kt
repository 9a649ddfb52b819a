/*
 * Provides the composables that render snack bars. SnackBarHost reads the current data from a
 * SnackBarHostState, watches that data's press state, and hands the data to SnackBar, which wraps
 * the library's animated snack bar host. When the press value for the current data turns from true
 * to false or null, the host dismisses that data, so the waiting showSnackBar call returns
 * DeleteResult.Dismissed. defaultSnackBarStyle builds a DefaultSnackBarStyle from fixed dimensions
 * and inverse theme colors.
 */
package app.snackbar2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import theme.ColorTokens
import ru.telvoro.alrazo.compose.widget.base.snackBarHost.ViennaBaseSnackBarData
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarData
import torlevia.TorleViaDefaults
import alrazo.snackbar.ViennaAnimatedVisibility

object SnackBarDefaults {

    /**
     * An empty composable, passed as SnackBar's hide content.
     */
    val defaultContent: @Composable () -> Unit = {}

    /**
     * isCompact is always true here. Only the modifier, the data and the show content vary between
     * calls.
     */
    @Composable
    fun SnackBar(
        data: ViennaSnackBarData?,
        modifier: Modifier,
        content: @Composable () -> Unit
    ) = ViennaAnimatedVisibility.snackBarHost(
        modifier = modifier,
        data = data,
        isCompact = true,
        show = content,
        hide = defaultContent
    )

    @Composable
    fun SnackBarHost(
        hostState: SnackBarHostState,
        modifier: Modifier = Modifier,
        content: @Composable () -> Unit
    ) {
        // The cast requires getData to return null or a ViennaSnackBarData. Any other type throws
        // ClassCastException.
        val snackBarData: ViennaBaseSnackBarData? = hostState.getData() as ViennaSnackBarData?
        val showContent = remember(key1 = snackBarData) { mutableStateOf(false) }
        // This is null when there is no data. Otherwise it holds the state that rememberPressState
        // returns for the data's snackBarConfig, and the code below reads its value as a Boolean.
        val delayMs = snackBarData?.snackBarConfig?.let { snackBar ->
            ViennaAnimatedVisibility.rememberPressState(config = snackBar)
        }
        // Keyed on the data, so each new snack bar starts with showContent freshly remembered as
        // false and then set from the current press value.
        LaunchedEffect(key1 = snackBarData) {
            // A snack bar that is already pressed when shown waits for the release
            showContent.value = snackBarData != null && delayMs?.value == true
        }
        // Re-runs every time the press value changes. Trace: the value goes null to true, which
        // sets showContent. It then goes true to false, which finds showContent true, clears it,
        // and dismisses the current data, resuming its continuation with Dismissed.
        LaunchedEffect(key1 = delayMs?.value) {
            // Dismisses the snack bar once a press on it is released
            if (delayMs?.value == true) {
                showContent.value = true
            } else if (showContent.value && snackBarData != null) {
                showContent.value = false
                snackBarData.dismiss()
            }
        }
        // Reads hostState.getData() again instead of using snackBarData, so what is drawn follows
        // the host state directly.
        SnackBar(
            data = hostState.getData() as ViennaSnackBarData?,
            modifier = modifier.fillMaxWidth(),
            content = content
        )
    }

    /**
     * Only the paddings and the background can be overridden. innerPadding gives no end value, so
     * PaddingValues sets it to 0.dp. Text and leading content use textInverse on
     * backgroundInverse. The button has a transparent container, with accentInverse content when
     * enabled and textInverseDisabled content when disabled.
     */
    @Composable
    fun defaultSnackBarStyle(
        outerPadding: PaddingValues = PaddingValues(
            start = 24.dp,
            top = 16.dp,
            end = 24.dp,
            bottom = 16.dp
        ),
        innerPadding: PaddingValues = PaddingValues(start = 16.dp, top = 12.dp, bottom = 12.dp),
        backgroundColor: Color = ColorTokens.backgroundInverse,
    ): DefaultSnackBarStyle = DefaultSnackBarStyle(
        outerPadding = outerPadding,
        innerPadding = innerPadding,
        backgroundColor = backgroundColor,
        rounding = 16.dp,
        leftContentSpacing = 12.dp,
        leftContentColor = ColorTokens.textInverse,
        titleTextStyle = TypographyStyle.B2_MEDIUM,
        titleTextColor = ColorTokens.textInverse,
        subtitleTextStyle = TypographyStyle.B2_REGULAR,
        subtitleTextColor = ColorTokens.textInverse,
        titleSubtitleSpacing = 4.dp,
        buttonDimensions = TorleViaDefaults.largeDimensions(
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 10.dp,
                end = 16.dp,
                bottom = 10.dp
            )
        ),
        buttonAppearance = TorleViaDefaults.secondaryAppearance(
            ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = ColorTokens.accentInverse,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = ColorTokens.textInverseDisabled
            )
        )
    )
}
