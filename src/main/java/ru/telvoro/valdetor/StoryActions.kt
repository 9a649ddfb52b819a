/*
 * Declares loading a story by id for a tariffs-and-limits proposal and its screen content,
 * returning an untyped result that may be null.
 */
package ru.telvoro.valdetor

import proposals.TariffsAndLimitsScreenProposal
import screens.ScreenContent

interface StoryActions {
    fun loadStory(
        storyId: String,
        proposal: TariffsAndLimitsScreenProposal,
        screenContent: ScreenContent
    ): Any?
}
