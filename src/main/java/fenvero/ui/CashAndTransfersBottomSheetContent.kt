/*
 * Shows a bottom sheet built from a view model's state. Once that state holds a description, a
 * card shows the description's title, body text and two actions. Both clicks are sent back through
 * the view model's obtainEvent, so what each click leads to is decided there, not here.
 */
package fenvero.ui

import app.ui.state.rememberLiveDataState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorTokens
import ru.telvoro.fenvero.domain.entity.CashAndTransfersEntity
import ru.telvoro.fenvero.presentation.model.cashandtransfer.CashAndTransfersBottomSheetViewModel
import systembar.ui.NavigationBarScrimEffect

@Composable
fun CashAndTransfersBottomSheetContent(
    viewModel: CashAndTransfersBottomSheetViewModel,
) {

    val state = viewModel.state().rememberLiveDataState()
    NavigationBarScrimEffect(darkTheme = false)

    // While the state value or its description is null, nothing is drawn except the scrim effect.
    state.value?.description?.let {  description ->
        DescriptionContent(
            description = description,
            onEvent = remember(viewModel) { viewModel::obtainEvent }
        )
    }

}

/**
 * The primary action sends NavigateActionClicked with buttonDeepLink and a null analytics value.
 * The text button's label is a fixed prefix plus the phone number, and its click sends
 * OnPhoneClicked with that same number.
 */
@Composable
private fun DescriptionContent(
    description: CashAndTransfersEntity.ButtonEntity.Description,
    onEvent: (CashAndTransfersBottomSheetViewEvent) -> Unit,

    ) {
    ContainerCard(
        containerColor = ColorTokens.paletteB,
        containerShape = ColorTokens.paletteF,
        items = {
            Text(
                text = description.title,
                style = viennaTypography.h2Bold,
                color = ColorTokens.paletteUpperF0,
            )
            Text(
                text = description.description,
                style = viennaTypography.b2Regular,
                color = ColorTokens.paletteUpperF0,
            )
        },

        buttonContent = {
            ActionButtonBlock(
                text = description.buttonTitle,
                onClick = {
                    onEvent(
                        CashAndTransfersBottomSheetViewEvent.NavigateActionClicked(
                            url = description.buttonDeepLink,
                            analytics = null
                        )
                    )
                },
            )

            TextButton(
                text = "Позвоните нам: ${description.phone}",
                onButtonClick = {
                    onEvent(
                        CashAndTransfersBottomSheetViewEvent.OnPhoneClicked(
                            phone = description.phone
                        )
                    )
                },
                contentPadding = PaddingValues(vertical = 12.dp),
            )
        }
    )
}
