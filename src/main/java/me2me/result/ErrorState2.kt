/*
 * View state for an ERROR transfer result, carrying a single subtitle string.
 */
package me2me.result

data class ErrorState(
    val subtitle: String
) : BaseViewState()
