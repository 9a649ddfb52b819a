/*
 * Draws the success screen of the account-close flow from a SuccessState observed on a
 * SuccessViewModel. The route shows nothing until the state is non-null. It then turns the two
 * callbacks into SuccessAction values: title sends OnGoToOperationsListCLick and navigationIcon
 * sends OnSbpClick. The screen routes system back and its bottom button to title, and hands
 * navigationIcon to the SBP cell in the scrolling content. The SBP cell draws its icon as a padded
 * bitmap when the themed drawable resolves, and as the plain icon resource when it does not.
 */
package app.accountclose2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import sydetia.presentation.viewmodel.SuccessViewModel
import app.squircle.CornerBadgeSize
import app.squircle.compose.DefaultViennaSquircleImageColors
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.colors.SquircleImageModel
import app.ui.colors.SquircleCell
import app.ui.squircle.squircleListItemStyle
import app.ui.text.Text
import app.compose7.ScaffoldLayout
import theme.ColorTokens
import theme.LocalViennaTypography
import app.resources4.ColorIds
import app.resources8.ViennaIconIds
import ru.telvoro.sydetia.presentation.model.success.SuccessAction
import ru.telvoro.sydetia.presentation.model.success.SuccessState
import ru.telvoro.uiext.getThemeDrawable
import ru.telvoro.uiext.toPaddedBitmap
import accountclose.DrawableIds
import accountclose.StringIds as SuccessStringIds

/**
 * padding is the scaffold's inner padding, applied after the navigation bar inset so the content
 * clears both.
 */
@Composable
internal fun SuccessContent(
    padding: PaddingValues,
    title: String,
    onSpbClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .padding(padding)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(Modifier.weight(1f))
        // The image is decorative, so contentDescription is null and accessibility services skip
        // it.
        Image(
            painter = painterResource(DrawableIds.sydetia_success),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 24.dp),
        )
        Spacer(Modifier.height(24.dp))
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 24.dp),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.h2
        )

        // The SBP cell sits straight under the title, with no spacer between them.
        SpbButton(onSpbClicked)

        Spacer(Modifier.weight(1f))
    }
}

@Composable
internal fun SpbButton(onClick: () -> Unit) {
    // The context is read outside remember because LocalContext.current can only be read during
    // composition, not inside the remember block.
    val context = LocalContext.current
    // The padded bitmap is built once; falls back to the plain icon when the drawable is missing
    val painterSource = remember {
        // getThemeDrawable can return null, and then the let block is skipped and painterSource
        // stays null.
        getThemeDrawable(
            context = context,
            id = ViennaIconIds.vienna_icon_sbp,
        )?.let {
            // getDimensionPixelSize converts the L badge size resource into whole pixels, and this
            // value sets both the bitmap size and its padding.
            val size = context.resources.getDimensionPixelSize(CornerBadgeSize.L.size)
            // The padding is a fifth of the size. For example, a 40 px badge gets 8 px of padding
            // around the icon on a tertiary background.
            val padded = it.toPaddedBitmap(
                size = size,
                color = ContextCompat.getColor(context, ColorIds.vienna_background_tertiary),
                padding = size / 5
            )
            BitmapPainter(padded.asImageBitmap())
        }

    }

    // A null painterSource falls back to the unpadded vector icon. Clicking anywhere on the cell
    // runs onClick.
    SquircleCell(
        modifier = Modifier.clickable(onClick = onClick),
        squircle = SquircleImageModel(
            painterSource ?: painterResource(ViennaIconIds.vienna_icon_sbp),
            DefaultViennaSquircleImageColors(),
        ),
        leftSideContent = TitleFirstContent(title = TextValue(stringResource(SuccessStringIds.sydetia_success_spb))),
        rightSideContent = IconContent(painter = painterResource(ViennaIconIds.vienna_icon_chevron)),
        style = squircleListItemStyle(paddings = PaddingValues(24.dp))
    )
}

@Composable
internal fun SuccessScreen(
    state: SuccessState,
    title: () -> Unit,
    navigationIcon: () -> Unit,

    ) {
    // System back runs the same title callback as the bottom button, so back leaves through the
    // operations-list action and not through default back navigation.
    BackHandler(
        onBack = remember(title) { { title() } },
    )
    ScaffoldLayout(
        modifier = Modifier.fillMaxSize().background(ColorTokens.screenBackground(), RectangleShape),
        bottomBar = {
            Button(
                onClick = title,
                modifier = Modifier.fillMaxWidth().padding(24.dp),
            ) {
                Text(text = stringResource(SuccessStringIds.sydetia_success_button))
            }
        },
    ) {
        // The content gets the scaffold's padding so it is not hidden behind the bottom bar.
        // navigationIcon becomes the SBP cell's click handler.
        SuccessContent(it, state.title, navigationIcon)
    }
}

@Composable
internal fun SuccessRoute(viewModel: SuccessViewModel) {
    // observeAsState has no initial value, so state is null until the LiveData emits for the first
    // time.
    val state: SuccessState? = viewModel.state().observeAsState().value

    if (state != null) {
        // Both callbacks are remembered per view model, which keeps their identity stable across
        // recompositions.
        SuccessScreen(
            state = state,
            title = remember(viewModel) {
                { viewModel.onAction(SuccessAction.OnGoToOperationsListCLick) }
            },
            navigationIcon = remember(viewModel) {
                { viewModel.onAction(SuccessAction.OnSbpClick) }
            },
        )
    }
}
