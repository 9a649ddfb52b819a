package ru.telvoro.galvevia.di.scheduler

import schedulers.Scheduler2

/**
 * Implementations decide which Scheduler2 backs the io and main getters.
 */
interface SchedulersProvider {

    fun getIo(): Scheduler2

    fun getMain(): Scheduler2
}
