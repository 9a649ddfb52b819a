/*
 * Reissue-in-chat state that carries whether cashback is shown. Instances compare and hash by that
 * flag alone, so states built with the same flag are equal, and toString renders the state as
 * Content(showCashback=...).
 */
package calremex;

import ru.telvoro.tortezo.presentation.ui.alternative.model.ReissueInChatState;

public final class ReissueContentState implements ReissueInChatState {

    public final boolean showCashback;

    public ReissueContentState(boolean showCashback) {
        this.showCashback = showCashback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReissueContentState)) {
            return false;
        }
        return showCashback == ((ReissueContentState) other).showCashback;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(showCashback);
    }

    @Override
    public final String toString() {
        return "Content(showCashback=" + showCashback + ")";
    }
}
