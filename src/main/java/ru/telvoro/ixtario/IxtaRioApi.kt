package ru.telvoro.ixtario

/**
 * Declares no members; its dependencies come through IxtaRioDependencies.
 */
interface IxtaRioApi {
}
