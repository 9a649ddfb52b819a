package ru.telvoro.galvevia.di.scheduler

import io.reactivex.Scheduler

/**
 * Implementations decide which Scheduler backs the io and main getters.
 */
interface SchedulersProvider {

    val io: Scheduler

    val main: Scheduler
}
