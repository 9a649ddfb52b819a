/*
 * View helpers for animation, visibility, debounced clicks and window insets. The fade helpers
 * scale their duration by how far alpha still has to travel and toggle visibility through show and
 * hide. The inset helpers each build an InsetsApplier from a fixed set of InsetTypes and apply it
 * as padding or margin to the receiver. animatePress chains two animateScale calls.
 */
@file:JvmName("ViewExtensionsKt")
package ru.telvoro.uiext

import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.AppCompatImageView

import app.window.ViewCompatHelper

import insets.InsetsApplier
import insets.builder.InsetsBuilder
import insets.types.InsetTypes

import kotlin.math.roundToLong

import ui.click.DebouncedOnClickListener

/**
 * The start action runs before the scale begins and the end action after it finishes; the change
 * is linear and applies to X and Y alike.
 */
fun View.animateScale(
    duration: Long,
    scale: Float,
    startAction: () -> Unit = {},
    endAction: () -> Unit = {},
) {
    animate()
        .withStartAction(startAction)
        .scaleX(scale)
        .scaleY(scale)
        .setDuration(duration)
        .setInterpolator(LinearInterpolator())
        .withEndAction(endAction)
        .start()
}

/**
 * Sets only these two layout flags and replaces any other system UI visibility flags already set.
 */
fun View.setImmersiveMode() {
    systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

fun View.getColorOf(color: Int) = context.getThemeColor(color)

fun View.setEnabledState(isEnabled_: Boolean) {
    isEnabled = isEnabled_
}

/**
 * Infix form: view setShownState true shows the view, false sets it to GONE.
 */
infix fun View.setShownState(isVisible_: Boolean) {
    if (isVisible_) show() else hide()
}

/**
 * Inverse of setShownState: true hides the view.
 */
fun View.setVisibleOrHidden(hidden: Boolean) {
    if (hidden) hide() else show()
}

/**
 * In edit mode the view is shown at full alpha with no animation. Otherwise the duration shrinks
 * with the alpha still to gain: alpha 0.4 with duration 150 gives a 90 ms fade.
 */
fun View.fadeIn(duration: Long = 150L) {
    when (isInEditMode) {
        true -> {
            alpha = 1f
            show()
        }
        else -> {
            animate()
                .alpha(1f)
                .setDuration(((1f - alpha) * duration).roundToLong())
                .setStartDelay(0L)
                .withStartAction {
                    show()
                }
                .start()
        }
    }
}

/**
 * In edit mode alpha is set to 0 and the view hidden at once. Otherwise the duration scales with
 * the current alpha (alpha 0.4 over 200 gives 80 ms), and the view is set to GONE only when the
 * fade ends.
 */
fun View.fadeOut(duration: Long) {
    val hideOnFinish = Runnable { hide() }
    when (isInEditMode) {
        true -> {
            alpha = 0f
            hideOnFinish.run()
        }
        false -> {
            animate()
                .alpha(0f)
                .setDuration((alpha * duration).roundToLong())
                .withEndAction(hideOnFinish)
                .start()
        }
    }
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * A NullPointerException from the manager is caught and ignored, so the call then simply does
 * nothing.
 */
fun View.hideKeyboard() {
    val manager = context.getInputMethodManager()
    try {
        manager.hideSoftInputFromWindow(windowToken, 0)
    } catch (e: NullPointerException) {
    }
}

/**
 * Like the four helpers below, builds an applier for the inset types chosen by the given code and
 * applies them to this view, here as padding.
 */
fun ViewGroup.trackGroupEvent() {
    val builder = InsetsApplier.builder()
    InsetsBuilder.applyAsPadding(builder, InsetTypes.typesOf(252))
    builder.applyToView(this)
}

fun View.trackViewShown() {
    val builder = InsetsApplier.builder()
    InsetsBuilder.applyAsPadding(builder, InsetTypes.typesOf(251))
    builder.applyToView(this)
}

/**
 * Applies the selected inset types as margin rather than padding.
 */
fun View.trackViewTapped() {
    val builder = InsetsApplier.builder()
    InsetsBuilder.applyAsMargin(builder, InsetTypes.typesOf(253))
    builder.applyToView(this)
}

fun View.trackViewDismissed() {
    val builder = InsetsApplier.builder()
    InsetsBuilder.applyAsMargin(builder, InsetTypes.typesOf(249))
    builder.applyToView(this)
}

fun View.trackViewOpened() {
    val builder = InsetsApplier.builder()
    InsetsBuilder.applyAsMargin(builder, InsetTypes.typesOf(251))
    builder.applyToView(this)
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/**
 * Duration comes from a library integer resource; the reveal runs linearly between the two radii.
 */
fun AppCompatImageView.circularReveal(
    startRadius: Int,
    endRadius: Int,
) {
    ViewCompatHelper.circularRevealOf(this)
        .run {
            setStartRadius(startRadius)
            setEndRadius(endRadius)
            setDuration(
                resources.getInteger(
                    R.integer.uiext_default_circular_reveal_anim_duration,
                ),
            )
            setInterpolator(LinearInterpolator())
            start()
        }
}

/**
 * Shrinks to 94% over the given duration, then returns to full size over the platform short
 * animation time. endAction runs only after the second step.
 */
fun View.animatePress(
    duration: Long = resources.getInteger(android.R.integer.config_shortAnimTime).toLong(),
    endAction: () -> Unit = {},
) {
    animateScale(
        duration = duration,
        scale = 0.94f,
        endAction = {
            animateScale(
                duration = resources.getInteger(android.R.integer.config_shortAnimTime)
                    .toLong(),
                scale = 1f,
                endAction = endAction,
            )
        },
    )
}

/**
 * Wraps onClick in DebouncedOnClickListener, replacing any listener set before.
 */
fun View.setOnClickHandler(onClick: (View) -> Unit) {
    setOnClickListener(
        DebouncedOnClickListener(
            actualOnClick = onClick,
        ),
    )
}


/**
 * Installing this listener replaces the view's own inset handling with the child-by-child dispatch
 * below.
 */
fun View.installInsetsConsumer() {
    setOnApplyWindowInsetsListener(WindowInsetsConsumingListener())
}
