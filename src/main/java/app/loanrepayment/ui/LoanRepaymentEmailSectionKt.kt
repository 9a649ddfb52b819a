/*
 * Shows the e-mail input block of the repayment screen, but only once the payment is ready. The
 * field keeps its own TextFieldValue, seeded once from state.email. Each edit updates that local
 * value and sends only the text upward as an EmailChanged event. Helper text and a fixed spacer
 * follow the field.
 */
package app.loanrepayment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bundle.stringResource
import app.bundle.textRange
import theme.ColorTokens
import ui.text.MaxLinesText
import celltitle.CellTitleContent
import ui.cell.CellTitleSizeDefaults
import textinput.ViennaTextInputField
import loanrepayment.impl.StringResources
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentEvent
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import app.ui.compose11.AnnotatedText
import androidx.compose.ui.text.input.TextFieldValue
import textinput.ViennaDefaultTextInputStyle

// region Views

@Composable
internal fun EmailSection(
    state: LoanRepaymentState.Content,
    onEvent: (LoanRepaymentEvent) -> Unit
) {
    // When paymentReady is false the section emits nothing, and its remembered field state leaves
    // the composition with it.
    if (state.paymentReady) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Cursor is placed at the end of the prefilled e-mail
            var tfv by remember {
                // The remember has no key, so state.email is read only on first composition; for a
                // 12-character address the selection starts collapsed at 12, and later changes to
                // state.email do not reach the field.
                mutableStateOf(
                    TextFieldValue(
                        AnnotatedText(state.email),
                        textRange(state.email.length, state.email.length)
                    )
                )
            }
            // The whole TextFieldValue is stored so cursor and selection survive edits, while the
            // event carries only the plain text.
            ViennaTextInputField(
                modifier = Modifier,
                value = tfv,
                onValueChange = {
                    tfv = it
                    onEvent(LoanRepaymentEvent.EmailChanged(it.text))
                },
                label = AnnotatedText(stringResource(StringResources.loanrepayment_email_input_title)),
                style = ViennaDefaultTextInputStyle.create(
                    textColor = ColorTokens.primaryTextColor(),
                    labelColor = ColorTokens.secondaryTextColor()
                ),
                dimens = ViennaDefaultTextInputStyle.dimens(horizontalPadding = 24.dp)
            )
            // The top padding is 0 so the helper text sits directly under the input, with 24dp
            // side insets matching the field's horizontal padding.
            CellTitleComposables.cellTitle(
                content = CellTitleContent(
                    primaryTitle = MaxLinesText(
                        text = stringResource(StringResources.loanrepayment_email_input_additional_info)
                    )
                ),
                size = CellTitleSizeDefaults.standardSize(
                    paddingModifiers = PaddingValues(
                        start = 24.dp,
                        top = 0.dp,
                        end = 24.dp,
                        bottom = 12.dp
                    )
                ),
            )
            // Fixed 200dp of empty space at the end of the column, below the helper text.
            Spacer(
                modifier = Modifier
                    .height(200.dp)
            )
        }
    }
}

// endregion
