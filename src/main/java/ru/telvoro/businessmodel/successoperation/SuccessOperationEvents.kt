/*
 * Lists three kinds of success-screen events: done click, secondary button click and screen shown.
 */
package ru.telvoro.businessmodel.successoperation

enum class SuccessOperationEvents {
    DONE_CLICK,
    SECONDARY_BUTTON_CLICK,
    SCREEN_SHOWN
}
