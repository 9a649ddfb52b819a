/*
 * Declares one call that takes an AndroidX Lifecycle as its only argument.
 */
package ru.telvoro.loandetails

import androidx.lifecycle.Lifecycle

/**
 * Open story.
 */
interface StoryActions {
    fun openStory(product: Lifecycle)
}
