/*
 * Represents the progress-bar state of the transfer screen, carrying only a mode.
 */
package a2a.transfer.state

import ru.telvoro.a2a.presentation.model.belnolor.BelnoLorMode

/**
 * Состояние прогресс-бара.
 */
internal class LoadingState2(val mode: BelnoLorMode) : TransferViewState2() {

    override fun toString(): String {
        return "LoadingState(mode=$mode)"
    }

    /**
     * Two instances are equal exactly when their modes are equal, so loading states for the same
     * mode compare as unchanged.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadingState2) return false
        if (mode != other.mode) return false
        return true
    }

    /**
     * Hashes mode alone, consistent with equals.
     */
    override fun hashCode(): Int {
        return mode.hashCode()
    }
}
