/*
 * Compile-time string constants for four label buttons; each value is distinct, so a tag
 * identifies one button.
 */
package ru.telvoro.businessmodel.successscreen

/**
 * Теги лейбл-кнопок
 */
object SuccessScreenLabelButtonTags {

    const val RECEIPT_LABEL_BUTTON_TAG = "receiptLabelButton"

    const val TEMPLATE_LABEL_BUTTON_TAG = "templateLabelButton"

    const val CUSTOM_LABEL_BUTTON_TAG = "customLabelButton"

    const val OPEN_HISTORY_LABEL_BUTTON_TAG = "openHistoryLabelButton"

}
