/*
 * Returns compareValues(value.value, second) for an AccountComponent, so a null on either side
 * sorts first and two nulls give zero, whatever groupHint is.
 */
package app.bridge6

import kotlin.jvm.internal.Lambda

class CompareByValueLambda(
    @JvmField val second: kotlin.Int?,
    @JvmField val groupHint: kotlin.Int,
) : Lambda<kotlin.Int>(1), Function1<AccountComponent, kotlin.Int> {
    override fun invoke(value: AccountComponent) = when (groupHint) {
        0 -> compareValues(value.value, second)
        else -> compareValues(value.value, second)
    }
}
