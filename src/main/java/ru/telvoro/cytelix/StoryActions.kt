package ru.telvoro.cytelix

import androidx.lifecycle.Lifecycle

public interface StoryActions {
    /**
     * The owner parameter is the androidx Lifecycle of the screen that shows the stories.
     */
    public fun bindLifecycleOwner(owner: Lifecycle)
}
