/*
 * A no-argument click callback bound to one FileModel that turns a click into a BoardingPassEvent
 * for the supplied handler. The constructor's argument order picks the behaviour: handler first
 * gives a delete action, and file first gives an action chosen by the file's state at click time.
 */
package lounges.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.telbetec.presentation.model.BoardingPassEvent;
import ru.telvoro.telbetec.presentation.model.FileModel;

public final class FileModelClickAction implements Function0 {
    public final int classId;
    public final Function1 onAction;
    public final FileModel file;

    public FileModelClickAction(Function1 function1, FileModel fileModel) {
        this.classId = 0;
        this.onAction = function1;
        this.file = fileModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // classId 0 comes only from the (Function1, FileModel) constructor, and every other value
        // takes the state-driven branch.
        switch (this.classId) {
            case 0:
                Function1 deleteAction = this.onAction;
                BoardingPassEvent.DeleteFileClick deleteFileClick = new BoardingPassEvent.DeleteFileClick(this.file);
                deleteAction.invoke(deleteFileClick);
                return Unit.INSTANCE;
            default:
                FileModel fileModel = this.file;
                FileModel.State state = fileModel.getState();
                int ordinal = state.ordinal();
                Function1 stateAction = this.onAction;
                // Cases use the raw State ordinal, so reordering the enum's constants changes
                // which event fires. Ordinal 3 returns without calling the handler, and any
                // ordinal past 3 throws NoWhenBranchMatchedException.
                switch (ordinal) {
                    case 0:
                        // The pick event carries no file, unlike the cancel and retry events
                        // below.
                        stateAction.invoke(BoardingPassEvent.PickFileClick.INSTANCE);
                        return Unit.INSTANCE;
                    case 1:
                        stateAction.invoke(new BoardingPassEvent.CancelUploadingFileClick(fileModel));
                        return Unit.INSTANCE;
                    case 2:
                        stateAction.invoke(new BoardingPassEvent.RetryUploadFileClick(fileModel));
                        return Unit.INSTANCE;
                    case 3:
                        return Unit.INSTANCE;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
        }
    }

    public FileModelClickAction(FileModel fileModel, Function1 function1) {
        this.classId = 1;
        this.file = fileModel;
        this.onAction = function1;
    }
}
