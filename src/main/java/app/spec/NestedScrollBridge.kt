/*
 * Moves the slider in holder.first along with a list's nested scroll and fling and clamps every
 * value it sets to 0..endValue.b(). Each callback returns the share of offset or velocity the
 * slider takes.
 */
package app.spec

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import app.auth3.SharedActionHolder
import kotlin.ranges.coerceIn

/**
 * Передаёт вложенный скролл и fling списка слайдеру [SlideInSlider].
 *
 * - [NestedScrollBridge] сдвигает слайдер и сообщает списку, какую часть скролла поглотил слайдер.
 */

class NestedScrollBridge(
    private val holder: SharedActionHolder
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val slider = holder.first
        val scrollState = slider.state

        // Acts only when positionState.d() is 0 or the slider is already open; a null state needs
        // value above 0.
        if ((scrollState != null && scrollState.positionState.d() == 0) || slider.value > 0f) {

            // Example: value 40 with end 100 and available.y -60 gives 0, and with available.y +80
            // it gives 100.
            val newSliderValue = (slider.value + available.y).coerceIn(0f, slider.endValue.b())

            // Below startValue.b(), a negative move still sets the value but returns Zero, so the
            // list also gets the whole offset.
            if (newSliderValue >= slider.startValue.b() || (newSliderValue < slider.startValue.b() && available.y > 0f)) {
                val delta = newSliderValue - slider.value
                slider.value = newSliderValue
                return Offset(0f, delta)
            } else {
                slider.value = newSliderValue
            }
        }

        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val slider = holder.first
        val scrollState = slider.state ?: return available
        val newSliderValue = slider.value + consumed.y
        // Example: value 90, end 100 and consumed.y 25 clamp to 100, and the slider reports 10.
        if (consumed.y > 0f && scrollState.positionState.d() == 0 && slider.value < slider.endValue.b()) {
            val coercedValue = newSliderValue.coerceIn(0f, slider.endValue.b())
            val delta = coercedValue - slider.value
            slider.value = coercedValue
            return Offset(0f, delta)
        } else {
            return Offset(0f,0f)
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val slider = holder.first
        val targetY = when {
            // Negative velocity closes an open slider, and positive velocity opens it fully.
            available.y < 0f && slider.value > 0f -> 0f
            available.y > 0f && slider.value < slider.endValue.b() -> slider.endValue.b()
            else -> null
        }
        targetY?.let {
            val coercedTarget = it.coerceIn(0f, slider.endValue.b())
            slider.currentValue.u(coercedTarget)
            slider.dragOffset.u(available.y)
        } ?: return Velocity.Zero
        // Once a target is chosen, all of the available velocity counts as consumed.
        return available
    }
}
