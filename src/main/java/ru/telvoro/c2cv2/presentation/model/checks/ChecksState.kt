/*
 * Three view states: loading, a business error with its payload, or a client/server error that
 * carries no data.
 */
package ru.telvoro.c2cv2.presentation.model.checks

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import compose.stable.StableSupport
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
internal sealed class ChecksState : CoreViewState {
	/**
	 * Only this state holds data; the other two are singletons.
	 */
	@Stable
	data class BusinessErrorState(val error: StableSupport) : ChecksState()
	data object ClientServerErrorState : ChecksState()
	data object Loading : ChecksState()
}
