/*
 * Compose content callback for a CalnoRoDelegate, split by switchIndex. Index 0 renders a
 * viennaSurface whose content is a new ContentLambda with index 1, and index 1 (or any non-zero
 * index) calls the owner's goalListener with the composer. Both paths check composer.shouldExecute
 * with bits of the flags argument, otherwise skip to the group end, and always return Unit.
 */
package calnoro;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

    public final int switchIndex;
    public final CalnoRoDelegate owner;


    public ContentLambda(CalnoRoDelegate calnoRoDelegate, int i) {
        this.switchIndex = i;
        this.owner = calnoRoDelegate;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.switchIndex) {
            case 0: {
                Composer composer = (Composer)p1;
                int flags = (int)(((Integer)p2));
                // For flags 2 the first argument is false and the second 0; for flags 3 they are
                // true and 1.
                if(composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(1225650024, new ContentLambda(this.owner, 1), composer), composer, 3072, 7);
                    return Unit.INSTANCE;
                }

                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)p1;
                int flags = (int)(((Integer)p2));
                if(composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    this.owner.goalListener.invoke(composer, 0);
                    return Unit.INSTANCE;
                }

                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
