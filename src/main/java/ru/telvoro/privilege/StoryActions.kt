/*
 * Contract for opening a story tied to a lifecycle owner.
 */
package ru.telvoro.privilege

import androidx.lifecycle.LifecycleOwner

interface StoryActions {
    fun openStory(lifecycleOwner: LifecycleOwner)
}
