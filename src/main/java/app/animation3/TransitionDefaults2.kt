package app.animation3

import androidx.compose.animation.SizeTransform

/**
 * Defaults for [TransitionHolder] that Java code cannot take from Kotlin default arguments.
 */
object TransitionDefaults2 {

    /**
     * The library's default size transform: clipped, animated with its default spring.
     */
    @JvmStatic
    fun sizeTransform(): SizeTransform = SizeTransform()
}
