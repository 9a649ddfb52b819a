/*
 * Pairs an action identifier from a fixed set with label text and a drawable icon resource.
 */
package ru.telvoro.zalvinix.presentation.model

import androidx.annotation.DrawableRes

data class ActionButton(
	val id: Id,
	val label: String,
	@DrawableRes val iconResId: Int
) {
	enum class Id { REVOKE_CERT, BLOCK_ACCOUNT, CLOSE_ACCOUNT, BLOCK_ACCESS }
}
