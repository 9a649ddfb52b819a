/*
 * Holds three empty composable lambdas, two taking a String and one taking a ChatMediaUrl;
 * invoking any of them emits no UI and ignores its argument.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl

/** No-op content slots for the message list. */
internal object `ComposableSingletons$ChatMessageListKt` {

    internal val `lambda$1343901941`: @Composable (String) -> Unit = {}

    internal val `lambda$-1127062367`: @Composable (ChatMediaUrl) -> Unit = {}

    internal val `lambda$-1173367401`: @Composable (String) -> Unit = {}
}
