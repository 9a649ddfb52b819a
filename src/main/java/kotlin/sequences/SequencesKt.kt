/*
 * Wraps standard sequence operations: membership and joining for string sequences, lazy iterative
 * generation, and filtering or taking the last item of a ChildViewSequence.
 */
@file:JvmName("SequencesProjectKt")

package kotlin.sequences

import app.window.ChildViewSequence
import app.animation.values.ChipScrollState
import kotlin.text.b

@Suppress("NOTHING_TO_INLINE")
inline fun Sequence<kotlin.String>.q(sequence: kotlin.String): Boolean = contains(sequence)

fun r(sequence: ChildViewSequence): Sequence<ChipScrollState> {
    return  sequence.filterIsInstance<ChipScrollState>()
}

/**
 * 通过迭代计算生成序列
 * 先返回种子元素，然后迭代，直到 nextFunction 返回 null
 *
 * @param seed 种子元素值，也表示序列的第一个元素, 如果该值为null, 则表示序列为空。
 * @param nextFunction 计算下一个元素的函数
 *
 */
fun s(seed: b?, nextFunction: (b) -> b?): kotlin.sequences.Sequence<b> = generateSequence(seed, nextFunction)

/**
 * No prefix or postfix is added, so the separator appears only between items; a and b joined with
 * ", " give "a, b".
 */
fun t(sequence: kotlin.sequences.Sequence<kotlin.String>, separator: kotlin.String): kotlin.String = sequence.joinToString(separator = separator)

fun u(sequence: ChildViewSequence): kotlin.Any? = sequence.lastOrNull()
