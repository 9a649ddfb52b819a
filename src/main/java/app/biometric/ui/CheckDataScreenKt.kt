/*
 * Compose UI for a screen that shows a list of labelled user data fields and lets the user confirm
 * them or report an error. CheckDataScreen wraps CheckDataContainer in a loading overlay. The
 * container shares one nav bar scroll behavior between the Scaffold and the top bar, and picks its
 * body from the state: a centred loader, the field list with two buttons, or the incorrect data
 * list with one button and a hint. The bottom buttons measure their own height and write it into
 * state, which becomes the list's bottom padding so the last rows can scroll clear of them. Every
 * user action reaches the caller only as a CheckDataViewModel.Event passed to performVmEvent.
 */
package app.biometric.ui

import talvatra.ViennaTalvaTra
import talvatra.ViennaActionButtonsContainer
import talvatra.TorleViaModel
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.biometrics.auth.BiometricsStringIds
import app.ui.compose11.AnnotatedText
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaNavBar
import app.navbar.scroll.NavBarScrollBehavior
import app.navbar.scroll.rememberNavBarScrollBehavior
import app.ui.buttonstyles.actionButtonsContainerStyle
import app.ui.containerbackground.containerBackground
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.loader.ViennaLoader
import app.ui.loader.ViennaLoaderSize
import app.ui.loading.LoadingContainer
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import ru.telvoro.valnovia.presentation.model.base.getString
import ru.telvoro.valnovia.presentation.model.checkdata.CheckDataItemModel
import ru.telvoro.valnovia.presentation.model.checkdata.CheckDataState
import garrovo.ViennaSimpleCell

@Composable
internal fun CheckDataActions(data: CheckDataState.CheckData, performVmEvent: (CheckDataViewModel.Event) -> Unit) {
	val density = LocalDensity.current
	// Height of the bottom buttons, used as bottom padding of the list
	val buttonsHeight = remember { mutableStateOf(0.dp) }
	Box(modifier = Modifier.fillMaxSize()) {
		LazyColumn(
			modifier = Modifier.fillMaxSize(),
			contentPadding = PaddingValues(bottom = buttonsHeight.value)
		) {
			items(data.items) { item ->
				CheckDataItemField(item)
			}
		}

		val isForeign = data is CheckDataState.CheckData.Foreign
		val proceedTitleRes = if (isForeign) {
			BiometricsStringIds.valnovia_userdata_non_rus_proceed_button_title
		} else {
			BiometricsStringIds.valnovia_userdata_proceed_button_title
		}
		// The height is converted from pixels to dp and stored on every layout pass. Changing it
		// recomposes the LazyColumn padding, so the first frame uses 0 dp and the next uses the
		// real height.
		val buttonsModifier = Modifier
			.align(Alignment.BottomCenter)
			.onGloballyPositioned { coordinates ->
				buttonsHeight.value = with(density) { coordinates.size.height.toDp() }
			}
		val style = actionButtonsContainerStyle(background = containerBackground())
		val proceedTitle = stringResource(proceedTitleRes)
		// The cast only runs once isForeign is true, so it cannot fail. Local data never shows a
		// spinner on this button; its proceed loading is shown as the full-screen overlay in
		// CheckDataScreen instead.
		val isDocsLoading = isForeign && (data as CheckDataState.CheckData.Foreign).isDocsLoading
		val proceedButton = TorleViaModel(
			text = proceedTitle,
			onClick = { performVmEvent(CheckDataViewModel.Event.OnProceedToLoginButtonClick) },
			isLoading = isDocsLoading
		)
		val errorTitle = stringResource(BiometricsStringIds.valnovia_userdata_there_is_error_button_title)
		val errorButton = TorleViaModel(
			text = errorTitle,
			onClick = { performVmEvent(CheckDataViewModel.Event.OnThereIsErrorButtonClick) }
		)
		// List order sets the on-screen order: proceed first, then the error report button.
		ViennaActionButtonsContainer(
			orientation = Orientation.Vertical,
			buttons = listOf(proceedButton, errorButton),
			modifier = buttonsModifier,
			style = style
		)
	}
}

@Composable
internal fun CheckDataContainer(state: CheckDataState, performVmEvent: (CheckDataViewModel.Event) -> Unit) {
	// The same behavior object feeds the nested scroll connection and the top bar, so scrolling
	// the list content drives the nav bar.
	val scrollBehavior = rememberNavBarScrollBehavior()
	Scaffold(
		modifier = Modifier
			.nestedScroll(scrollBehavior.nestedScrollConnection)
			.systemBarsPadding(),
		topBar = { CheckDataTopBar(scrollBehavior, state) }
	) { _ ->
		when (state) {
			is CheckDataState.Loading -> CheckDataLoading()
			is CheckDataState.CheckData -> CheckDataActions(state, performVmEvent)
			is CheckDataState.IncorrectData -> IncorrectDataActions(state.isForeign, state.items, performVmEvent)
		}
	}
}

@Composable
fun CheckDataScreen(
	state: CheckDataState,
	performVmEvent: (CheckDataViewModel.Event) -> Unit
) {
	// The overlay is shown only for Local data with isProceedLoading set. Every other state,
	// including Foreign, keeps the overlay hidden.
	LoadingContainer(
		modifier = Modifier.fillMaxSize(),
		isLoading = state is CheckDataState.CheckData.Local && state.isProceedLoading
	) {
		CheckDataContainer(state, performVmEvent)
	}
}

@Composable
private fun CheckDataItemField(model: CheckDataItemModel) {
	val error = model.error
	// A null error leaves the cell without error text. Otherwise the model's error is resolved to
	// a string and wrapped as plain annotated text with no styling.
	val errorText = if (error == null) null else error.getString()
	val errorAnnotatedText = if (errorText != null) AnnotatedString(errorText) else null
	val value = TextValue(model.value)
	val label = TextValue(model.label)
	ViennaSimpleCell(
		content = TitleFirstContent(label, value),
		error = errorAnnotatedText
	)
}

@Composable
private fun IncorrectDataActions(
	isForeign: Boolean,
	items: List<CheckDataItemModel>,
	performVmEvent: (CheckDataViewModel.Event) -> Unit
) {
	val density = LocalDensity.current
	// Height of the bottom button, used as bottom padding of the list
	val buttonHeight = remember { mutableStateOf(0.dp) }
	Box(modifier = Modifier.fillMaxSize()) {
		LazyColumn(
			modifier = Modifier.fillMaxSize(),
			contentPadding = PaddingValues(bottom = buttonHeight.value)
		) {
			items(items) { item ->
				CheckDataItemField(item)
			}
			// One extra row follows the fields. Foreign users get a plain hint; the others get a
			// hint with a clickable link.
			item {
				if (isForeign) {
					WhatElseCanBeDoneNonRusText()
				} else {
					WhatElseCanBeDoneText(performVmEvent)
				}
			}
		}

		// The button title and the event it sends are both chosen by the same isForeign flag. For
		// example, foreign users get the visit office title and OnVisitOfficeButtonClick.
		val buttonTitleRes = if (isForeign) {
			BiometricsStringIds.valnovia_check_data_incorrect_data_visit_office_button_title
		} else {
			BiometricsStringIds.valnovia_check_data_incorrect_data_order_cashback_card_button_title
		}
		val buttonModifier = Modifier
			.align(Alignment.BottomCenter)
			.onGloballyPositioned { coordinates ->
				buttonHeight.value = with(density) { coordinates.size.height.toDp() }
			}
		val buttonTitle = stringResource(buttonTitleRes)
		ViennaTalvaTra(
			button = TorleViaModel(
				text = buttonTitle,
				onClick = {
					performVmEvent(
						if (isForeign) {
							CheckDataViewModel.Event.OnVisitOfficeButtonClick
						} else {
							CheckDataViewModel.Event.OnOrderCashbackCardButtonClick
						}
					)
				}
			),
			modifier = buttonModifier
		)
	}
}

@Composable
private fun WhatElseCanBeDoneText(performVmEvent: (CheckDataViewModel.Event) -> Unit) {
	val text = buildAnnotatedString {
		val message = stringResource(BiometricsStringIds.valnovia_check_data_incorrect_data_what_else_can_be_done_message)
		val clickablePart = stringResource(BiometricsStringIds.valnovia_check_data_incorrect_data_what_else_can_be_done_message_clickable_part)
		// The trailing space separates the message from the link, and it stays outside the styled
		// range.
		append("$message ")
		// Offsets are taken from the builder's running length. For example, message "Ab" becomes
		// "Ab " with length 3, and a two-character link then spans offsets 3 to 5. Both the style
		// and the annotation use that same range.
		val start = length
		append(clickablePart)
		val end = length
		addStyle(
			SpanStyle(color = ColorTokens.linkTextColor, textDecoration = TextDecoration.Underline),
			start,
			end
		)
		addStringAnnotation(
			tag = "CASHBACK_CARD_CLICK_TAG",
			annotation = "CASHBACK_CARD_CLICK_ANNOTATION",
			start = start,
			end = end
		)
	}
	val modifier = Modifier.padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 4.dp)
	AnnotatedText(
		text = text,
		modifier = modifier.pointerInput(Unit) {
			// The annotation lookup covers the whole text, from 0 to its length, rather than the
			// tapped offset. So a tap anywhere on this text finds the annotation and sends the
			// promotion request event.
			detectTapGestures {
				// Only the clickable part carries the annotation
				text.getStringAnnotations(tag = "CASHBACK_CARD_CLICK_TAG", start = 0, end = text.length)
					.firstOrNull()
					?.let { performVmEvent(CheckDataViewModel.Event.OnCashbackCardPromotionRequestClick) }
			}
		},
		style = LocalViennaTypography.current.body
	)
}

@Composable
private fun WhatElseCanBeDoneNonRusText() {
	// A description-only cell: the second content slot is null.
	ViennaSimpleCell(
		content = DescriptionFirstContent(
			TextValue(stringResource(BiometricsStringIds.valnovia_check_data_incorrect_data_what_else_can_be_done_non_rus_message)),
			null
		)
	)
}

@Composable
private fun CheckDataLoading() {
	Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
		ViennaLoader(size = ViennaLoaderSize.Large)
	}
}

@Composable
private fun CheckDataTopBar(scrollBehavior: NavBarScrollBehavior, state: CheckDataState) {
	// While loading, the title is an empty string. The other two states each map to their own
	// title resource.
	val title = when (state) {
		is CheckDataState.Loading -> ""
		is CheckDataState.CheckData -> stringResource(BiometricsStringIds.valnovia_check_data_title)
		is CheckDataState.IncorrectData -> stringResource(BiometricsStringIds.valnovia_check_data_incorrect_data_title)
	}
	val titleText = AnnotatedString(title)
	// The same text is passed as both forms of the collapsable title, so the wording does not
	// change as the bar collapses.
	ViennaNavBar(
		TitleFirstTextContainer(NavBarCollapsableText(titleText, titleText), null, null),
		scrollBehavior
	)
}
