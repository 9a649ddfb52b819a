/*
 * Zero-argument click action that hands one of the page's deeplinks to the callback.
 */
package app.stories.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.stories.presentation.model.PageModel;

public final class StoryPageActions implements Function0 {
    public final Function1 callback;
    public final PageModel pageModel;
    public final int classId;

    public StoryPageActions(Function1 function1, PageModel pageModel, int i) {
        this.classId = i;
        this.callback = function1;
        this.pageModel = pageModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 sends the secondary button deeplink and every other id sends the main deeplink;
        // both are read from pageModel at invoke time.
        switch (this.classId) {
            case 0:
                this.callback.invoke(this.pageModel.getSecondaryButtonDeeplink());
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.pageModel.getDeeplink());
                return Unit.INSTANCE;
        }
    }
}
