/*
 * Declares a stable sealed event type for AllaTor with an empty body.
 */
package ru.telvoro.norlafen.presentation.viewmodel.about

import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewEvent

@Stable
sealed interface AllaTorEvent : CoreViewEvent {

}
