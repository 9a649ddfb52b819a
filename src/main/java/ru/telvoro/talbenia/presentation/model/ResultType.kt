/*
 * Maps each result outcome to an icon resource id and a composable lambda that builds the squircle
 * colors for that outcome. The colors come from ColorTokens inside the lambda, so they are
 * resolved each time a composable calls style(), not when the enum loads. Only SUCCESS and
 * UNABLE_TO_SUBMIT get accent colors. The seven other entries share one neutral palette and differ
 * only in icon.
 */
package ru.telvoro.talbenia.presentation.model

import androidx.compose.runtime.Composable
import app.resources8.ViennaIconIds
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens

enum class ResultType(
    val icon: Int,
    val style: @Composable () -> ViennaSquircleColors,
) {
    /**
     * This is the only entry whose first color is the success token, and its secondary slot uses
     * the matching successSecondaryColor.
     */
    SUCCESS(
        icon = ViennaIconIds.vienna_icon_checkmark,
        style = {
            DefaultViennaSquircleColors(
                ColorTokens.successColor(),
                ColorTokens.backgroundColor(),
                ColorTokens.successSecondaryColor(),
                ColorTokens.outlineColor(),
            )
        },
    ),
    /**
     * Error-tinted counterpart of SUCCESS; it shares its cross icon with UNABLE_TO_CONTINUE, which
     * uses the neutral palette instead.
     */
    UNABLE_TO_SUBMIT(
        icon = ViennaIconIds.vienna_icon_closecancelx,
        style = {
            DefaultViennaSquircleColors(
                ColorTokens.errorColor(),
                ColorTokens.backgroundColor(),
                ColorTokens.errorSecondaryColor(),
                ColorTokens.outlineColor(),
            )
        },
    ),
    /**
     * From here on every entry repeats the same neutral palette, so a palette change must be made
     * in each entry.
     */
    DAILY_LIMIT(
        icon = ViennaIconIds.vienna_icon_heart_broken,
        style = {
            DefaultViennaSquircleColors(
                ColorTokens.backgroundColor(),
                ColorTokens.backgroundColor(),
                ColorTokens.neutralSecondaryColor(),
                ColorTokens.outlineColor(),
            )
        },
    ),
    UNABLE_TO_OPEN(
        icon = ViennaIconIds.vienna_icon_heart_broken,
        style = {
            DefaultViennaSquircleColors(
                ColorTokens.backgroundColor(),
                ColorTokens.backgroundColor(),
                ColorTokens.neutralSecondaryColor(),
                ColorTokens.outlineColor(),
            )
        },
    ),
    DISPUTED_ALREADY(
        icon = ViennaIconIds.vienna_icon_heart_broken,
        style = {
            DefaultViennaSquircleColors(
                ColorTokens.backgroundColor(),
                ColorTokens.backgroundColor(),
                ColorTokens.neutralSecondaryColor(),
                ColorTokens.outlineColor(),
            )
        },
    ),
    /**
     * Uses the info icon, as SEPARATE_OPERATIONS does; the limit, open and dispute failures use
     * the broken-heart icon.
     */
    DISPUTE_IN_CHAT(
        icon = ViennaIconIds.vienna_icon_info_ring,
        style = {
            DefaultViennaSquircleColors(
                ColorTokens.backgroundColor(),
                ColorTokens.backgroundColor(),
                ColorTokens.neutralSecondaryColor(),
                ColorTokens.outlineColor(),
            )
        },
    ),
    SEPARATE_OPERATIONS(
        icon = ViennaIconIds.vienna_icon_info_ring,
        style = {
            DefaultViennaSquircleColors(
                ColorTokens.backgroundColor(),
                ColorTokens.backgroundColor(),
                ColorTokens.neutralSecondaryColor(),
                ColorTokens.outlineColor(),
            )
        },
    ),
    MONTH_LIMIT(
        icon = ViennaIconIds.vienna_icon_heart_broken,
        style = {
            DefaultViennaSquircleColors(
                ColorTokens.backgroundColor(),
                ColorTokens.backgroundColor(),
                ColorTokens.neutralSecondaryColor(),
                ColorTokens.outlineColor(),
            )
        },
    ),
    UNABLE_TO_CONTINUE(
        icon = ViennaIconIds.vienna_icon_closecancelx,
        style = {
            DefaultViennaSquircleColors(
                ColorTokens.backgroundColor(),
                ColorTokens.backgroundColor(),
                ColorTokens.neutralSecondaryColor(),
                ColorTokens.outlineColor(),
            )
        },
    ),
    /**
     * The semicolon closes the entry list; any properties or functions added to the enum go after
     * it.
     */
    ;
}
