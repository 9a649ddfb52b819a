/*
 * Contract with a single action that opens stories for a viewer of type t_2.
 */
package ru.telvoro.transfersv2

import androidx.lifecycle.t_2

interface StoriesActions {

    fun openStories(viewer: t_2)

}
