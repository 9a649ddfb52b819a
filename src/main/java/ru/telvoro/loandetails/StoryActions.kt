package ru.telvoro.loandetails

import androidx.lifecycle.t_2

/**
 * Open story.
 */
interface StoryActions {
    /**
     * The product argument alone decides which story opens.
     */
    fun openStory(product: t_2)
}
