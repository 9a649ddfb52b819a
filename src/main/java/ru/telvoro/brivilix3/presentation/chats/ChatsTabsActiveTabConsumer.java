/*
 * Consumer that casts each accepted value to ChatActiveTab and passes it to
 * ChatsTabsBindings.onChatActivated$lambda$0; a value of any other type throws ClassCastException.
 */
package ru.telvoro.brivilix3.presentation.chats;

import ru.telvoro.brivilix3.domain.type.ChatActiveTab;
import ru.telvoro.brivilix3.framework.base.Consumer;

public final class ChatsTabsActiveTabConsumer implements Consumer {
    public ChatsTabsActiveTabConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ChatsTabsBindings.onChatActivated$lambda$0((ChatActiveTab) obj);
    }
}
