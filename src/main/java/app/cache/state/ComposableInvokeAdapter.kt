package app.cache.state

import androidx.compose.runtime.Composer

/**
 * Adapts [ComposableLambda.invoke] to a `(Composer, Int) -> Unit` function.
 */
internal class ComposableInvokeAdapter(
    private val receiver: ComposableLambda
) : Function2<Composer, Int, Unit> {

    /**
     * Forwards both arguments unchanged.
     */
    override fun invoke(composer: Composer, value: Int) {
        receiver.invoke(composer, value)
    }
}
