package ru.telvoro.talmevel.presentation.event

/**
 * События экрана SolreVo (FAQ), передаваемые во ViewModel.
 */
interface SolreVoViewEvent {

    /** Нажатие «Повторить» на экране ошибки. */
    data object RetryClick : SolreVoViewEvent

    /** Нажатие «Назад» в тулбаре. */
    data object BackClick : SolreVoViewEvent
}
