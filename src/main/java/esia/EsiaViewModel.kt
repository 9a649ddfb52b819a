/*
 * Drives a screen whose state holds a showError flag and data carrying a success URL. Creation
 * runs a Refresh, which clears the error flag and posts a Refresh command with that state. Each
 * checked URL is matched against the success URL: a match passes the state's data to the
 * interactor and posts a close command, and any other URL passes null instead.
 */
package esia

import app.utils.map
import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sybeza.domain.interaction.EsiaInfoInteractor
import ru.telvoro.sybeza.presentation.model.esia.EsiaCommands
import ru.telvoro.sybeza.presentation.model.esia.EsiaEvent
import ru.telvoro.sybeza.presentation.model.esia.EsiaState

class EsiaViewModel(
    private val interactor: EsiaInfoInteractor,
    dispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel<EsiaState, EsiaEvent>(
    dispatcherProvider = dispatcherProvider
) {

    init {
        launchCoroutine {
            perform(EsiaEvent.Refresh)
        }
    }

    val showError = state().map { it.showError }

    fun isSuccessUrl(url: String): Boolean {
        val data = state().value
        // A null state, null data or null urlSuccess returns false. Otherwise a substring match
        // counts as success, so any URL containing urlSuccess anywhere matches.
        return url.contains(data?.data?.urlSuccess ?: return false)
    }

    override fun perform(viewEvent: EsiaEvent) {
        when (viewEvent) {
            is EsiaEvent.CheckUrl -> launchCoroutine {
                if (isSuccessUrl(viewEvent.url)) {
                    val data = getStateData()
                    interactor.fetchEsiaUrl(data.data)
                    commands.post(EsiaCommands.CloseEsiaScreen)
                    // Returning here keeps the success path from also making the null call below.
                    return@launchCoroutine
                }

                interactor.fetchEsiaUrl(null)
            }

            EsiaEvent.ShowHttpError -> {
                val data = getStateData()
                updateState(
                    state = data.copy(
                        showError = true,
                    )
                )
            }

            EsiaEvent.Refresh -> {
                val data = getStateData()
                val newState = data.copy(
                    showError = false
                )
                updateState(
                    state = newState
                )
                // The command carries newState, the state just set, with showError false.
                commands.post(EsiaCommands.Refresh(newState))
            }
        }
    }
}
