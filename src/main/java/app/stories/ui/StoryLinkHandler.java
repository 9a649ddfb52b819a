/*
 * Turns a string from a story page button into a click event for the callback, stamped with the
 * current story's id and the page's id.
 */
package app.stories.ui;

import app.stories.state.ButtonClickedEvent;
import app.stories.state.SecondaryButtonClickedEvent;
import app.stories.state.StoryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.telvoro.stories.presentation.model.PageModel;

public final class StoryLinkHandler implements Function1 {
    public final int classId;
    public final Function1 callback;
    public final StoryState storyState;
    public final PageModel pageModel;

    public StoryLinkHandler(Function1 function1, StoryState storyState, PageModel pageModel, int i) {
        this.classId = i;
        this.callback = function1;
        this.storyState = storyState;
        this.pageModel = pageModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Id 0 emits ButtonClickedEvent and any other id emits SecondaryButtonClickedEvent. The
        // story id is read from storyState when the handler is invoked, not when it is built. The
        // argument must be a String, or the cast throws ClassCastException.
        switch (this.classId) {
            case 0:
                this.callback.invoke(new ButtonClickedEvent(this.storyState.getStoryModel().getId(), this.pageModel.getId(), str));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(new SecondaryButtonClickedEvent(this.storyState.getStoryModel().getId(), this.pageModel.getId(), str));
                return Unit.INSTANCE;
        }
    }
}
