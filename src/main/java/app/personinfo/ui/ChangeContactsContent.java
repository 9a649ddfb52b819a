package app.personinfo.ui;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;

import app.common.util.CommonFactories;

import app.personinfo.state.ChangeRegionBaseState;

import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.personinfo.presentation.ui.fragment.ChangeContactsFragment;

/**
 * Kind 0 wraps the screen in ViennaScaffold. Any other kind draws the body, which kind 0 creates
 * with kind 1 on the same fragment.
 */
public final class ChangeContactsContent implements Function2 {
    public final int kind;
    public final ChangeContactsFragment fragment;

    public ChangeContactsContent(ChangeContactsFragment changeContactsFragment, int index) {
        this.kind = index;
        this.fragment = changeContactsFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int argument = ((Number) p2).intValue();
                if (!composer.A(argument & 1, (argument & 3) != 2)) {
                    composer.m();
                    return Unit.INSTANCE;
                }
                ViennaUiUtils.ViennaScaffold(null, null, 0.0f, ComposerUtils.rememberLambda(203031838, new ChangeContactsContent(this.fragment, 1), composer), composer, 3072, 7);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int argument = ((Number) p2).intValue();
                if (!composer.A(argument & 1, (argument & 3) != 2)) {
                    composer.m();
                    return Unit.INSTANCE;
                }
                ChangeContactsFragment fragment = this.fragment;
                // A null state draws nothing. Both branches pair composer.r, each with its own
                // key, with composer.o, so keep each pair intact and the keys distinct when
                // editing.
                ChangeRegionBaseState baseState = (ChangeRegionBaseState) CommonFactories.collectState(fragment.getViewModel().state(), composer).getValue();
                if (baseState != null) {
                    composer.r(1207670639);
                    // Each callback is remembered and recreated only when the fragment changes
                    boolean changed = composer.J(fragment);
                    Object onPrimaryClick = composer.H();
                    Object empty = Composer.Companion.getEmpty();
                    // A new callback is built and stored with composer.B when the fragment differs
                    // or when composer.H returns Composer.Companion.getEmpty().
                    if (changed || onPrimaryClick == empty) {
                        onPrimaryClick = new ChangeContactsActions(fragment, 0);
                        composer.B(onPrimaryClick);
                    }
                    Function0 onPrimaryClick2 = (Function0) onPrimaryClick;

                    boolean changed2 = composer.J(fragment);
                    Object onSecondaryClick = composer.H();
                    if (changed2 || onSecondaryClick == empty) {
                        onSecondaryClick = new ChangeContactsActions(fragment, 1);
                        composer.B(onSecondaryClick);
                    }
                    Function0 onSecondaryClick2 = (Function0) onSecondaryClick;

                    boolean changed3 = composer.J(fragment);
                    Object onPickContact = composer.H();
                    if (changed3 || onPickContact == empty) {
                        onPickContact = new ChangeContactsActions(fragment, 2);
                        composer.B(onPickContact);
                    }
                    Function0 onPickContact2 = (Function0) onPickContact;

                    boolean changed4 = composer.J(fragment);
                    Object onPhoneChange = composer.H();
                    if (changed4 || onPhoneChange == empty) {
                        // The phone and email handlers take one argument, so they use
                        // ChangeContactsInputActions instead of ChangeContactsActions.
                        onPhoneChange = new ChangeContactsInputActions(fragment, 0);
                        composer.B(onPhoneChange);
                    }
                    Function1 onPhoneChange2 = (Function1) onPhoneChange;

                    boolean changed5 = composer.J(fragment);
                    Object onEmailChange = composer.H();
                    if (changed5 || onEmailChange == empty) {
                        onEmailChange = new ChangeContactsInputActions(fragment, 1);
                        composer.B(onEmailChange);
                    }
                    Function1 onEmailChange2 = (Function1) onEmailChange;

                    boolean changed6 = composer.J(fragment);
                    Object onActionClick = composer.H();
                    if (changed6 || onActionClick == empty) {
                        onActionClick = new ChangeContactsActions(fragment, 3);
                        composer.B(onActionClick);
                    }

                    // The argument order differs from the order the callbacks are built: the
                    // action click comes before the phone and email handlers.
                    fragment.Content(0, composer, onPrimaryClick2, onSecondaryClick2, onPickContact2, (Function0) onActionClick, onPhoneChange2, onEmailChange2, baseState);
                    composer.o();
                } else {
                    composer.r(1208674884);
                    composer.o();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
