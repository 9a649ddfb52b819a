/*
 * Draws the contacts-change screen as a Compose lambda that takes a Composer and an int of change
 * flags. Kind 0 wraps a ViennaScaffold around this same class with kind 1; any other kind collects
 * the fragment view model's state and, when it is not null, hands it to the fragment's Content
 * along with six remembered callbacks. The four Function0 callbacks come from
 * ChangeContactsActions and the two Function1 ones from ChangeContactsInputActions, all bound to
 * the same fragment. Both kinds return early through composer.skipToGroupEnd when
 * composer.shouldExecute returns false.
 */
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

public final class ChangeContactsContent implements Function2 {
    /**
     * 0 selects the scaffold branch in invoke; any other value selects the state-driven body.
     */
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
                // composer.shouldExecute receives whether the low two bits differ from 2 and the
                // lowest bit; for flags 2 that is false and 0. When it returns false, the group is
                // skipped and nothing is drawn.
                int argument = ((Number) p2).intValue();
                if (!composer.shouldExecute((argument & 3) != 2, argument & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The scaffold body is a new instance of this class with kind 1 for the same
                // fragment, passed through ComposerUtils.rememberLambda under a fixed key.
                ViennaUiUtils.ViennaScaffold(null, null, 0.0f, ComposerUtils.rememberLambda(203031838, new ChangeContactsContent(this.fragment, 1), composer), composer, 3072, 7);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int argument = ((Number) p2).intValue();
                if (!composer.shouldExecute((argument & 3) != 2, argument & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ChangeContactsFragment fragment = this.fragment;
                // A null state draws nothing. Both branches pair composer.startReplaceGroup, each with its own
                // key, with composer.endReplaceGroup, so keep each pair intact and the keys distinct when
                // editing.
                ChangeRegionBaseState baseState = (ChangeRegionBaseState) CommonFactories.collectState(fragment.getViewModel().state(), composer).getValue();
                if (baseState != null) {
                    composer.startReplaceGroup(1207670639);
                    // Each callback is remembered and recreated only when the fragment changes
                    boolean changed = composer.changedInstance(fragment);
                    // The six remembered callbacks below are read from the composer's slots in
                    // call order, so moving, adding or removing one would hand later reads another
                    // callback's stored value.
                    Object onPrimaryClick = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new callback is built and stored with composer.updateRememberedValue when the fragment differs
                    // or when composer.rememberedValue returns Composer.Companion.getEmpty().
                    if (changed || onPrimaryClick == empty) {
                        onPrimaryClick = new ChangeContactsActions(fragment, 0);
                        composer.updateRememberedValue(onPrimaryClick);
                    }
                    Function0 onPrimaryClick2 = (Function0) onPrimaryClick;

                    boolean changed2 = composer.changedInstance(fragment);
                    Object onSecondaryClick = composer.rememberedValue();
                    if (changed2 || onSecondaryClick == empty) {
                        onSecondaryClick = new ChangeContactsActions(fragment, 1);
                        composer.updateRememberedValue(onSecondaryClick);
                    }
                    Function0 onSecondaryClick2 = (Function0) onSecondaryClick;

                    boolean changed3 = composer.changedInstance(fragment);
                    Object onPickContact = composer.rememberedValue();
                    if (changed3 || onPickContact == empty) {
                        onPickContact = new ChangeContactsActions(fragment, 2);
                        composer.updateRememberedValue(onPickContact);
                    }
                    Function0 onPickContact2 = (Function0) onPickContact;

                    boolean changed4 = composer.changedInstance(fragment);
                    Object onPhoneChange = composer.rememberedValue();
                    if (changed4 || onPhoneChange == empty) {
                        // The two Function1 callbacks use ChangeContactsInputActions with kinds 0
                        // and 1, while the four Function0 ones use ChangeContactsActions.
                        onPhoneChange = new ChangeContactsInputActions(fragment, 0);
                        composer.updateRememberedValue(onPhoneChange);
                    }
                    Function1 onPhoneChange2 = (Function1) onPhoneChange;

                    boolean changed5 = composer.changedInstance(fragment);
                    Object onEmailChange = composer.rememberedValue();
                    if (changed5 || onEmailChange == empty) {
                        onEmailChange = new ChangeContactsInputActions(fragment, 1);
                        composer.updateRememberedValue(onEmailChange);
                    }
                    Function1 onEmailChange2 = (Function1) onEmailChange;

                    boolean changed6 = composer.changedInstance(fragment);
                    Object onActionClick = composer.rememberedValue();
                    if (changed6 || onActionClick == empty) {
                        // Kind 3 has no case of its own in ChangeContactsActions, so it reaches
                        // the default branch that sends ChangeContactsActionEvent.
                        onActionClick = new ChangeContactsActions(fragment, 3);
                        composer.updateRememberedValue(onActionClick);
                    }

                    // Content takes 0, the composer, the four Function0 callbacks, then the two
                    // Function1 callbacks, then the state; the argument order has to follow
                    // Content's parameter list.
                    fragment.Content(0, composer, onPrimaryClick2, onSecondaryClick2, onPickContact2, (Function0) onActionClick, onPhoneChange2, onEmailChange2, baseState);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1208674884);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
