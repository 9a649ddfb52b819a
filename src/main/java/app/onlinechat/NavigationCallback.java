/*
 * Wraps two actions on the owner's sessionManager as a no-argument function. Kind 0 refreshes it
 * and returns Unit; any other kind returns its current token, or an empty string when the token is
 * null.
 */
package app.onlinechat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationCallback implements Function0 {
    public final int kind;
    public final ChatApiImpl owner;

    public NavigationCallback(ChatApiImpl chatApiImpl, int i) {
        this.kind = i;
        this.owner = chatApiImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.sessionManager.refresh();
                return Unit.INSTANCE;
            default:
                String str = this.owner.sessionManager.token;
                return str == null ? "" : str;
        }
    }
}
