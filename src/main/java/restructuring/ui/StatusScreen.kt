/*
 * Draws a restructuring status screen in three slots: an optional back button, the body built from
 * the inner model, and an optional footer. A slot is passed as null whenever its flag or footer
 * data is missing.
 */
package restructuring.ui

import app.common.ui.ThreeSlotContainer
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.j_2
import app.common.ui.ScreenHelpers
import account.composables.ComposeContentLambda
import app.compose.lambdas2.ComposeLambda
import app.restructuring.ui.RestructuringScreenContent
import ru.telvoro.elvaria.presentation.model.RestructuringFlowModel

@Composable
fun StatusContent(
    model: RestructuringFlowModel.StatusModel,
    onBackButtonClick: () -> Unit,
    function: ((Any?, Any?) -> Unit)?,
) {
    val model1 = model.model
    val backButtonEnabled = model.backButtonEnabled
    // Case 3 of RestructuringScreenContent is built only when backButtonEnabled is true, and it
    // calls onBackButtonClick. Otherwise the back slot is null.
    val backButton = if (backButtonEnabled) RestructuringScreenContent(onBackButtonClick, 3) else null
    val footer = model.footer
    // Case 7 of ComposeContentLambda gets the footer, the inner model and the possibly null
    // callback named function.
    val footerLambda = if (footer == null) null else ComposeContentLambda(footer, function, model1, 7)
    ThreeSlotContainer(
        j2_2.t(j_2.b),
        backButton,
        ComposeLambda(model1, 20),
        footerLambda,
    )
}
