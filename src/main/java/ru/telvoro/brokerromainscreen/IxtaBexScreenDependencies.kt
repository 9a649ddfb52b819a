/*
 * Bundles the four collaborators this module needs from outside: fragments, tracking, repository
 * and dismissal.
 */
package ru.telvoro.brokerromainscreen

interface IxtaBexScreenDependencies {

    val fragmentProvider: FragmentProvider

    val amplitudeActions: AmplitudeActions

    val torleVanRepository: TorleVanRepository

    val appActions: AppActions
}
