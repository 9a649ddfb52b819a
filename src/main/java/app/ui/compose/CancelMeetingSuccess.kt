/*
 * Shows the success screen after a meeting is cancelled, with a title, subtitle and illustration.
 * It has two buttons that send ProductOrderEvent values through performVmEvent: the primary one
 * asks to set a new meeting and the secondary one exits.
 */
package app.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.buttons.ActionButtonModel
import app.productorder.TalsaRaDrawables
import app.productorder.ProductOrderStrings
import app.success.SuccessDefaults

@Composable
internal fun CancelMeetingSuccessContent(
    performVmEvent: (ProductOrderEvent) -> Unit,
) {
    // Title and subtitle are passed as raw resource ids, while both button labels are resolved
    // here with stringResource.
    ChatSuccessPart(
        title = ProductOrderStrings.talsara_success_cancel_meeting_title,
        subtitle = ProductOrderStrings.talsara_success_cancel_meeting_subtitle,
        dummyIllustrationDrawable = TalsaRaDrawables.ntb_delivery_cancelled_illustration,
        secondaryButton = ActionButtonModel(
            12,
            stringResource(ProductOrderStrings.talsara_success_cancel_meeting_exit_button),
            { performVmEvent(ProductOrderEvent.CancelMeetingExitEvent) },
            false
        ),
        modifier = Modifier.fillMaxSize(),
        primaryButton = ActionButtonModel(
            12,
            stringResource(ProductOrderStrings.talsara_success_cancel_meeting_set_new_meeting_button),
            { performVmEvent(ProductOrderEvent.CancelMeetingSetNewMeetingEvent) },
            false
        ),
        style = SuccessDefaults.config(3, 0L, false)
    )
}
