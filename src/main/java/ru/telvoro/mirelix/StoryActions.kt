/*
 * Loads a story by id with an error action and OTP-screen coroutine, returning Any?, and observes
 * a given Lifecycle.
 */
package ru.telvoro.mirelix

import androidx.lifecycle.Lifecycle
import app.mirelix.setlimit.LimitsHowItWorksAction
import app.mirelix.setlimit.OpenOtpScreenCoroutine

interface StoryActions {

    fun loadStory(
        storyId: String,
        onLoadStoryError: LimitsHowItWorksAction,
        openOtpScreenCoroutine: OpenOtpScreenCoroutine
    ): Any?

    fun observeLifecycle(actionButton: Lifecycle)
}
