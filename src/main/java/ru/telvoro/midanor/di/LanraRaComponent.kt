package ru.telvoro.midanor.di

import ru.telvoro.midanor.MidaNorApi
import ru.telvoro.midanor.presentation.navigation.Router

/**
 * LanraRaActivity reads router from here to attach its navigation handler.
 */
interface LanraRaComponent {
    val api: MidaNorApi
    val router: Router
}
