/*
 * Turns a block card view model into a no-argument callback. The callback sends either the yes or
 * the no click event and returns Unit.
 */
package ui.blockcard;

import app.cardblock.blockdialog.BlockCardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.cardblockv3.presentation.model.BlockCardEvent;

public final class BlockCardChoiceAction implements Function0 {

    // 0 sends the "yes" event, any other value the "no" event.
    public final int classId;
    public final BlockCardViewModel eventHandler;

    /**
     * The view model is passed before the id, which is the reverse of the field order.
     */
    public BlockCardChoiceAction(BlockCardViewModel blockCardViewModel, int i) {
        this.classId = i;
        this.eventHandler = blockCardViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.eventHandler.handleEvent(BlockCardEvent.OnYesClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.eventHandler.handleEvent(BlockCardEvent.OnNoClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
