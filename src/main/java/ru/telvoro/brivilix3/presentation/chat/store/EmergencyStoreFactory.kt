/*
 * Builds the emergency-banner store. A RefreshEmergencyMessage intent launches a coroutine on the
 * main dispatcher that fetches the message from the repository, hands it to the reducer as a Msg
 * and publishes whether an emergency is active. The reducer copies title and text into state on
 * success and blanks both on failure. No bootstrapper is given, so state stays empty until the
 * first refresh intent.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.model.EmergencyMessage
import ru.telvoro.brivilix3.domain.repository.EmergencyRepository
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.presentation.FeatureNews

/**
 * Factory of [EmergencyStore].
 *
 * @property storeFactory Store creation fabric.
 * @property repository Emergency payload repository.
 * @property dispatchers Dispatcher provider.
 */
@SessionScope
class EmergencyStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val repository: EmergencyRepository,
    private val dispatchers: DispatchersProvider,
) {
    /**
     * With autoInit false the caller must init the store itself before it processes intents.
     */
    fun create(autoInit: Boolean = true): EmergencyStore {
        return object : EmergencyStore,
            Store<EmergencyStore.Intent, EmergencyStore.State, FeatureNews> by storeFactory.create<EmergencyStore.Intent, Any, Any, EmergencyStore.State, FeatureNews>(
                name = "EmergencyStore",
                autoInit = autoInit,
                initialState = EmergencyStore.State(),
                executorFactory = coroutineExecutorFactory(dispatchers.main) {
                    onIntent<EmergencyStore.Intent.RefreshEmergencyMessage> {
                        // Each refresh starts its own coroutine, so overlapping refreshes may
                        // finish in any order and the last one wins.
                        launch {
                            // Any failure, including in dispatching, resets the message
                            try {
                                repository.getMessage().let { emergency ->
                                    dispatch(Msg.EmergencyMessageLoaded(emergency))
                                    // Both fields must be non-empty: title "Storm" with text ""
                                    // gives false.
                                    val isEmergencyActive = emergency.title.isNotEmpty() && emergency.text.isNotEmpty()
                                    publish(FeatureNews.Emergency.Active(isEmergencyActive))
                                }
                            } catch (e: Throwable) {
                                // Only state is cleared here; no label is published, so label
                                // collectors keep the last Active value.
                                dispatch(Msg.EmergencyMessageLoadFailed)
                            }
                        }
                    }
                },
                reducer = { msg ->
                    when (msg) {
                        is Msg.EmergencyMessageLoaded -> {
                            // State mirrors the repository message verbatim, including empty
                            // fields.
                            copy(
                                title = msg.emergency.title,
                                text = msg.emergency.text,
                            )
                        }

                        is Msg.EmergencyMessageLoadFailed -> {
                            copy(
                                title = "",
                                text = "",
                            )
                        }

                        else -> this
                    }
                },
            ) {}
    }

    /**
     * Internal results passed from the executor to the reducer only.
     */
    sealed interface Msg {
        data class EmergencyMessageLoaded(val emergency: EmergencyMessage) : Msg
        data object EmergencyMessageLoadFailed : Msg
    }
}
