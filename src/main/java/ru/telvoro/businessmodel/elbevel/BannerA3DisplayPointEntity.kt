/*
 * Parcelable display point that carries a story id but reports a constant value.
 */
package ru.telvoro.businessmodel.elbevel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerA3DisplayPointEntity(
    val storyId: String
) : BannerDisplayPoint, Parcelable {
    /**
     * The value ignores storyId, so every instance yields the same string.
     */
    override val value: String get() = VALUE

    private companion object {
        const val VALUE = "ss_a3_payments_banner"
    }
}
