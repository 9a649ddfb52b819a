/*
 * A no-argument function whose result depends on the selector fixed at construction. Selector 0
 * calls getStatus on the RootCheckActions held in target.isArray, 1 asks the NetworkDependencies
 * in target.area for its root-check dependency, and any other value calls
 * startIntentSenderForResult on target.isArray.
 */
package interceptors2;

import chat.ChatComponents;

import kotlin.jvm.functions.Function0;

import ru.telvoro.network.NetworkDependencies;
import ru.telvoro.network.RootCheckActions;

public final class RootStatusInvoker implements Function0 {

    public final int getIntentSender;
    public final ChatComponents target;

    public RootStatusInvoker(ChatComponents chatComponents, int i) {
        this.getIntentSender = i;
        this.target = chatComponents;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The selector is final, so one instance runs the same branch on every invoke.
        switch (this.getIntentSender) {
            case 0:
                return ((RootCheckActions) this.target.isArray).getStatus();
            case 1:
                return ((NetworkDependencies) this.target.area).getRootCheckDependency();
            default:
                return ((RootCheckActions) this.target.isArray).startIntentSenderForResult();
        }
    }
}
