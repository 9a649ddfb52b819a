/*
 * ViewModel for a stepped input form that shows one form at a time from the currently loaded block
 * and pages locally inside that block. A button click records navigationDirection and notifies the
 * interactor. The observeSearch collector then acts on that direction by moving a step or by
 * submitting and reloading. When a move runs past the block edge, a neighbouring block is
 * requested, and observeHints later replaces forms, counters and position with it. Detail changes
 * and search events patch forms by id. navigationDirection is shared between handleViewEvent and
 * the collectors.
 */
package app.mvvm.events2

import app.layout.Alignment2
import norviro.StringIds
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import ru.telvoro.lantato.domain.entity.FormsValidityCheckEntity
import ru.telvoro.lantato.domain.interactor.NorviRoInteractor
import ru.telvoro.lantato.domain.interactor.InputInteractor
import ru.telvoro.lantato.presentation.model.NavigationStepsState
import ru.telvoro.lantato.presentation.navigation.Router
import ru.telvoro.businessmodel.inputform.InputFormParams
import ru.telvoro.businessmodel.inputform.RequestedRequisiteParams
import ru.telvoro.businessmodel.inputformdetails.CustomDetailChangedData
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class InputFormViewModel(
	private val initialParams: InputFormParams,
	private val norviRoInteractor: NorviRoInteractor,
	private val inputInteractor: InputInteractor,
	private val router: Router,
	private val resourceManager: ResourceManager,
	private val timeSource: TimeSource.Monotonic,
) : BaseViewModel() {
	private var formsCount = initialParams.formsCount
	private var indexForms = initialParams.indexForms
	private var formsBefore = initialParams.formsBefore
	private var currentPosition = 0
	/**
	 * Stays null until the first handled click, so until then a search emission other than true
	 * changes nothing.
	 */
	private var navigationDirection: Alignment2? = null
	private var forms = initialParams.forms
	private var navigationConfig = initialParams.navigationConfig
	/**
	 * Deadline before which further clicks are dropped; null means no click has been handled yet.
	 */
	private var lastEventMark: TimeMark? = null

	init {
		// A missing positionToShow starts at the first form.
		currentPosition = initialParams.navigationConfig.positionToShow?.toInt() ?: 0
		showStep(currentPosition)

		launchCoroutine {
			norviRoInteractor.observeHints().collect { navigationParams ->
				forms = navigationParams.forms
				formsCount = navigationParams.formsCount
				navigationConfig = navigationParams.navigationConfig
				indexForms = navigationParams.indexForms
				formsBefore = navigationParams.formsBefore

				val direction: Direction
				//позиция для показа: при переходе вперёд по умолчанию первая форма, иначе последняя
				if (navigationDirection == Alignment2.RIGHT) {
					// A forward move into a new block with no positionToShow lands on index 0.
					val nextTarget = navigationParams.navigationConfig.positionToShow?.toInt() ?: 0
					currentPosition = nextTarget
					direction = Direction.NEXT
				} else {
					// Every direction other than RIGHT, including null and CENTER, lands here;
					// forms already holds the new block, so with five forms and no positionToShow
					// the position becomes 4.
					val prevTarget = navigationParams.navigationConfig.positionToShow?.toInt() ?: forms.lastIndex
					currentPosition = prevTarget
					direction = Direction.PREVIOUS
				}
				showStep(currentPosition, direction)
			}
		}

		launchCoroutine {
			norviRoInteractor.observeSearch().collect {
				// A true emission forces a forward move even if the last click was back.
				if (it == true) navigationDirection = Alignment2.RIGHT
				when (navigationDirection) {
					Alignment2.LEFT /*ПЕРЕХОД НАЗАД*/ -> moveStep(false)
					// Submit and reload run in one new coroutine, so loadInitialData starts only
					// after submitForm returns.
					Alignment2.CENTER /*ЗАВЕРШЕНИЕ*/ -> launchCoroutine {
						norviRoInteractor.submitForm()
						norviRoInteractor.loadInitialData()
					}

					Alignment2.RIGHT /*ПЕРЕХОД ВПЕРЕД*/ -> moveStep(true)
					else /*направление не задано - шаг не меняется*/ -> {}
				}
			}
		}

		launchCoroutine {
			// Every emission closes the screen, whatever its value.
			norviRoInteractor.observeValidity().collect {
				//закрываем экран
				router.close()
			}
		}

		// Применяем изменения реквизитов к формам
		launchCoroutine {
			norviRoInteractor.observeDetailsChanges().collect {
				applyDetailChange(it.first)
			}
		}

		launchCoroutine {
			norviRoInteractor.getSearchEvents().collect {
				// Находим записи и формы между которыми есть отношение
				val updatedCustomDetails = inputInteractor.buildRelationships(forms, it)
				updatedCustomDetails.forEach { relationships ->
					// Обновляем данные
					applyDetailChange(relationships)

					// Each change is also reported with autoMove false in its own coroutine, so
					// the loop does not wait for it.
					launchCoroutine { norviRoInteractor.onDetailChanged(relationships, autoMove = false) }
				}
			}
		}
	}

	private fun moveStep(isNext: Boolean) {
		// With three forms at position 2, moving next gives 3, which lies outside the indices, so
		// a new block is requested.
		val nextIndex = currentPosition + if (isNext) 1 else -1
		val canShow = forms.indices.contains(nextIndex)

		//если соседняя форма уже загружена - перелистываем локально
		if (canShow) {
			currentPosition = nextIndex
			val direction = if (isNext) Direction.NEXT else Direction.PREVIOUS
			showStep(currentPosition, direction)
		} else {
			//иначе запрашиваем соседний блок форм и показываем состояние загрузки
			launchCoroutine {
				// Forward goes through a validity check for block indexForms + 1, while back
				// requests block indexForms - 1 directly; currentPosition stays unchanged until
				// observeHints delivers the block.
				if (isNext) norviRoInteractor.checkFormsValidity(FormsValidityCheckEntity(data = RequestedRequisiteParams(indexForms + 1, RequestedRequisiteParams.ActionSource.INPUT_FORM, indexForms = indexForms)))
				else norviRoInteractor.requestRequisite(RequestedRequisiteParams((indexForms - 1), RequestedRequisiteParams.ActionSource.INPUT_FORM, indexForms = indexForms))
			}

			// The loading state keeps the old position and only overrides the direction the user
			// asked for.
			val upStepsState = NavigationStepsState.getNavigationState(currentPosition, navigationConfig, forms)
			state.m(
				StepsLoadingState(
					stepsState = upStepsState.copy(
						navigationDirection = if (isNext) Alignment2.RIGHT else Alignment2.LEFT
					)
				)
			)
		}
	}

	private fun applyDetailChange(updatedRequisite: CustomDetailChangedData) {
		// When no form id matches, indexOfFirst gives -1, getOrNull returns null, and forms is
		// left as it was.
		val index = forms.indexOfFirst { it.id == updatedRequisite.detailId }
		val currentForm = forms.getOrNull(index)

		currentForm?.let {
			// Builds a copied list and reassigns forms instead of changing the existing list.
			forms.toMutableList()
				.apply { set(index, it.copy(model = it.model.copyWithNewValue(updatedRequisite.newValue))) }
				.also { forms = it }
		}
	}

	/**
	 * Обработка пользовательских событий (нажатий на кнопки)
	 */
	fun handleViewEvent(viewEvent: BaseViewEvent) {
		//повторные нажатия в течение 500 мс игнорируются
		lastEventMark?.let { mark ->
			if (!mark.hasPassedNow()) return
		}

		when (viewEvent) {
			//переход вперёд
			PageEvent.next -> {
				val direction = Alignment2.RIGHT
				navigationDirection = direction
				launchCoroutine { norviRoInteractor.onNavigationClick(direction) }
			}
			//переход назад
			PageEvent.back -> {
				val direction = Alignment2.LEFT
				navigationDirection = direction
				launchCoroutine { norviRoInteractor.onNavigationClick(direction) }
			}
			//завершение
			PageEvent.finish -> {
				val direction = Alignment2.CENTER
				navigationDirection = direction
				launchCoroutine { norviRoInteractor.onNavigationClick(direction) }
			}

		}
		// The mark is set after every handled event, and a click dropped inside the window does
		// not extend it: a click at 0 ms blocks one at 300 ms but not one at 600 ms.
		lastEventMark = timeSource.markNow() + 500.milliseconds
	}


	/**
	 * Показать форму шага и обновить состояние прогресса
	 * @param stepIndex     индекс текущего шага
	 */
	private fun showStep(
		stepIndex: Int,
		direction: Direction? = null,
	) {
		// An index outside forms emits no state at all.
		val currentForm = forms.getOrNull(stepIndex) ?: return

		val stepStatus: String? = if (initialParams.isTitleVisible)
			// The counter uses currentPosition, not stepIndex; with formsBefore 3, position 1 and
			// formsCount 10 it passes 5 and 10.
			resourceManager.getFormattedString(StringIds.a2dform_form_step_status, formsBefore + currentPosition + 1, formsCount)
		else
			null
		val upStepsState = NavigationStepsState.getNavigationState(stepIndex, navigationConfig, forms)

		state.m(
			ShowContentState(
				stepStatus = stepStatus,
				currentForm = currentForm,
				direction = direction,
				stepsState = upStepsState
			)
		)
	}

	/**
	 * Routes every core event to handleViewEvent through a cast to BaseViewEvent.
	 */
	override fun perform(event: CoreViewEvent) {
		handleViewEvent(event as BaseViewEvent)
	}

}
