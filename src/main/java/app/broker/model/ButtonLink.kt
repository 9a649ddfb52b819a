/*
 * Describes a list button by its text, optional link target, and colour and icon resource ids.
 */
package app.broker.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import ru.telvoro.compositeadapter.DelegateAdapter

data class ButtonLink(
    val text: String,
    val link: String?,
    @ColorRes val colorResId: Int,
    @ColorRes val backgroundColorResId: Int,
    @DrawableRes val iconResId: Int
) : DelegateAdapter.ItemType
