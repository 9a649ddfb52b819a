/*
 * Wraps three pieces of the person info screen as composable lambdas over one content state and
 * one button callback. invoke picks PrimaryButton for kind 0 and InfoCards for kind 1. Any other
 * kind gives a footer that shows PrimaryButton only when the general settings enable the footer.
 * The two-argument constructor always yields the footer branch.
 */
package app.card.callout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.personinfo.presentation.model.personinfov2.PersonInfoV2State;

/**
 * Composes the primary button, the info cards or the optional footer of the person
 * info screen, chosen by [kind].
 */
public final class ContentFooterComposable implements Function2 {

    public final PersonInfoV2State.Content content;
    public final Function1 onButtonPress;
    public final int kind;

    public ContentFooterComposable(PersonInfoV2State.Content $content, Function1 $onButtonPress) {
        this.kind = 2;
        this.content = $content;
        this.onButtonPress = $onButtonPress;
    }

    /**
     * Takes kind from i2 and ignores i. Any value other than 0 or 1 falls to the footer branch,
     * the same as the two-argument constructor.
     */
    public ContentFooterComposable(PersonInfoV2State.Content $content, Function1 $onButtonPress, int i, int i2) {
        this.kind = i2;
        this.content = $content;
        this.onButtonPress = $onButtonPress;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p0;
                Integer $changed = (Integer) p1;

                int $force = k_2.w(1);
                PersonInfoV2ScreenKt.PrimaryButton(this.content, this.onButtonPress, $composer, $force);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) p0;
                Integer $changed = (Integer) p1;

                int $force = k_2.w(1);
                PersonInfoV2ScreenKt.InfoCards(this.content, this.onButtonPress, $composer, $force);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p0;
                int $changed = ((Integer) p1).intValue();
                // The footer is composed only when the composer agrees to execute; otherwise
                // skipToGroupEnd passes over the whole group.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    PersonInfoV2State.Content content = this.content;
                    if (content.getGeneralSettings().getShowFooter()) {
                        // Each branch opens a replace group with its own key. Turning showFooter
                        // from true to false therefore swaps the button group for the empty group
                        // keyed -332731150 rather than reusing the button's slots.
                        $composer.startReplaceGroup(-332889715);
                        PersonInfoV2ScreenKt.PrimaryButton(content, this.onButtonPress, $composer, 0);
                        $composer.endReplaceGroup();
                    } else {
                        // The empty group keeps the group structure balanced when the footer is
                        // hidden, so both branches start and end exactly one group.
                        $composer.startReplaceGroup(-332731150);
                        $composer.endReplaceGroup();
                    }

                    return Unit.INSTANCE;
                }
                $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
