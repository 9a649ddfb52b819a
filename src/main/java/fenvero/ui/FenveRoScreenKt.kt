/*
 * Builds the FenveRo screen shell: a top-bar scaffold whose body shows the content and, when
 * asked, an error dialog, with a bar of caller-supplied buttons pinned over its bottom edge.
 * FenveRoScreen only reads state and forwards callbacks, so the caller decides which buttons
 * appear and what reloading means. DetailsContent renders a model as lead text, a run of icon rows
 * and closing text.
 */
package fenvero.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import ru.telvoro.fenvero.presentation.model.FenveRoModel
import ru.telvoro.fenvero.presentation.model.FenveRoViewState
import app.squircle.compose.DefaultViennaSquircleColors
import style.SquircleDefaults
import text.ViennaText
import theme.ColorTokens
import theme.LocalViennaTypography
import tooltip.defaultTooltipColors
import premium.ui.ScreenTopBar

/**
 * contentVPadding (default 116.dp) and extraContent are passed unchanged to FenveRoContentScreen;
 * this function does not read them itself. navigationIcon is a drawable resource id resolved
 * through painterResource.
 */
@Composable
internal fun FenveRoScreen(
    navigationIcon: Int,
    state: FenveRoViewState,
    onBackPress: () -> Unit,
    onReloadClick: () -> Unit,
    bottomButtons: @Composable () -> Unit,
    contentVPadding: Dp = 116.dp,
    extraContent: (@Composable ColumnScope.() -> Unit)? = null,
) {
    Box {
        ScreenTopBar(
            title = state.title,
            onBackPress = onBackPress,
            navigationIcon = painterResource(id = navigationIcon),
        ) { paddingValues ->
            FenveRoContentScreen(
                paddingValues = paddingValues,
                state = state,
                contentVPadding = contentVPadding,
                extraContent = extraContent,
            )

            // The dialog stays composed for as long as isErrorDialogVisible is true, so it goes
            // away only when the state flips back. Confirming it calls onReloadClick.
            if (state.isErrorDialogVisible) {
                FenveRoErrorDialog(
                    onConfirm = onReloadClick
                )
            }
        }

        // Declared after the top bar, so the Box draws the bar on top of the scaffold content.
        BottomButtonsBar(
            bottomButtons = bottomButtons,
        )
    }
}

/**
 * Pins the buttons to the bottom of the enclosing Box across its full width. It is written as a
 * BoxScope extension so that align is available.
 */
@Composable
private fun BoxScope.BottomButtonsBar(
    bottomButtons: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fades the content above into the bar background.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, ColorTokens.backgroundPrimary)
                    )
                )
        )
        // The opaque background hides content scrolling underneath. navigationBarsPadding lifts
        // the buttons above the system navigation bar while the background still fills that inset.
        Column(
            modifier = Modifier
                .background(ColorTokens.backgroundPrimary)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caller's buttons fill this column from the top. An empty slot leaves only the
            // 16.dp fade plus the navigation-bar inset.
            bottomButtons()
        }
    }
}

/**
 * Stacks the optional top text, one inert icon cell per item and the optional bottom text. A model
 * with no items and both texts null draws an empty column.
 */
@Composable
private fun DetailsContent(
    model: FenveRoModel
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        model.topText?.let { text ->
            ViennaText(
                text = text,
                modifier = Modifier.padding(start = 24.dp, end = 24.dp),
                color = ColorTokens.textPrimary,
                font = LocalViennaTypography.current.body
            )

            // Padding of 12.dp on an otherwise empty Spacer yields a 24.dp gap. The gap is added
            // only when the top text and at least one item are both present, so it never trails
            // the text alone.
            if (model.items.isNotEmpty()) {
                Spacer(modifier = Modifier.padding(12.dp))
            }
        }

        for (item in model.items){
            ViennaSquircleCell(
                model = SquircleIconModel(
                    icon = painterResource(id = item.iconRes),
                    colors = DefaultViennaSquircleColors(
                        ColorTokens.backgroundAccent,
                        ColorTokens.iconAccent,
                        ColorTokens.dynamicDot,
                        ColorTokens.dynamicArrow
                    ),
                    contentDescription = null,
                ),
                content = TitleFirstContent(
                    title = TextValue(
                        value = item.text
                    ),
                    subtitle = null,
                ),
                onClick = null,
                listItemStyle = SquircleDefaults.defaultListItemStyle(),
                colors = defaultTooltipColors(
                    backgroundColor = ColorTokens.textPrimary
                ),
                modifier = Modifier.fillMaxWidth(),
            )
        }

        // Unlike the top text, this paragraph carries its own 12.dp vertical padding, which
        // separates it from the last cell.
        model.bottomText?.let { text ->
            ViennaText(
                text = text,
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
                color = ColorTokens.textPrimary,
                font = LocalViennaTypography.current.body
            )
        }
    }
}
