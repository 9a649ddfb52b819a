/*
 * Immutable screen state in three parts: a header, a titled list of icon-and-text points, and a
 * required primary button with an optional secondary one; each button's type is what click events
 * send back.
 */
package ru.telvoro.cytelix.presentation.model.zenvenia

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
internal data class ZenveNiaState(
	val header: Header,
	val content: Content,
	val buttons: Buttons,
) : CoreViewState {

	data class Header(
		val title: String,
		val amount: String,
		val subtitle: String,
		val tip: Tip?,
	) {

		data class Tip(
			val title: String,
			val subtitle: String,
		)
	}

	data class Content(
		val title: String,
		val points: List<Point>,
	) {

		data class Point(
			@DrawableRes val icon: Int,
			val text: String,
		)
	}

	data class Buttons(
		val primary: Button,
		val secondary: Button?,
	) {

		data class Button(val type: ButtonType, val text: String) {

			enum class ButtonType {
				AtmMap,
				CashWithdrawal,
			}
		}
	}
}
