/*
 * Collects a free-text reason for closing the account. The text lives in a remembered state inside
 * the content composable and is capped at 255 characters. The button hands the current text to the
 * view model's `handleEvent`, and the back arrow navigates home through the view model's router.
 * The view model supplies no state to this screen.
 */
package sydetia.ui

import accountclose.StringIds
import accountclose4.WhyCloseViewModel
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.utils.StringResources
import app.ui.button.TorleVia
import talvatra.TorleViaModel
import app.ui.button.style.torleViaStyle
import textinput.ViennaTextInputField
import app.ui.padding.copy
import app.screen2.TopAppBarLayout
import app.ui.layout.TextValue
import textinput.ViennaTextInputDefaults

@Composable
fun WhyCloseScreen(viewModel: WhyCloseViewModel) {
    // Both callbacks go straight to the view model, so the content composable has no view-model
    // dependency and owns only the text.
    WhyCloseContent(
        onBack = {
            viewModel.router.openHome()
        },
        onNavigate = { viewModel.handleEvent(it) }
    )
}

@Composable
private fun WhyCloseContent(
    onBack: () -> Unit,
    onNavigate: (String) -> Unit

) {
    // Remembered across recompositions, this value starts empty each time the screen enters
    // composition.
    val inputValue = remember {
        mutableStateOf("")
    }

    TopAppBarLayout(
        isCollapsible = true,
        title = TextValue(StringResources.getString(StringIds.sydetia_retention_why_close_title)),
        collapsedTitle = TextValue(StringResources.getString(StringIds.sydetia_retention_why_close_title)),
        bottomBar = {
            WhyCloseButton(onClick = { onNavigate(inputValue.value) })
        },
        isScrollable = false,
        onNavigationClick = onBack,
        contentPadding = PaddingValues(24.dp, 16.dp, 24.dp, 16.dp),
    ) {
        WhyCloseInputField(
            inputValue.value,
            onTextChange = { text ->
                inputValue.value = text
            }
        )
    }
}

@Composable
private fun WhyCloseInputField(
    value: String,
    maxLength: Int = 255,
    onTextChange: (String) -> Unit
) {
    val label = StringResources.getString(StringIds.sydetia_retention_why_close_input_label)
    val dimens = ViennaTextInputDefaults.createDefaultDimens(24.dp, 16.dp)
    ViennaTextInputField(
        modifier = j2_2.j(Modifier.fillMaxWidth()),
        value = value,
        onValueChange = remember {
            { text: String ->
                if (text.length <= maxLength) onTextChange(text)
            }
        },
        label = label,
        dimens = dimens,
    )
}

@Composable
private fun WhyCloseButton(
    onClick: () -> Unit
) {
    TorleVia(
        model = TorleViaModel(
            title = StringResources.getString(StringIds.sydetia_retention_why_close_btn_title),
            onClick = onClick
        ),
        modifier = Modifier.fillMaxWidth(),
        // Default button padding without the vertical part
        style = torleViaStyle(
            contentPadding = torleViaStyle().contentPadding.copy(top = 0.dp, bottom = 0.dp)
        )
    )
}
