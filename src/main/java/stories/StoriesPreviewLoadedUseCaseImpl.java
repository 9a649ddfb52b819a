/*
 * Signals that preview stories were loaded by emitting Unit into an event flow, using tryEmit
 * rather than a suspending call. The flow is created by u_2.b with arguments 1, 0,
 * BufferOverflow.DROP_OLDEST and 2.
 */
package stories;

import app.flow.u_2;

import kotlin.Unit;

import ru.telvoro.stories.domain.interactor.GetPreviewStoriesWasLoadedUseCase;
import app.flow.MutableEventFlow;
import kotlinx.coroutines.channels.BufferOverflow;

public final class StoriesPreviewLoadedUseCaseImpl implements GetPreviewStoriesWasLoadedUseCase {

    public final MutableEventFlow eventFlow = u_2.b(1, 0, BufferOverflow.DROP_OLDEST, 2);

    public StoriesPreviewLoadedUseCaseImpl() {
    }

    @Override
    public void markPreviewStoriesLoaded() {
        eventFlow.tryEmit(Unit.INSTANCE);
    }
}
