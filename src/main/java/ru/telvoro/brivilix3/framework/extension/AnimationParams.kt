/*
 * Holds shared constants for a scale range from 0.9 to 1 and for scale and translation animation
 * durations.
 */
package ru.telvoro.brivilix3.framework.extension

object AnimationParams {
    const val SCALE_VALUE_RESIZED = 0.9f
    const val SCALE_VALUE_NORMAL = 1f

    const val SCALE_ANIMATION_DURATION = 150L
    const val TRANSLATION_ANIMATION_DURATION = 200L
}
