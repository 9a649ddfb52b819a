/*
 * Adapts the person info top bar to a composable lambda that takes a Composer and a changed-flags
 * integer. It forwards the held content, delegate and action callback to
 * PersonInfoV2ScreenKt.TopBar. The constructor used fixes the branch: the three-argument one
 * selects the skipping branch and the four-argument one selects the default branch.
 */
package app.card.callout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.auth3.TaggedDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.personinfo.presentation.model.personinfov2.PersonInfoV2State;

/**
 * Composes the top bar of the person info screen; [kind] 0 recomposes with updated
 * flags, [kind] 1 composes only when the composer asks for it.
 */
public final class ContentComposable implements Function2 {

    public final PersonInfoV2State.Content content;
    public final TaggedDelegate handler;
    public final Function1 onAction;
    public final int kind;


    /**
     * Sets kind to 1, so invoke can skip TopBar when the composer reports that nothing changed.
     */
    public ContentComposable(final PersonInfoV2State.Content $content, final TaggedDelegate $handler, final Function1 $onAction) {
        this.kind = 1;
        this.content = $content;
        this.handler = $handler;
        this.onAction = $onAction;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            default: {
                Composer $composer = (Composer) p0;
                Integer $changed = (Integer) p1;


                // The flags handed to TopBar come from k_2.w(1), not from the incoming p1.
                int $force = k_2.w(1);
                PersonInfoV2ScreenKt.TopBar(this.content, this.handler, this.onAction, $composer, $force);

                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) p0;
                int $changed = ((Integer) p1).intValue();

                // When the low two bits of $changed equal 2, the first argument is false and the
                // composer may decline to run. skipToGroupEnd then moves past the group instead of
                // leaving it unvisited.
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                PersonInfoV2ScreenKt.TopBar(this.content, this.handler, this.onAction, $composer, 0);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind to 0 whatever i is, which sends invoke to its default branch.
     */
    public ContentComposable(final PersonInfoV2State.Content $content, final TaggedDelegate $handler, final Function1 $onAction, int i) {
        this.kind = 0;
        this.content = $content;
        this.handler = $handler;
        this.onAction = $onAction;
    }

}
