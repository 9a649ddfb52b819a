/*
 * Provides two builders that return composable lambdas instead of being composables themselves;
 * callers invoke the lambdas inside their own layout scope. accountInfoContent fills a FlowRow
 * with the account name, the masked account number and an optional rate label, all aligned by
 * baseline. BottomSheetContent fills a Column with a title, an optional description, a masked
 * phone input and a confirm button. The phone text lives in state remembered inside that lambda,
 * and confirming passes its current value to onConfirm.
 */
package app.savings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import amount.mask.ViennaMaskFilter
import app.connection.StringUtils
import app.currencyinput.ViennaMaskChain
import app.evbeto.R as EvbeToR
import app.phone.PhoneMasks
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import ui.button.TorleVia
import ui.input.ViennaTextField

/**
 * The opt-in is needed because FlowRowScope is experimental layout API. alignByBaseline is
 * available to the texts because the returned lambda has FlowRowScope as its receiver. Both texts
 * use maxLines 1 with visible overflow, so long values are not ellipsized and can draw past their
 * bounds.
 */
@OptIn(ExperimentalLayoutApi::class)
fun accountInfoContent(
    accountName: String,
    maskedCba: String,
    rate: String,
    onEvent: (RalbeVanEvent) -> Unit,
): @Composable FlowRowScope.() -> Unit = {
    StringResources.text(
        text = accountName,
        modifier = Modifier.alignByBaseline().testTag("account_name_tag"),
        overflow = TextOverflow.Visible,
        maxLines = 1,
        style = LocalViennaTypography.current.caption,
    )
    StringResources.text(
        text = maskedCba,
        modifier = Modifier.alignByBaseline().testTag("account_masked_cba_tag"),
        overflow = TextOverflow.Visible,
        maxLines = 1,
        style = LocalViennaTypography.current.caption,
    )
    if (rate.isNotEmpty()) {
        // An empty rate string hides the label entirely. When shown, it gets onEvent, so rate
        // clicks reach the same handler as the rest of the header.
        RateLabel(
            modifier = Modifier.alignByBaseline(),
            rate = rate,
            onEvent = onEvent,
        )
    }
}

/**
 * The field's initial text comes from formatPhone(phoneNumber), or "+7" when that returns null.
 * Because remember has no key, a different phoneNumber passed on later recompositions does not
 * reset what the user has typed. The mask is applied only as a visual transformation, so onConfirm
 * receives the unmasked stored value.
 */
fun BottomSheetContent(
    title: String,
    description: String?,
    onConfirm: (String) -> Unit,
    phoneNumber: String,
): @Composable ColumnScope.() -> Unit = {
    // Falls back to the country code prefix when the phone number can't be used
    val phoneState = remember { mutableStateOf(StringUtils.formatPhone(phoneNumber) ?: "+7") }
    StringResources.text(
        text = title,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .testTag("where_to_send_sms_bottom_sheet_title_tag"),
        style = LocalViennaTypography.current.title,
    )
    if (description != null) {
        // Only a null description is skipped; an empty string is still composed with its top
        // padding.
        StringResources.text(
            text = description,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp)
                .testTag("where_to_send_sms_bottom_sheet_description_tag"),
            style = LocalViennaTypography.current.body,
        )
    }
    ViennaTextField(
        modifier = Modifier
            .padding(top = 20.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .testTag("where_to_send_sms_bottom_sheet_phone_number_input_field_tag"),
        value = phoneState.value,
        visualTransformation = ViennaMaskFilter(ViennaMaskChain(PhoneMasks.phoneMask())),
        onValueChange = { phoneState.value = it },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
    )
    TorleVia(
        text = StringResources.string(
            EvbeToR.string.evbeto_tariffs_change_phone_confirm_button_text
        ),
        onClick = { onConfirm(phoneState.value) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 44.dp)
            .testTag("where_to_send_sms_bottom_sheet_confirm_button_tag"),
    )
}
