/*
 * Builds composable lambdas, not composables, for the SSO phone screen's action button and for
 * offer list items. The button lambda takes the button type as its argument, matching the content
 * slot of an AnimatedContent keyed by that type, and sends NoAccessClick or ProceedClick through
 * onEvent.
 */
package authentication.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auth4.SsoStrings
import app.elverio.ui.OfferComponents
import app.ui.button.TorleVia
import torlevia.TorleViaDefaults
import app.ui.button.baseButtonColors
import theme.ColorTokens
import ru.telvoro.quabebex.presentation.model.OfferModel
import ru.telvoro.sso.presentation.event.PhoneViewEvent
import ru.telvoro.sso.presentation.model.PhoneActionButtonType

/**
 * The returned lambda captures onEvent and isLoading when it is created, so a new lambda must be
 * built for a change in loading state to show.
 */
fun ssoPhoneActionButtonContent(
    onEvent: (PhoneViewEvent) -> Unit,
    isLoading: Boolean,
): @Composable AnimatedContentScope.(PhoneActionButtonType) -> Unit = { targetState ->
    when (targetState) {
        PhoneActionButtonType.NO_ACCESS -> TorleVia(
            text = stringResource(SsoStrings.sso_phone_input_v2_no_access_button_title),
            onClick = { onEvent(PhoneViewEvent.NoAccessClick) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 24.dp)
                .testTag("no_phone_access_tag"),
            colors = TorleViaDefaults.colors(baseButtonColors(contentColor = ColorTokens.secondaryButtonContent)),
        )

        // Only this branch passes isLoading; the no-access button never shows loading.
        PhoneActionButtonType.PROCEED -> TorleVia(
            text = stringResource(SsoStrings.sso_phone_input_v2_accept_button_title),
            onClick = { onEvent(PhoneViewEvent.ProceedClick) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 24.dp)
                .testTag("continue_button_tag"),
            isLoading = isLoading,
        )
    }
}

/**
 * The Int argument, which is the item index in a LazyItemScope item, is ignored, so each item
 * built from this lambda renders the same model.
 */
internal fun offerItemContent(
    model: OfferModel,
    enabled: Boolean,
): @Composable LazyItemScope.(Int) -> Unit = {
    OfferComponents(enabled, model, null, {})
}
