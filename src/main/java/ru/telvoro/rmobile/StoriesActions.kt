/*
 * One call taking a t_2 argument named owner and returning nothing.
 */
package ru.telvoro.rmobile

import androidx.lifecycle.t_2

interface StoriesActions {
    fun showStories(owner: t_2)
}
