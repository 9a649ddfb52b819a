package app.animation8

import android.content.res.ColorStateList

/**
 * A colour state list over [ColorStates.states]: [color] while enabled and not pressed,
 * [disabledColor] while disabled and [pressedColor] while pressed. A colour left out is [color].
 */
fun createColorStateList(
    color: Int,
    disabledColor: Int = color,
    pressedColor: Int = color,
): ColorStateList = ColorStateList(ColorStates.states, intArrayOf(color, disabledColor, pressedColor))
