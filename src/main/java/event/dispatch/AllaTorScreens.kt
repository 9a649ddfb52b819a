/*
 * Builds the Compose UI of a screen driven by AllaTorViewModel. renderAboutScreen collects the
 * view model state and, once it is non-null, hands it to renderTopBar, which wraps AllaTorContent
 * in a navigation bar showing the state's title and subtitle. User actions travel back as
 * AllaTorEvent values passed to the view model's perform method. The other functions are reusable
 * rows: squircle cells for feature lists, chevron rows with a click action, and fee rows that can
 * carry a hint icon. Each of these rows uses 16dp padding on every side.
 */
package event.dispatch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.layout.insetsPaddingWithOffset
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.resources8.ViennaIconIds
import app.screen2.navBarWithPadding
import app.squircle.compose.DefaultViennaSquircleColors
import app.squirclecell.SquircleCellDefaults
import app.brinolin.strategy.FeatureModel2
import app.brinolin.strategy.FeesModel
import app.brinolin.strategy.ShowcaseInfoModel
import app.brinolin.strategy.AllaTorState
import app.brinolin.strategy.AllaTorViewModel
import app.bravanix.compose.StyledText
import app.ixtario.content.TypographyStyle
import app.ui.colors.SquircleIconModel
import app.ui.colors.renderSquircleItem
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.ViennaText
import ru.telvoro.norlafen.presentation.viewmodel.about.AllaTorEvent
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDefaults
import garrovo.ViennaSimpleCellDimensionsFactory

/**
 * Emits one squircle cell per list entry, in list order, with the entry's icon and its title above
 * its description; an empty list draws nothing.
 */
@Composable
fun renderExpenseItems(list: ArrayList<FeatureModel2>) {
	list.forEach {
		renderSquircleItem(
			SquircleIconModel(
				icon = painterResource(it.iconRes),
				colors = DefaultViennaSquircleColors(
					enabledBackgroundColor = ColorTokens.backgroundAccent,
					disabledBackgroundColor = ColorTokens.backgroundAccentDisabled,
					enabledContentColor = ColorTokens.iconPrimary,
					disabledContentColor = ColorTokens.iconDisabled
				)
			),
			TitleFirstContent(TextValue(it.title), TextValue(it.description)),
			null,
			dimensions = SquircleCellDefaults.dimensions(
				contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp)
			)
		)
	}
}
@Composable
fun renderHintContent(fees: FeesModel, onHintClick: (ShowcaseInfoModel) -> Unit) {
	// There are two layouts. With no showcase models, the optional fee description comes first,
	// then plain fee rows without hint icons. Otherwise only the showcase models are listed, and
	// feesItems and feesDescription are not shown.
	if (fees.showcaseInfoModels.isEmpty()) {
		fees.feesDescription?.let {
			ViennaText(
				it,
				modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
				style = LocalViennaTypography.current.body
			)
		}
		fees.feesItems.forEach {
			renderHintItem(
				title = it.title,
				description = it.description
			)
		}
	} else {
		fees.showcaseInfoModels.forEach {
			// The hint icon appears only for models that carry a hint, and tapping it reports that
			// model itself so the caller can show its hint.
			renderHintItem(
				modifier = Modifier.testTag("fee_item_tag"),
				title = it.title,
				description = it.description,
				showHint = it.hint != null,
				onHintClick = { onHintClick(it) }
			)
		}
	}
}
/**
 * The whole full-width cell, not only the chevron, runs action on tap, and testTag lets UI tests
 * find the row.
 */
@Composable
fun renderChevronRow(title: String, testTag: String, action: () -> Unit) {
	ViennaSimpleCell.CellWithError(
		content = TitleFirstContent(TextValue(title), null),
		actionContainer = IconContent(
			null,
			painterResource(ViennaIconIds.vienna_icon_chevron)
		),
		modifier = Modifier.fillMaxWidth().clickable(onClick = action).testTag(testTag),
		dimensions = ViennaSimpleCellDimensionsFactory.create(PaddingValues(16.dp, 16.dp, 16.dp, 16.dp)),
		colors = ViennaSimpleCellDefaults.colors(actionIconColor = ColorTokens.iconPrimary)
	)
}
@Composable
fun renderHintItem(
	modifier: Modifier = Modifier,
	title: String,
	description: String,
	showHint: Boolean = false,
	onHintClick: (() -> Unit)? = null
) {
	// When showHint is false, takeIf turns the action container into null, so no icon is drawn.
	// When showHint is true but no callback is given, the icon shows and a tap does nothing.
	ViennaSimpleCell.CellWithError(
		modifier = modifier,
		content = DescriptionFirstContent(
			title = TextValue(title),
			description = TextValue(description)
		),
		actionContainer = IconContent(
			null,
			painterResource(ViennaIconIds.vienna_icon_hint_ring),
			{ onHintClick?.invoke() }
		).takeIf { showHint },
		dimensions = ViennaSimpleCellDimensionsFactory.create(PaddingValues(16.dp, 16.dp, 16.dp, 16.dp)),
		colors = ViennaSimpleCellDefaults.colors(actionIconColor = ColorTokens.iconPrimary)
	)
}
@Composable
fun renderTopBar(model: AllaTorState, onEvent: (AllaTorEvent) -> Unit) {
	// The same StyledText is used for both the collapsed and the expanded state, so the title and
	// subtitle stay the same as the bar collapses.
	val title = StyledText(model.title)
	val subtitle = StyledText(model.subtitle)
	// The back icon sends AllaTorEvent.Back through onEvent, and the body below the bar gets the
	// same state and event callback.
	navBarWithPadding(
		title = TitleFirstTextContainer(
			NavBarCollapsableText(
				collapsedText = title,
				expandedText = title
			),
			null,
			NavBarCollapsableText(
				collapsedText = subtitle,
				expandedText = subtitle
			)
		),
		// Отступ под статус-бар плюс 16dp
		insets = insetsPaddingWithOffset(WindowInsets.statusBars, 16.dp),
		navButton = ViennaDefaultClickableIconModel(
			null,
			null,
			{ onEvent(AllaTorEvent.Back) },
			painterResource(ViennaIconIds.vienna_icon_back)
		),
		titleStyle = ViennaDefaults.createTextStyle(
			contentPadding = PaddingValues(24.dp, 16.dp, 24.dp, 24.dp),
			typography = TypographyStyle.B1_REGULAR,
			titleColor = ColorTokens.textPrimary
		)
	) {
		AllaTorContent(model, onEvent)
	}
}
@Composable
fun renderAboutScreen(viewModel: AllaTorViewModel) {
	// While the state flow holds null, nothing is composed. Each new non-null state recomposes the
	// screen, and viewModel::perform becomes the event sink.
	viewModel.state().collectAsState().value?.let { model ->
		renderTopBar(model, viewModel::perform)
	}
}
