package app.mvvm.events2

import ru.telvoro.lantato.presentation.model.NavigationStepsState

/**
 * Состояние загрузки с текущим состоянием шагов навигации
 * */
internal data class StepsLoadingState(
	val stepsState: NavigationStepsState
) : BaseViewState() {
	/**
	 * The text reads LoadingState instead of the class name.
	 */
	override fun toString(): String = "LoadingState(stepsState=$stepsState)"
}
