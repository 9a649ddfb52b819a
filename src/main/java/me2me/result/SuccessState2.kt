/*
 * View state for a SUCCESS transfer result, carrying a single title string.
 */
package me2me.result

data class SuccessState(
    val title: String
) : BaseViewState()
