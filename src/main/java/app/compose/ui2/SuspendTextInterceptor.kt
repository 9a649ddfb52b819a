package app.compose.ui2

import androidx.compose.ui.platform.PlatformTextInputInterceptor
import app.coroutines12.DelayHelper

// Never returns normally: the call below has type Nothing.
object SuspendTextInterceptor : PlatformTextInputInterceptor {
    override suspend fun a(): Nothing {
        // Completes only by throwing, cancellation included; a normal return cannot compile.
        DelayHelper.awaitDelay()
    }
}
