/*
 * Adapts one of two composables to the two-argument Compose lambda form, chosen by the constructor
 * that built the instance. The constructors take the same six values in different orders and set
 * kind to 0 or 1. Kind 0 renders a search field and kind 1 renders an error view, each with the
 * stored title, modifier and two callbacks.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose13.ErrorContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final String title;
    public final int flags;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * Builds the kind 0 (search field) variant.
     */
    public ContentLambda(String title, int flags, Function0 onClick, Function0 onLongClick, Modifier modifier, int changedFlags) {
        this.kind = 0;
        this.title = title;
        this.flags = flags;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds the kind 1 (error view) variant; the argument order differs from the other
     * constructor, so callers must match the overload they intend.
     */
    public ContentLambda(String title, Modifier modifier, Function0 onClick, Function0 onLongClick, int flags, int changedFlags) {
        this.kind = 1;
        this.title = title;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        switch (kind) {
            case 0:
                // Bit 0 is set on the stored changed value before it goes through k_2.w, and the
                // result becomes the second integer argument.
                int updateChangedFlags = androidx.compose.runtime.k_2.w(this.changedFlags | 1);
                SearchBar2.showSearchField(
                        this.flags,
                        updateChangedFlags,
                        composer,
                        this.modifier,
                        this.title,
                        this.onClick,
                        this.onLongClick);
                break;
            default:
                // Here the roles of the two integers swap: flags gets bit 0 set and goes through
                // k_2.w, while changedFlags is passed unchanged.
                ErrorContent.ErrorView(
                        androidx.compose.runtime.k_2.w(this.flags | 1),
                        this.changedFlags,
                        composer,
                        this.modifier,
                        this.title,
                        this.onClick,
                        this.onLongClick);
                break;
        }

        return Unit.INSTANCE;
    }
}
