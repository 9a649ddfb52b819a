/*
 * Lays out the body of the fin picker as a vertically scrolling column. The filters sit on top,
 * followed by an 8 dp gap and then one of three product views chosen by the product state. Events
 * from the filters, the product content and the error retry button all go out through the single
 * onEvent callback.
 */
package app.finpicker.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.finpicker.CommonUiWidgetActions
import ru.telvoro.finpicker.presentation.model.FinPickerEvent
import ru.telvoro.finpicker.presentation.model.FinPickerState
import finpicker.ui2.FinPickerFilters
import app.compose.lambdas4.ErrorDialogContent
import app.compose.lambdas4.ProductContent
import app.compose.lambdas4.ProductSkeleton

@Composable
fun showFinPickerScreen(
    filters: FinPickerState.FiltersState.Content,
    product: FinPickerState.ProductState,
    widgetActions: CommonUiWidgetActions,
    onEvent: (FinPickerEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FinPickerFilters(filters, onEvent)
        Spacer(modifier = Modifier.height(8.dp))

        // Product loading and failure are drawn below the filters, so the filters stay on screen
        // while the product is Skeleton or Error.
        when (product) {
            is FinPickerState.ProductState.Content -> ProductContent(
                state = product,
                actions = widgetActions,
                perform = onEvent
            )
            // Skeleton is matched without is because it is a single object. Error takes its icon,
            // texts and button label from the state, and its button sends FinPickerEvent.Retry.
            FinPickerState.ProductState.Skeleton -> ProductSkeleton()
            is FinPickerState.ProductState.Error -> ErrorDialogContent(
                imageRes = product.icon.getDrawableRes(),
                textErrorTitle = product.title,
                textErrorMessage = product.text,
                textButton = product.buttonTitle
            ) { onEvent(FinPickerEvent.Retry) }
        }
    }
}
