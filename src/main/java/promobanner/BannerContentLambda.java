/*
 * Packs two promo-banner composable bodies into one Function2, and the state field picks between
 * them. State 0 draws PromoBannerContent when the composer allows it and otherwise skips the
 * group. State 1 calls PromoBanner again with a fresh flag word. The four-argument constructor
 * gives state 0 and the five-argument one gives state 1.
 */
package promobanner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.uiv2.compose.promobanner.PromoBannerSize;

public final class BannerContentLambda implements Function2 {
    /**
     * Fixed at construction; invoke treats any value other than 0 the same as state 1.
     */
    public final int state;
    public final PromoBannerTopContainerModel viewModel;
    public final PromoBannerBottomContainerModel onClick;
    public final PromoBannerSize size;
    public final DefaultPromoBannerStyle style;

    public BannerContentLambda(PromoBannerTopContainerModel $viewModel, PromoBannerBottomContainerModel $onClick, PromoBannerSize $size, DefaultPromoBannerStyle $style) {
        super();
        this.state = 0;
        this.viewModel = $viewModel;
        this.onClick = $onClick;
        this.size = $size;
        this.style = $style;
    }

    /**
     * The extra int only selects this overload and state 1; its value is not stored.
     */
    public BannerContentLambda(PromoBannerTopContainerModel $viewModel, PromoBannerBottomContainerModel $onClick, PromoBannerSize $size, DefaultPromoBannerStyle $style, int changed) {
        super();
        this.state = 1;
        this.viewModel = $viewModel;
        this.onClick = $onClick;
        this.size = $size;
        this.style = $style;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch(this.state) {
            case 0: {
                Composer composer = (Composer)composerObj;
                // changedObj must be a boxed Integer in this branch, or the cast throws
                // ClassCastException.
                int changed = ((Integer)changedObj).intValue();
                // Content is drawn only when composer.shouldExecute allows it for these bits; otherwise
                // composer.skipToGroupEnd() runs instead. For example, changed = 2 passes false as the second
                // argument and changed = 3 passes true.
                if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PromoBannerLayout.PromoBannerContent(this.viewModel, this.onClick, this.size, this.style, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // This branch does not read changedObj and always passes k_2.w(1) as the flag word to
            // PromoBanner.
            default: {
                Composer composer = (Composer)composerObj;
                int updatedFlags = k_2.w(1);
                PromoBannerLayout.PromoBanner(this.viewModel, this.onClick, this.size, this.style, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
