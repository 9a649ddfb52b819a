/*
 * Reports to Compose animation tooling a duration for an infinite transition. The duration is the
 * larger of the longest iteration among the transition's animations, rounded up to milliseconds,
 * and durationProvider's value; an empty collection counts as 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package animation2

import androidx.compose.ui.tooling.animation.clock.ComposeAnimationClock

import animation.a0_2
import animation.n0_2
import animation.z_2
import p2.b
import animation.tooling.l_2

internal class InfiniteTransitionClock(
    val transition: l_2,
    val durationProvider: () -> Long,
) : ComposeAnimationClock {

    override fun a(): Long {
        return maxOf(
            getMaxDurationMillis(),
            durationProvider()
        )
    }

    fun getMaxDurationMillis(): Long {
        val maxNanos = (transition.a.a.f() as b).maxOfOrNull {
            (it as a0_2).getIterationDuration()
        } ?: 0L
        // Round nanoseconds up to whole milliseconds
        return (maxNanos + 999_999) / 1_000_000
    }

    // Duration of one iteration in nanoseconds; a reversed iteration runs the animation twice
    fun a0_2.getIterationDuration(): Long {
        val spec = (s as z_2)
        val count = if (spec.b == n0_2.Reverse) 2 else 1
        val animation = spec.a.a(q)
        // Example: terms 100 and 300 under Reverse give (100 + 300 * 2) * 1,000,000 = 700,000,000
        // ns, which getMaxDurationMillis turns into 700 ms.
        return (animation.H0().toLong() + animation.i() * count) * 1_000_000L
    }
}
