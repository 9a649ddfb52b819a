/*
 * Lets one Function2 class render five different composables: each constructor stores a fixed kind
 * from 0 to 4 and packs its arguments into the same Object-typed fields, and invoke switches on
 * kind, casts the fields back and calls the matching composable with the Composer taken from the
 * first argument. The field names fit only some kinds; what a field holds depends on which
 * constructor ran, so each constructor and its invoke case must store and cast the same types in
 * the same slots. All fields are final, so an instance always renders one kind with one set of
 * arguments.
 */
package app.compose.wrappers2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.bindings.TemplateItemViews;
import app.chat.ui2.ZalsaVanTransferScreenKt;
import app.templates.events.AddTemplateScreenKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import androidx.compose.ui.text.input.TextFieldValue;
import recovery.NonUniqueRecoveryFactory;

import ru.telvoro.mainv2.presentation.model.main.MainViewState;
import ru.telvoro.mainv2.presentation.ui.compose.MainScreenContent;
import ru.telvoro.otpv2.presentation.model.inputs.OtpConfirmationInputModel;
import ru.telvoro.valvorio.presentation.model.templates.TemplatesModel;
import androidx.compose.foundation.ScrollState;

public final class ComposableContentLambda implements Function2 {
    /**
     * Set only by the constructors, to 0, 1, 2, 3 or 4; invoke has cases for 0 to 3 and sends
     * everything else, including 4, to default.
     */
    public final int kind;
    public final Object state;
    public final Object content;
    public final boolean compact;
    public final Object onEvent;
    public final Function0 onClick;
    public final Object extra;
    public final Object source;

    /**
     * Kind 2 layout: state is the TextFieldValue, content the String, onEvent the Function1, extra
     * a Function0 and source the Modifier, matching the casts in case 2.
     */
    public ComposableContentLambda(final TextFieldValue state, final boolean compact, final String content, final Function1 onEvent, final Function0 onClick, final Function0 extra, final Modifier modifier, final int flags) {
        this.kind = 2;
        this.state = state;
        this.compact = compact;
        this.content = content;
        this.onEvent = onEvent;
        this.onClick = onClick;
        this.extra = extra;
        this.source = modifier;
    }

    /**
     * Kind 1 layout: state is the factory whose ConfirmationContent is called, content the input
     * model, extra the ScrollState, and source a second Function0 passed after onClick.
     */
    public ComposableContentLambda(final NonUniqueRecoveryFactory state, final OtpConfirmationInputModel content, final ScrollState extra, final boolean compact, final Function1 onEvent, final Function0 onClick, final Function0 source, final int flags) {
        this.kind = 1;
        this.state = state;
        this.content = content;
        this.extra = extra;
        this.compact = compact;
        this.onEvent = onEvent;
        this.onClick = onClick;
        this.source = source;
    }

    /**
     * Kind 4 layout: the four Strings go to state, content, extra and source, and onEvent carries
     * a Modifier rather than a callback; the default case reads them back in that order.
     */
    public ComposableContentLambda(final String state, final String content, final String extra, final String source, final boolean compact, final Modifier onEvent, final Function0 onClick, final int flags) {
        this.kind = 4;
        this.state = state;
        this.content = content;
        this.extra = extra;
        this.source = source;
        this.compact = compact;
        this.onEvent = onEvent;
        this.onClick = onClick;
    }

    /**
     * Kind 0: source holds the Flow and extra the ScrollState handed to MainScreenLayout.
     */
    public ComposableContentLambda(final MainViewState state, final MainScreenContent content, final ScrollState extra, final Flow source, final Function1 onEvent, final Function0 onClick, final boolean compact, final int flags) {
        this.kind = 0;
        this.state = state;
        this.content = content;
        this.extra = extra;
        this.source = source;
        this.onEvent = onEvent;
        this.onClick = onClick;
        this.compact = compact;
    }

    /**
     * Kind 3 layout: content and extra hold Function0 callbacks, source the MutableState and
     * onEvent the Modifier.
     */
    public ComposableContentLambda(final TemplatesModel.TemplateModel state, final boolean compact, final Function0 onClick, final Function0 content, final Function0 extra, final MutableState source, final Modifier onEvent, final int flags) {
        this.kind = 3;
        this.state = state;
        this.compact = compact;
        this.onClick = onClick;
        this.content = content;
        this.extra = extra;
        this.source = source;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(final Object state, final Object count) {
        switch (this.kind) {
            case 0: {
                MainViewState viewState = (MainViewState)this.state;
                MainScreenContent screenContent = (MainScreenContent)this.content;
                ScrollState scrollState = (ScrollState)this.extra;
                Flow itemsFlow = (Flow)this.source;
                Function1 onEvent = (Function1)this.onEvent;
                // In every case the first argument must be a Composer; any other object throws
                // ClassCastException at this cast.
                Composer composer = (Composer)state;
                MainScreenKt.MainScreenLayout(viewState, screenContent, scrollState, itemsFlow, onEvent, this.onClick, this.compact, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 1: {
                NonUniqueRecoveryFactory factory = (NonUniqueRecoveryFactory)this.state;
                OtpConfirmationInputModel model = (OtpConfirmationInputModel)this.content;
                ScrollState scrollState = (ScrollState)this.extra;
                Function1 onEvent = (Function1)this.onEvent;
                Function0 onComplete = (Function0)this.source;
                Composer composer = (Composer)state;
                factory.ConfirmationContent(model, scrollState, this.compact, onEvent, this.onClick, onComplete, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 2: {
                TextFieldValue statevalue = (TextFieldValue)this.state;
                String content = (String)this.content;
                Function1 onEvent = (Function1)this.onEvent;
                Function0 extra = (Function0)this.extra;
                Modifier modifier = (Modifier)this.source;
                Composer composer = (Composer)state;
                AddTemplateScreenKt.TemplateNameField(statevalue, this.compact, content, onEvent, this.onClick, extra, modifier, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 3: {
                TemplatesModel.TemplateModel model = (TemplatesModel.TemplateModel)this.state;
                Function0 onClick = (Function0)this.content;
                Function0 onDelete = (Function0)this.extra;
                MutableState currentSwipeState = (MutableState)this.source;
                Modifier modifier = (Modifier)this.onEvent;
                Composer composer = (Composer)state;
                // this.onClick is passed before the local onClick, which is the Function0 stored
                // in content, so swapping these two changes which callback each parameter of
                // SwipeableTemplateItem receives.
                TemplateItemViews.SwipeableTemplateItem(model, this.compact, this.onClick, onClick, onDelete, currentSwipeState, modifier, composer, androidx.compose.runtime.k_2.w(196609));
                return Unit.INSTANCE;
            }
            // Reached for kind 4 and for any value outside 0 to 3; for example a
            // String-constructed instance has kind 4 and lands here, casting onEvent back to the
            // Modifier it stored.
            default: {
                String sender = (String)this.state;
                String recipientName = (String)this.content;
                String recipientAlias = (String)this.extra;
                String recipientPhone = (String)this.source;
                Modifier labelWidth = (Modifier)this.onEvent;
                Composer composer = (Composer)state;
                ZalsaVanTransferScreenKt.accountRow(sender, recipientName, recipientAlias, recipientPhone, this.compact, labelWidth, this.onClick, composer, androidx.compose.runtime.k_2.w(24577));
                return Unit.INSTANCE;
            }
        }
    }
}
