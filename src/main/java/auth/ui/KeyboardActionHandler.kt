package auth.ui

import androidx.compose.foundation.text.KeyboardActionScope

/**
 * Обработчик действия клавиатуры: вызывает [onAction], если [imeAction] совпадает с кодом, ожидаемым для [kind].
 */
class KeyboardActionHandler(
	val imeAction: Int,
	val onAction: (() -> Unit)?,
	val kind: Int,
) : (KeyboardActionScope) -> Unit {
	override fun invoke(scope: KeyboardActionScope) {
		when (kind) {
			// Kinds 0, 2 and 4 react only to code 7; every other kind reacts only to 6.
			0, 2, 4 -> {
				if (imeAction == 7) {
					onAction?.invoke()
				}
			}
			else -> {
				if (imeAction == 6) {
					onAction?.invoke()
				}
			}
		}
	}
}
