/*
 * Draws the second-version promo screens from a PromoViewState.V2. renderV2State picks the loader,
 * the promo flow or the error screen. The flow screen builds an image header with a toolbar and
 * back icon, then passes its content to PromoFlowContent along with a remembered step index. The
 * button helpers report taps only as PromoEvent values, such as OnTryCalcClicked with its
 * isShortCalc flag, RefreshState and OnBackClicked. The caller then handles each event.
 */
package zallelix.ui2

import actions.ActionButtonModel
import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import backdrop.ColorBackdrop
import blocks.contentBlock
import bottom.bottomBlockStyle
import buttons.ButtonGroup
import buttons.SingleButton
import buttons.ViennaButtonModel
import app.zallelix.DrawableResources
import calculator.StringResources
import captions.CaptionBlock
import captions.CaptionText
import app.squircle.compose.DefaultViennaSquircleColors
import dividers.dividerStyle
import androidx.compose.foundation.background
import app.coroutines3.Orientation
import headline.headlineBlock
import app.resources8.ViennaIconIds
import androidx.compose.ui.res.painterResource
import lists.ListIcon
import lists.ListItem
import liststyle.listItemStyle
import loaders.Loader
import navigation.NavigationIconModel
import platform.LocalWindowInfo
import ru.telvoro.zallelix.presentation.ui.promo.model.PromoViewState
import ru.telvoro.zallelix.presentation.ui.promo.model.PromoViewState.V2.Content.Flow
import screens.ImageHeaderScreen
import shapes.RectangleShape
import status.StatusScreen
import status.statusTextStyle
import androidx.compose.ui.res.stringResource
import styles.buttonGroupStyle
import styles.singleButtonStyle
import text.PlainText
import theme.ColorTokens as ViennaTheme
import toolbar.TitleText
import toolbar.ToolbarTexts
import toolbar.toolbarStyle

/**
 * Title and subtitle each fill both arguments of their TitleText, and the middle ToolbarTexts slot
 * is left null.
 */
@Composable
internal fun renderPromoFlow(
	onEvent: (PromoEvent) -> Unit,
	promoItems: List<PromoItem>,
	flow: Flow,
	modifier: Modifier = Modifier,
) {
	val backgroundImage = painterResource(DrawableResources.icv_zallelix_promo_screen_v2)
	val title = stringResource(StringResources.zallelix_promo_title_v2)
	val subtitle = stringResource(StringResources.zallelix_promo_subtitle_v2)
	// The step index starts at 0 and survives recomposition. PromoFlowContent gets the mutable
	// holder itself rather than its current value.
	val currentStep = remember { mutableIntStateOf(0) }
	val toolbarTexts = ToolbarTexts(
		TitleText(PlainText(title), PlainText(title)),
		null,
		TitleText(PlainText(subtitle), PlainText(subtitle)),
	)
	// A tap on the back icon sends OnBackClicked, and the string argument is passed through as it
	// stands.
	val navigationIcon = NavigationIconModel(
		null,
		"onNavIconClick",
		{ onEvent(PromoEvent.OnBackClicked) },
		painterResource(ViennaIconIds.vienna_icon_back),
	)

	ImageHeaderScreen(
		image = backgroundImage,
		texts = toolbarTexts,
		modifier = Modifier.fillMaxSize(),
		navigationIcon = navigationIcon,
		style = toolbarStyle(contentPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp)),
	) {
		PromoFlowContent(flow, onEvent, promoItems, currentStep)
	}
}

/**
 * Always sends OnTryCalcClicked with isShortCalc false, the same event as the detailed button in
 * renderShortCalcButtons.
 */
@Composable
internal fun renderCalculateButton(onClick: (PromoEvent) -> Unit, modifier: Modifier) {
	val calculateButtonTitle = stringResource(StringResources.zallelix_promo_calculate_button_title)

	SingleButton(
		ViennaButtonModel(
			text = calculateButtonTitle,
			onClick = { onClick(PromoEvent.OnTryCalcClicked(isShortCalc = false)) },
		),
		modifier,
		style = singleButtonStyle(
			contentPadding = singleButtonStyle().contentPadding.copy(start = 24.dp, end = 24.dp, bottom = 16.dp)
		),
	)
}

@Composable
internal fun renderErrorScreen(
	onClick: (PromoEvent) -> Unit,
	enabled: Boolean,
	modifier: Modifier = Modifier,
) {
	val backgroundColor = ViennaTheme.screenBackgroundColor
	// Width and height are read on every recomposition, but the remembered bitmap below uses only
	// the first pair it sees.
	val width = LocalWindowInfo.current.containerSize.width
	val height = LocalWindowInfo.current.containerSize.height
	// The bitmap is created once for the first window size and filled with the background colour
	val backgroundBitmap = remember {
		Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
			.also { it.eraseColor(backgroundColor.toArgb()) }
	}
	val backdrop = ColorBackdrop(backgroundColor)
	val headline = headlineBlock(
		title = stringResource(StringResources.zallelix_promo_error_screen_title),
		subtitle = stringResource(StringResources.zallelix_promo_error_screen_subtitle),
		style = statusTextStyle(contentPadding = PaddingValues(horizontal = 24.dp, vertical = 4.dp)),
	)
	// The enabled flag comes from the caller, and renderV2State passes the error state's
	// isLoaderActive here. A tap sends RefreshState.
	val reloadButton = ActionButtonModel(
		4,
		stringResource(StringResources.zallelix_promo_error_screen_button_text),
		{ onClick(PromoEvent.RefreshState) },
		enabled,
	)
	// The headline and the reload button are grouped into one bottom block with a divider and
	// 24.dp by 16.dp padding.
	val bottomBlock = contentBlock(
		headline = headline,
		button = reloadButton,
		style = bottomBlockStyle(
			divider = dividerStyle(),
			contentPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
		),
	)

	StatusScreen(
		icon = DrawableResources.icv_cachbackcalculator_calculator_error,
		bitmap = backgroundBitmap,
		modifier = Modifier,
		backdrop = backdrop,
		content = bottomBlock,
	)
}

@Composable
internal fun renderCenteredLoader(modifier: Modifier = Modifier) {
	// The box fills the available space and paints the theme background, so the loader sits
	// centered on a solid screen.
	Box(modifier = Modifier.fillMaxSize().background(ViennaTheme.backgroundColor, RectangleShape)) {
		Loader(null, Modifier.align(Alignment.Center))
	}
}

@Composable
internal fun renderShortCalcButtons(
	isDetailedFirst: Boolean,
	onClick: (PromoEvent) -> Unit,
	modifier: Modifier,
) {
	val shortCalcButton = ViennaButtonModel(
		text = stringResource(StringResources.zallelix_promo_short_calc_button_title),
		onClick = { onClick(PromoEvent.OnTryCalcClicked(isShortCalc = true)) },
	)
	val detailedCalcButton = ViennaButtonModel(
		text = stringResource(StringResources.zallelix_promo_detailed_calc_button_title),
		onClick = { onClick(PromoEvent.OnTryCalcClicked(isShortCalc = false)) },
	)
	// Only the order changes. With isDetailedFirst true the detailed button comes first, and with
	// false the short button comes first, while each keeps its own isShortCalc value.
	val buttons = if (isDetailedFirst) {
		listOf(detailedCalcButton, shortCalcButton)
	} else {
		listOf(shortCalcButton, detailedCalcButton)
	}

	ButtonGroup(
		Orientation.Vertical,
		buttons,
		modifier,
		style = buttonGroupStyle(contentPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp)),
	)
}

@Composable
internal fun renderPromoItem(icon: Int, text: String) {
	val iconPainter = painterResource(icon)
	val accentColor = ViennaTheme.accentColor
	val surfaceColor = ViennaTheme.surfaceColor
	val primaryColor = ViennaTheme.primaryColor
	val secondaryColor = ViennaTheme.secondaryColor
	// The squircle colours take four theme tokens in the order surface, primary, accent,
	// secondary.
	val iconColors = DefaultViennaSquircleColors(surfaceColor, primaryColor, accentColor, secondaryColor)

	ListItem(
		ListIcon(iconPainter, iconColors),
		CaptionBlock(CaptionText(text, Int.MAX_VALUE), null),
		null,
		style = listItemStyle(),
	)
}

/**
 * The with block lets items, flow and isLoaderActive resolve on the smart-cast state inside each
 * branch. Loading is matched by equality, and the other two cases by type.
 */
@Composable
internal fun renderV2State(
	viewState: PromoViewState.V2,
	performVmEvent: (PromoEvent) -> Unit
) = with(viewState) {
	when (this) {
		PromoViewState.V2.Loading -> renderCenteredLoader()

		is PromoViewState.V2.Content -> renderPromoFlow(performVmEvent, items, flow)

		is PromoViewState.V2.Error -> renderErrorScreen(
			onClick = performVmEvent,
			enabled = isLoaderActive
		)
	}
}
