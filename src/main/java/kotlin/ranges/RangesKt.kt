/*
 * Wraps standard range helpers: clamping numbers to a floor or a closed range, reversing an
 * IntRange, and re-stepping Int and Long ranges.
 */
@file:JvmName("RangesProjectKt")

package kotlin.ranges

fun a(d: Double): kotlin.Double = d.coerceAtLeast(0.0)

fun b(i: kotlin.Int, range: IntRange): kotlin.Int = i.coerceIn(range)

fun c(l: kotlin.Long, range: LongRange): kotlin.Long = l.coerceIn(range)

@Suppress("NOTHING_TO_INLINE")
inline fun d(f: kotlin.Float, range: ClosedFloatingPointRange<kotlin.Float>): Comparable<kotlin.Float> = f.coerceIn(range)

inline fun e(range: IntRange): kotlin.ranges.IntProgression = range.reversed()

/**
 * step rejects a non-positive i with IllegalArgumentException.
 */
fun f(i: kotlin.Int, range: IntRange): IntProgression = range.step(i)

fun g(l: kotlin.Long, range: LongRange): LongProgression = range.step(l)
