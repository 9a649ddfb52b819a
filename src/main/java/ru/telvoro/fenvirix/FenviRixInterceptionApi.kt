package ru.telvoro.fenvirix

/**
 * Declares no members. FenviRixInterceptionComponent exposes it through getInterceptionApi.
 */
interface FenviRixInterceptionApi {

}
