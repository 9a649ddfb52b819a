/*
 * Shows a hint detail as a full-width tip with a fixed test tag.
 */
package app.otp.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.vienna.tips.ViennaTipWithDefaults
import ru.telvoro.businessmodel.otp.OtpInformationDetail
import ru.telvoro.uiext.nonNullString

@Composable
internal fun Hint(
    modifier: Modifier,
    text: OtpInformationDetail.Hint,
) {
    // Full width is applied first, so the caller's modifier is chained after it and can still
    // narrow or pad the tip.
    ViennaTipWithDefaults(
        modifier = Modifier.fillMaxWidth().then(modifier).testTag("param_hint_value_tag"),
        text = nonNullString(text.value),
    )
}
