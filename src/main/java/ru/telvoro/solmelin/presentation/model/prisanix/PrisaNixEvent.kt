package ru.telvoro.solmelin.presentation.model.prisanix

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events the PrisaNix screen sends: the back press and the open action.
 */
sealed interface PrisaNixEvent : CoreViewEvent {
    object BackClick : PrisaNixEvent
    object OpenPrisaNixClick : PrisaNixEvent
}
