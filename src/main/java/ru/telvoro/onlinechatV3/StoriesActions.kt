package ru.telvoro.onlinechatV3

import androidx.lifecycle.Lifecycle

interface StoriesActions {
    /**
     * Shows stories bound to the Lifecycle object passed in.
     */
    fun observeLifecycle(lifecycle: Lifecycle)
}
