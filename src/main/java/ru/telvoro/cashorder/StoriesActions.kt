/*
 * Contract that shows stories given an ActionDispatcher, returning a nullable Unit.
 */
package ru.telvoro.cashorder

import cashorder.atm.ActionDispatcher

interface StoriesActions {
    fun showStories(dispatcher: ActionDispatcher): Unit?
}
