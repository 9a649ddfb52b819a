/*
 * Renders one of two account-notice composables when invoked with a Composer and an int marker,
 * and the constructor used decides which. Mode 0 resolves a title and a description formatted from
 * both texts. It then wraps the Function1 callback in a Function0 that is kept on the composer
 * across calls, and passes all of them to the top bar. Any other mode forwards the raw texts,
 * callback and delegate to the nav bar. The fields are set once in the constructors and are only
 * read in invoke.
 */
package selfemployed.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.auth3.TaggedDelegate;
import app.mirelix.EventInvoker;
import app.chat.ui2.SubscribeScreenKt;
import app.utils.StringResources;
import selfemployed.resources.SelfEmployedStrings;

/**
 * Composable lambda for the "account already exists" notice; {@code mode} selects top bar or nav bar.
 */
public final class AccountNoticeLambda implements Function2 {
    /**
     * Branch selector for invoke: 0 picks the top bar path and every other value picks the nav bar
     * path; both constructors set it to a constant.
     */
    public final int mode;
    public final String primaryText;
    public final String secondaryText;
    public final TaggedDelegate delegate;
    public final Function1 onAction;

    @Override
    public final Object invoke(Object composer, Object marker) {
        switch (this.mode) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                // Both operands come from the marker's low bits: marker 2 gives bit 0 = 0 and (2 &
                // 3) != 2 false, while marker 3 gives 1 and true; when the call returns false, the
                // else branch runs m instead of building content.
                if (currentComposer.A(changed & 1, (changed & 3) != 2)) {
                    String primary = this.primaryText;
                    String title = StringResources.getString(currentComposer, SelfEmployedStrings.self_employed_already_account_title);
                    // Both stored texts fill the description's format arguments, primary first and
                    // secondary second.
                    String description = StringResources.getFormattedString(SelfEmployedStrings.self_employed_already_account_description, new Object[]{primary, this.secondaryText}, currentComposer);
                    Function1 callback = this.onAction;
                    boolean callbackChanged = currentComposer.q(callback);
                    Object remembered = currentComposer.H();
                    // A new EventInvoker around the callback replaces the stored value when q
                    // returns true for the callback or the stored value is still the composer's
                    // empty marker, so TopBar always receives a handler built from the current
                    // callback.
                    if (callbackChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new EventInvoker(28, callback);
                        currentComposer.B(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    TaggedDelegate taggedDelegate = this.delegate;
                    SelfEmployedScreens.TopBar(title, description, taggedDelegate, onClick, currentComposer, 0);
                } else {
                    currentComposer.m();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer currentComposer = (Composer) composer;
                ((Integer) marker).intValue();
                // The nav bar path builds its flag value from the constant 1 and never uses the
                // marker.
                int updatedFlags = k_2.w(1);
                SubscribeScreenKt.NavBar(this.primaryText, this.secondaryText, this.onAction, this.delegate, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the nav bar variant: mode 1 sends invoke to its default branch.
     */
    public AccountNoticeLambda(String primaryText, String secondaryText, Function1 onAction, TaggedDelegate delegate, int changed) {
        this.mode = 1;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.onAction = onAction;
        this.delegate = delegate;
    }

    /**
     * Builds the top bar variant: mode 0, with the delegate given before the callback.
     */
    public AccountNoticeLambda(String primaryText, String secondaryText, TaggedDelegate delegate, Function1 onAction) {
        this.mode = 0;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.delegate = delegate;
        this.onAction = onAction;
    }
}
