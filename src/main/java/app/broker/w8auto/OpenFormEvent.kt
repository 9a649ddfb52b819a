/*
 * View event carrying one Form; the view model opens a detail screen for it.
 */
package app.broker.w8auto

import ru.telvoro.ixtario.data.network.dto.Form

class OpenFormEvent(val form: Form) : ScreenViewEventBase()
