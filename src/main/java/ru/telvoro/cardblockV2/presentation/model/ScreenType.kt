/*
 * Lists the three values that DorviDorCloseState.screenType can hold to pick the shown screen.
 */
package ru.telvoro.cardblockV2.presentation.model

enum class ScreenType {
    NEED_CLOSE_ACCOUNT_SCREEN,
    CLOSE_ACCOUNT_SUCCESS,
    CLOSE_ACCOUNT_ERROR
}
