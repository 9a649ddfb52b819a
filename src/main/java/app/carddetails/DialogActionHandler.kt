/*
 * Builds and drives a confirmation dialog from a DialogConfig, with the behaviour picked by kind.
 * Kind 0 fills a DialogBuilder, and when a click listener exists it installs two more handlers.
 * Kind 1 forwards a positive click, and any other kind forwards a negative click, to that listener
 * before dismissing the dialog.
 */
package app.carddetails

import android.content.DialogInterface
import app.capture.DialogBuilder
import app.common.daterange.DialogConfig
import app.resources11.StringResources

class DialogActionHandler(
    private val dialogParams: DialogConfig,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            // For each text, a non-empty string wins over a resource id, and a resource id of 0
            // counts as none.
            0 -> with(p1 as DialogBuilder) {
                style = 0
                val title = dialogParams.titleText
                val titleRes = dialogParams.titleRes
                when {
                    title != null && title.isNotEmpty() -> this.title = title
                    titleRes != 0 -> this.setTitleRes(titleRes)
                }
                val message = dialogParams.messageText
                val messageRes = dialogParams.messageRes
                when {
                    message != null && message.isNotEmpty() -> this.message = message
                    messageRes != 0 -> setMessageRes(messageRes)
                }
                val positiveText = dialogParams.positiveText
                val positiveRes = dialogParams.positiveRes
                when {
                    positiveText != null && positiveText.isNotEmpty() -> positiveButtonText =
                        positiveText

                    // Only the positive button falls back to StringResources.ok; a negative button
                    // is set only when text or a non-zero resource is given.
                    positiveRes != 0 -> setPositiveButtonText(positiveRes)
                    else -> setPositiveButtonText(StringResources.ok)
                }
                val negativeText = dialogParams.negativeText
                val negativeRes = dialogParams.negativeRes
                when {
                    negativeText != null && negativeText.isNotEmpty() -> negativeButtonText =
                        negativeText

                    negativeRes != 0 -> setNegativeButtonText(negativeRes)
                }
                // Kinds 1 and 2 dereference the listener with !!, so they are created only here,
                // when a listener is present.
                if (dialogParams.onClickListener != null) {
                    setPositiveClickListener(DialogActionHandler(dialogParams, 1))
                    setNegativeClickListener(DialogActionHandler(dialogParams, 2))
                }
                cancelable = dialogParams.cancelable
            }

            1 -> with(p1 as DialogInterface) {
                // -1 and -2 are the values of DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE,
                // so the listener sees the standard button codes.
                dialogParams.onClickListener!!.onClick(this, -1)
                dismiss()
            }

            else -> with(p1 as DialogInterface) {
                dialogParams.onClickListener!!.onClick(this, -2)
                dismiss()
            }
        }
    }

}
