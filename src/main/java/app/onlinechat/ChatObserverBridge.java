/*
 * Forwards chat library callbacks into observerTarget. Each int count or boolean value is emitted
 * by a coroutine launched on the owner's appScope, so the callback returns without waiting for the
 * emission. Counts go through IntEmitCoroutine and booleans through MultiActionSuspendLambda.
 */
package app.onlinechat;

import app.cardflow.MultiActionSuspendLambda;
import app.channels.ChannelSource;
import app.coroutines12.CoroutineLauncher;

import ru.telvoro.brivilix3.external.ChatBackPressedObserver;
import ru.telvoro.brivilix3.external.ChatMessageCounterObserver;

public final class ChatObserverBridge implements ChatMessageCounterObserver, ChatBackPressedObserver {
    public final ChatApiImpl owner;
    public final ChannelSource observerTarget;

    public ChatObserverBridge(ChatApiImpl chatApiImpl, ChannelSource channelSource) {
        this.owner = chatApiImpl;
        this.observerTarget = channelSource;
    }

    @Override
    public void onNewValue(int count) {
        CoroutineLauncher.launch(this.owner.appScope, null, null, new IntEmitCoroutine(this.observerTarget, count, null, 0), 3);
    }

    @Override
    public void onNewValue(boolean value) {
        CoroutineLauncher.launch(this.owner.appScope, null, null, new MultiActionSuspendLambda(this.observerTarget, value, null, 16), 3);
    }
}
