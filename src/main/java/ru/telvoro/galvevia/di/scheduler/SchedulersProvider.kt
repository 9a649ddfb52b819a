package ru.telvoro.galvevia.di.scheduler

import schedulers.Scheduler2

/**
 * Implementations decide which Scheduler2 backs the io and main getters.
 */
interface SchedulersProvider {

    val io: Scheduler2

    val main: Scheduler2
}
