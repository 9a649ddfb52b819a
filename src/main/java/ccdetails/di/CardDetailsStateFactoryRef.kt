package ccdetails.di

import ccdetails.state.CardDetailsStateHolder
import kotlin.jvm.internal.FunctionReferenceImpl

// Constructor reference to CardDetailsStateHolder, used as a lazy initializer.
object CardDetailsStateFactoryRef : FunctionReferenceImpl(
    0,
    CardDetailsStateHolder::class.java,
    "<init>",
    "<init>()V",
    0,
),
    () -> Any? {
    /**
     * Every call creates a new CardDetailsStateHolder; nothing is cached here.
     */
    override fun invoke(): Any? = CardDetailsStateHolder()
}
