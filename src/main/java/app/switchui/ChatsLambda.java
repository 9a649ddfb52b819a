/*
 * Restartable composable lambda for three composables: delegate 0 restarts a clickable switch, 1 a
 * user chat message cell and 2 a feedback button. Each constructor stores its arguments in shared
 * fields whose types depend on the kind, and invoke casts them back in the branch that matches.
 * The elevation field carries the changed flags and next carries the final int argument for every
 * kind.
 */
package app.switchui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageUserKt;
import feedback.ui4.FeedbackUi;

/**
 * Implements Function2 so the composition can invoke it with a Composer and an int.
 */
public final class ChatsLambda implements Function2 {
    public final boolean enabled;
    public final Object horizontalPadding;
    public final Modifier modifier;
    public final Object visible;
    public final boolean selected;
    public final Object colors;
    /**
     * Holds the changed flags. Kinds 0 and 2 OR it with 1 and pass it through k_2.w, while kind 1
     * passes it on unchanged.
     */
    public final int elevation;
    public final int next;

    /**
     * Kind 0: horizontalPadding holds the Function1 callback, visible holds the interaction source
     * and colors holds the SwitchColors.
     */
    public ChatsLambda(boolean enabled, Function1 horizontalPadding, Modifier modifier, MutableInteractionSource visible, boolean selected, SwitchColors colors, int elevation, int next) {
        this.delegate = 0;
        this.enabled = enabled;
        this.horizontalPadding = horizontalPadding;
        this.modifier = modifier;
        this.visible = visible;
        this.selected = selected;
        this.colors = colors;
        this.elevation = elevation;
        this.next = next;
    }

    // Selects which composable this lambda restarts.
    public final int delegate;

    /**
     * Kind 2: horizontalPadding holds the subtitle, visible holds the text and colors holds the
     * Function0 callback.
     */
    public ChatsLambda(Modifier modifier, String subtitle, String text, boolean enabled, boolean selected, Function0 emptyMarker, int elevation, int next) {
        this.delegate = 2;
        this.modifier = modifier;
        this.horizontalPadding = subtitle;
        this.visible = text;
        this.enabled = enabled;
        this.selected = selected;
        this.colors = emptyMarker;
        this.elevation = elevation;
        this.next = next;
    }

    /**
     * Kind 1: visible holds the message, horizontalPadding holds the Function1 and colors holds
     * the Function3 slot.
     */
    public ChatsLambda(ChatsContentItem.Message strings, Modifier modifier, boolean enabled, boolean selected, Function1 search, Function3 rootView, int elevation, int next) {
        this.delegate = 1;
        this.visible = strings;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.horizontalPadding = search;
        this.colors = rootView;
        this.elevation = elevation;
        this.next = next;
    }

    @Override
    public final Object invoke(Object composer, Object next) {
        // Any delegate value other than 0 or 1, including 2, takes the default branch.
        switch (delegate) {
            case 0: {
                final Function1 iconSize = (Function1) horizontalPadding;
                final MutableInteractionSource previous = (MutableInteractionSource) visible;
                SwitchColors switchColors = (SwitchColors) colors;
                final Composer composer2 = (Composer) composer;
                ((Number) next).intValue();
                // Example: elevation 2 becomes 3 before k_2.w, because bit 0 is always set.
                final int applyTo = k_2.w(elevation | 1);
                UiUtilsKt.ClickableSwitch(enabled, iconSize, modifier, previous, selected, switchColors, composer2, applyTo, this.next);
                return Unit.INSTANCE;
            }
            case 1: {
                ChatsContentItem.Message strings = (ChatsContentItem.Message) visible;
                Function1 search = (Function1) horizontalPadding;
                Function3 rootView = (Function3) colors;
                Composer composer_ = (Composer) composer;
                // Unlike the other branches, kind 1 uses the second argument and returns the
                // callee's result. A non-Integer argument throws ClassCastException.
                int next_ = (Integer) next;

                return ChatsCellMessageUserKt.updateChatsCellMessageUser(strings, modifier, enabled, selected, search, rootView, elevation, this.next, composer_, next_);
            }
            default: {
                String subtitle = (String) horizontalPadding;
                String text = (String) visible;
                Function0 emptyMarker = (Function0) colors;
                final Composer composer2 = (Composer) composer;
                ((Number) next).intValue();

                // Holds the changed flags for the feedback button, with bit 0 set.
                final int SK_ANIMATION_CALLBACK_ERROR = k_2.w(elevation | 1);
                FeedbackUi.FeedbackButton(modifier, subtitle, text, enabled, selected, emptyMarker, composer2, SK_ANIMATION_CALLBACK_ERROR, this.next);
                return Unit.INSTANCE;
            }
        }
    }
}
