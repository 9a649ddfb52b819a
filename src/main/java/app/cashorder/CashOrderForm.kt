/*
 * Draws the cash-order form's branch and date pickers, plus a pickup-time row once a date and a
 * full interval are set, from state passed in by the caller. The two text fields cannot be typed
 * into: each tap only sends an event code through onEvent, and the caller must handle the code and
 * pass back new values. No state is kept here, so everything shown changes only when the caller
 * recomposes it with new arguments.
 */
package app.cashorder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import theme.ColorTokens
import app.utils.StringResources
import cashorder2.StringIds
import textinput.ViennaTextInputField
import app.resources8.ViennaIconIds
import textinput.ViennaTextInputDefaults
import garrovo.DefaultViennaSimpleCellDimensions
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory
import java.time.LocalTime

/**
 * Null branch or date shows as an empty field. Only a non-null date together with both times shows
 * the interval row.
 */
@Composable
fun CashOrderPickers(
    branch: String?,
    branchError: Boolean,
    selectedDate: String?,
    showNote: Boolean,
    startTime: LocalTime?,
    endTime: LocalTime?,
    onEvent: (Int) -> Unit,
) {
    Column {
        // Branch picker: tapping it sends CASH_ORDER_GOTO_BRANCH_SEARCH. The empty onValueChange
        // ignores keyboard edits, so the value changes only through the branch argument. Its error
        // look follows branchError.
        ViennaTextInputField(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable(onClick = {
                        onEvent(CashOrderViewModel.CASH_ORDER_GOTO_BRANCH_SEARCH)
                    }),
            value = branch ?: "",
            onValueChange = {},
            isError = branchError,
            bottomBarVisible = true,
            placeHolder = StringResources.stringResource(StringIds.cashorder_branch_selection),
            trailingSide = true,
            trailingIcon = ViennaIconIds.vienna_icon_chevron,
            singleLine = false,
            style =
                ViennaTextInputDefaults.createDefaultStyle(
                    focusedMutedText = ColorTokens.primaryTextColor,
                ),
        )
        // Date picker: tapping it sends CASH_ORDER_GOTO_TIME_SEARCH. Its error look is driven by
        // showNote, not by a date-specific flag.
        ViennaTextInputField(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable(onClick = {
                        onEvent(CashOrderViewModel.CASH_ORDER_GOTO_TIME_SEARCH)
                    }),
            value = selectedDate ?: "",
            onValueChange = {},
            isError = showNote,
            bottomBarVisible = true,
            placeHolder =
                if (selectedDate == null) {
                    // With no date chosen, the placeholder uses the cashorder_date_receipt string.
                    StringResources.stringResource(
                        StringIds.cashorder_date_receipt,
                    )
                } else {
                    // Once a date is set, the placeholder switches to the cashorder_date_receiving
                    // string.
                    StringResources.stringResource(StringIds.cashorder_date_receiving)
                },
            trailingSide = true,
            trailingIcon =
                if (selectedDate == null) {
                    // With no date, the chevron matches the branch field.
                    ViennaIconIds.vienna_icon_chevron
                } else {
                    // Once a date is set, the icon changes to a calendar.
                    ViennaIconIds.vienna_icon_calendar
                },
            singleLine = false,
            style =
                ViennaTextInputDefaults.createDefaultStyle(
                    focusedMutedText = ColorTokens.primaryTextColor,
                ),
        )
        // The pickup time window is only shown once a date and both interval ends are known.
        if (selectedDate != null && startTime != null && endTime != null) {
            // Both ends go through LocalTime.toString(), which drops zero seconds. For example,
            // 09:00 and 18:30 become "09:00" and "18:30", but 09:00:15 keeps its seconds.
            // cashorder_interval_mask then joins the two strings.
            ViennaSimpleCell(
                content =
                    DescriptionFirstContent(
                        descriptionItem =
                            TextValue(
                                StringResources.stringResource(StringIds.cashorder_time_receipt),
                            ),
                        descriptionValueItem =
                            TextValue(
                                StringResources.getFormattedString(
                                    StringIds.cashorder_interval_mask,
                                    startTime.toString(),
                                    endTime.toString(),
                                ),
                            ),
                    ),
                modifier = Modifier.fillMaxWidth(),
                dimensions =
                    ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
                        contentPadding = PaddingValues(horizontal = 16.dp),
                    ),
                textStyles =
                    DefaultViennaSimpleCellDimensions.createDefaultViennaSimpleCellDimensions(
                        descriptionValueColor = ColorTokens.primaryTextColor,
                    ),
            )
        }
    }
}
