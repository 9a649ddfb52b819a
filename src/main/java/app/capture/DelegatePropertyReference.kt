/*
 * Mutable property reference whose get and set dispatch on kind. Kind 0 reads or writes
 * LazyValueDelegate.value, kind 1 the smoothScroll of a TabsAndViewPagerScreenTemplate, and any
 * other kind the clock of a ComposeViewAdapter. The secondary constructor fixes kind 0, and
 * LazyValueDelegate uses it to store a freshly created value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.capture

import androidx.compose.ui.tooling.ComposeViewAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl
import ru.telvoro.rcapitalcommon.presentation.ui.template.TabsAndViewPagerScreenTemplate

class DelegatePropertyReference(
    flags: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    val kind: Int
) : MutablePropertyReference0Impl(receiver, owner, name, signature, flags) {

    constructor(delegate: LazyValueDelegate) : this(
        flags = 0,
        receiver = delegate,
        owner = LazyValueDelegate::class.java,
        name = "value",
        signature = "getValue()Ljava/lang/Object;",
        kind = 0
    )

    override fun get(): Any? = when (kind) {
        0 -> (receiver as LazyValueDelegate).value
        1 -> (receiver as TabsAndViewPagerScreenTemplate).smoothScroll
        else -> (receiver as ComposeViewAdapter).clock
    }

    override fun set(value: Any?) {
        when (kind) {
            0 -> (receiver as LazyValueDelegate).value = value
            // The cast throws if value is not a Boolean, including when it is null.
            1 -> (receiver as TabsAndViewPagerScreenTemplate).smoothScroll = value as Boolean
            else -> (receiver as ComposeViewAdapter).clock = value as androidx.compose.ui.tooling.animation.PreviewAnimationClock
        }
    }
}
