/*
 * Parcelable TabScreenStyle that returns its constructor flag; DEFAULT is a shared instance with
 * the flag off.
 */
package ru.telvoro.elrarix.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TabScreenStyleImpl(
    val enabled: Boolean,
): TabScreenStyle, Parcelable {
    override fun isEnabled(): Boolean = enabled

    companion object {
        val DEFAULT = TabScreenStyleImpl(enabled = false)
    }

}
