package app.animation8

import android.content.res.ColorStateList

/**
 * State sets for the ColorStateLists of the Vienna views. The widgets pair their colour arrays
 * with these by position.
 */
object ColorStates {

    /** Enabled and not pressed, disabled, pressed: normal, disabled and pressed colours. */
    @JvmField
    val states: Array<IntArray> = arrayOf(
        intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_pressed),
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_pressed),
    )

    /** Disabled and checked, disabled, unchecked, checked: the thumb colours of a switcher. */
    /** A colour state list in [normal] colour, and in [pressed] colour while pressed. */
    @JvmStatic
    fun stateList(normal: Int, pressed: Int): ColorStateList =
        ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()), intArrayOf(pressed, normal))

    @JvmField
    val thumbStates: Array<IntArray> = arrayOf(
        intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_checked),
    )

    /** The same four states for checkable views such as chips: disabled colour in the first two slots. */
    @JvmField
    val checkableStates: Array<IntArray> = thumbStates
}
