package ru.telvoro.onlinechatV3

import androidx.lifecycle.t_2

interface StoriesActions {
    /**
     * Shows stories bound to the t_2 object passed in.
     */
    fun showStories(lifecycle: t_2)
}
