package recycler.holder

import com.arkivanov.mvikotlin.core.utils.assertOnMainThread

/**
 * Guards the store's entry points: each call must come from the main thread (MVIKotlin's main
 * thread assertion).
 */
object ThreadGuard {

    @JvmStatic
    fun check() {
        assertOnMainThread()
    }
}
