/*
 * Pairs a view with a name to describe one shared element in a transition.
 */
package ru.telvoro.core.model

import android.view.View

data class SharedElementTransitionInfo(
    val view: View,
    val name: String
)
