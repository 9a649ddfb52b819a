/*
 * Loads texts by calling mapper with initialFlag and publishes them as HowToTelsaTroContent. The
 * load starts in init and runs again on each HowToTelsaTroClickEvent. Failures in either launch
 * are handed to ErrorConsumer.
 */
package app.zalnelix

import app.auth3.SharedActionHolder
import ru.telvoro.brimemex.presentation.ui.howtodebtstructure.viewmodel.HowToTelsaTroEvent
import ru.telvoro.brimemex.presentation.ui.howtodebtstructure.viewmodel.HowToTelsaTroState
import ru.telvoro.core.mvvm.typed.BaseViewModel

/**
 * Starts in HowToTelsaTroLoading and begins loading at once in init.
 */
class HowToTelsaTroViewModel(
    val initialFlag: Boolean,
    val mapper: SharedActionHolder
) : BaseViewModel<HowToTelsaTroState, HowToTelsaTroEvent>(
    HowToTelsaTroLoading
) {
    companion object {
        const val INITIAL_STATE_CODE = 0
    }

    init {
        launchCoroutine(ErrorConsumer(this, 0)) {
            updateState(HowToTelsaTroContent(mapper.invoke(initialFlag)))
        }
    }

    override fun perform(viewEvent: HowToTelsaTroEvent) {
        when (viewEvent) {
            is HowToTelsaTroClickEvent -> {
                // Loading is set before relaunching, so any earlier content or error is replaced
                // while the retry runs.
                updateState(HowToTelsaTroLoading)
                launchCoroutine(ErrorConsumer(this, 0)) {
                    updateState(HowToTelsaTroContent(mapper.invoke(initialFlag)))
                }
            }
        }
    }
}
