/*
 * Three network display states, held in the first field of SelfEmployedState.
 */
package ru.telvoro.selfemployed.presentation.model

enum class SelfEmployedNetworkState {
    FullLoadingScreen,
    LoadingContent,
    ContentScreen
}
