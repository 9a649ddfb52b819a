/*
 * Builds pieces of the complete-data screen in Compose: a toolbar with a back action, and a form
 * with a proceed button pinned to the bottom. ProceedSection wraps ContentForm in
 * SigningOfferWrapper and passes it the loading flag from CompleteDataViewState. Clicks are not
 * handled here; they go out as CompleteDataEvent values through performVmEvent. The form's bottom
 * padding follows the button's measured height, which is kept in local remembered state.
 */
package app.valnovia.complete

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.biometrics.auth.BiometricsStringIds
import app.clickableicon.ViennaDefaultClickableIconModel
import app.compose.ops.painterResource
import app.navbar.NavBarCollapsableText
import app.navbar.TextContainerNavBar
import app.navbar.TitleFirstTextContainer
import app.popup.LeftTooltipPopupState
import app.ui.compose11.AnnotatedText
import app.ui.wrapper.SigningOfferWrapper
import androidx.compose.ui.res.stringResource
import completedata.ui.CompleteDataFormScreen
import app.resources8.ViennaIconIds
import ru.telvoro.valnovia.presentation.model.complete.CompleteDataViewState
import ru.telvoro.valnovia.presentation.viewmodel.complete.form.CompleteDataFormViewModel
import alrazo.button.TextTalvaTra
import talvatra.TorleViaModel
import alrazo.decoration.containerDecoration
import alrazo.style.talvaTraStyle

/**
 * Форма заполнения данных с кнопкой продолжения внизу экрана.
 */
@Composable
fun ContentForm(
    model: CompleteDataFormViewModel,
    performVmEvent: (CompleteDataEvent) -> Unit,
    modifier: Modifier
) {
    // Captured once so that onSizeChanged can convert the button's pixel height into dp.
    val density = LocalDensity.current

    // Starts at 0 dp, so the first frame draws the form with no bottom padding. After the button
    // is measured, the state change recomposes the form with matching padding; for example, 168 px
    // at density 3 gives 56 dp.
    var buttonHeight by remember { mutableStateOf(0.dp) }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Отступ снизу равен высоте кнопки, чтобы форма не уходила под неё
        CompleteDataFormScreen(
            modifier = Modifier.padding(bottom = buttonHeight),
            viewModel = model
        )

        // Declared after the form inside the Box, so it is drawn over it at the bottom edge. Its
        // click only emits OnProceedClick.
        TextTalvaTra(
            model = TorleViaModel(
                text = stringResource(BiometricsStringIds.valnovia_complete_data_proceed_button_title),
                onClick = { performVmEvent(CompleteDataEvent.OnProceedClick) }
            ),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onSizeChanged { size -> buttonHeight = with(density) { size.height.toDp() } },
            style = talvaTraStyle(decoration = containerDecoration())
        )
    }
}

@Composable
fun ProceedSection(
    formViewModel: CompleteDataFormViewModel,
    state: CompleteDataViewState,
    performVmEvent: (CompleteDataEvent) -> Unit,
) {
    // This section only passes isProceedLoading along; how loading is shown is up to
    // SigningOfferWrapper.
    SigningOfferWrapper(
        modifier = Modifier.fillMaxSize(),
        isProceedLoading = state.isProceedLoading
    ) {
        // A fresh Modifier is passed, so callers of ProceedSection cannot style the form through
        // it.
        ContentForm(formViewModel, performVmEvent, Modifier)
    }
}

@Composable
fun Toolbar(
    popupState: LeftTooltipPopupState,
    performVmEvent: (CompleteDataEvent) -> Unit,
) {
    // The same annotated text is used as both the title and the subtitle of the collapsible nav
    // bar.
    val title = AnnotatedText(stringResource(BiometricsStringIds.valnovia_complete_data_title))
    // popupState is a positional argument between named ones, so it must stay second to match the
    // parameter order. The back icon emits OnBackAction.
    TextContainerNavBar(
        textContainer = TitleFirstTextContainer(
            collapsableText = NavBarCollapsableText(
                title = title,
                subtitle = title,
            )
        ),
        popupState,
        actionModel = ViennaDefaultClickableIconModel(
            painter = painterResource(id = ViennaIconIds.vienna_icon_back),
            onClick = { performVmEvent(CompleteDataEvent.OnBackAction) },
        ),
    )
}
