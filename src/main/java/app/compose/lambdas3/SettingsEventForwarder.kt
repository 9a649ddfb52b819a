/*
 * Adapts a presenter receiver into a SettingsEvent callback that forwards each event to
 * handleSettingsEvent.
 */
package app.compose.lambdas3

import profile.viewmodel.SettingsPresenter
import ru.telvoro.profile.presentation.model.ProfileViewEvent.SettingsEvent

internal class SettingsEventForwarder(
	arity: Int, private val receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
	Function1<SettingsEvent, Unit> {
	/**
	 * A null or non-presenter receiver fails this cast.
	 */
	override fun invoke(p1: SettingsEvent) {
		(receiver as SettingsPresenter).handleSettingsEvent( p1 )
	}
}
