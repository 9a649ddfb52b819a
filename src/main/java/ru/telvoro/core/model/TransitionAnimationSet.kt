/*
 * Holds the enter, exit, pop-enter and pop-exit animation or animator resource IDs for a
 * transition, each defaulting to 0.
 */
package ru.telvoro.core.model

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes

data class TransitionAnimationSet(
    @AnimRes @AnimatorRes val enter: Int = 0,
    @AnimRes @AnimatorRes val exit: Int = 0,
    @AnimRes @AnimatorRes val popEnter: Int = 0,
    @AnimRes @AnimatorRes val popExit: Int = 0
)
