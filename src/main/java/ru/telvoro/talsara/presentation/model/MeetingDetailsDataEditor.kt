/*
 * Gives each meeting-details editor field a hint string resource and an optional helper-text
 * resource.
 */
package ru.telvoro.talsara.presentation.model

import androidx.annotation.StringRes
import app.productorder.ProductOrderStrings

enum class MeetingDetailsDataEditor(
    @StringRes val hintRes: Int,
    @StringRes val helperTextRes: Int?
) {
    /**
     * The address field has a hint but no helper text, so helperTextRes is null.
     */
    ADDRESS(
        hintRes = ProductOrderStrings.talsara_meeting_appointment_address_placeholder,
        helperTextRes = null
    ),
    /**
     * The comment field sets both a hint and helper text.
     */
    COMMENT(
        hintRes = ProductOrderStrings.talsara_meeting_appointment_comment_placeholder,
        helperTextRes = ProductOrderStrings.talsara_meeting_appointment_comment_helper_text
    )
}
