package animation

import java.util.concurrent.CancellationException

/**
 * Runs [target] on this animatable and returns the new animation state together with the end reason.
 *
 * @param initialValue value converted into the initial velocity vector
 * @param target the animation to run
 * @param timeoutNanos time value passed on to the animation loop
 * @param onFrame invoked on every frame
 *
 */
internal suspend fun <T, V : AnimationVector> Animatable3<T, V>.animateToTarget(
  initialValue: T,
  target: AnimationTarget<T, V>,
  timeoutNanos: Long,
  onFrame: (Animatable3<T, V>.() -> Unit)?
): AnimationResult2<T, V> {
    // Captured once, so every frame writes to the same state object.
    val internalState: AnimationState2<T, V> = internalState
    var boundReached: Boolean = false
    try {
        // Set initial velocity
        internalState.velocityVector = typeConverter.convertToVector(initialValue)
        valueState.value = target.value
        // Mark as running
        isRunningState.value = true

        // The velocity vector is copied, so later writes through newAnimationState do not change
        // internalState's vector.
        val newAnimationState = AnimationState2(
            internalState.typeConverter,
            internalState.valueState.value,
            internalState.velocityVector.copy(),
            internalState.lastFrameTimeNanos,
            Long.MIN_VALUE,
            internalState.isRunning
        )

        runAnimationLoop(newAnimationState, target, timeoutNanos) {
            updateScopeState(internalState)

            // Cancel animation if bounds are reached.

            val internal = this.valueState.value

            // Within bounds, clamp returns its input unchanged, so any difference means a bound
            // was crossed.
            val clampedValue = this@animateToTarget.clamp(internal)

            if (clampedValue != internal) {
                // Both states take the clamped value, so the returned result and the animatable
                // agree. onFrame sees that value before cancel() stops the loop.
                internalState.valueState.value = clampedValue
                newAnimationState.valueState.value = clampedValue
                onFrame?.invoke(this@animateToTarget)
                cancel()
                boundReached = true
            } else {
                onFrame?.invoke(this@animateToTarget)
            }
        }
        // BoundReached only when clamping cancelled the loop. Otherwise the loop ran to its end.
        val endReason = if (boundReached) AnimationEndReason.BoundReached
        else AnimationEndReason.Finished
        finishRunning()
        return AnimationResult2(
            newAnimationState,
            endReason
        )
    } catch (cancellationException: CancellationException) {
        // Cancellation clears the running state before it is rethrown, so isRunning does not stay
        // true.
        finishRunning()
        throw cancellationException
    }
}
