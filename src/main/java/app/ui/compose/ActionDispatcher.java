/*
 * Adapts a stored zero-argument block into another zero-argument function whose result depends on
 * the integer kind fixed at construction. For most kinds the block runs and its result is dropped
 * in favour of Unit. For others the result is cast to Pair, FormFieldValueModel.Text or
 * ExternalValidationLogicData and passed back, or cast to TransactionConfirmModel so that one
 * property is returned. Nothing is cached, so every invoke runs the block again.
 */
package app.ui.compose;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.compose6.ClickableModifier;

import ru.telvoro.talsara.infrastructure.inputvalidator.ExternalValidationLogicData;
import ru.telvoro.talsara.presentation.model.FormFieldValueModel;
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmModel;

public final class ActionDispatcher implements Function0 {
    /**
     * kind picks the branch in invoke and is never range-checked; values with no case, including
     * negatives, fall to default, which runs the block and returns Unit.
     */
    public final int kind;
    public final Function0 block;

    public ActionDispatcher(Function0 block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        // Casting branches throw ClassCastException when the block returns another type; a null
        // result passes the cast and is returned as null.
        switch (this.kind) {
            case 0:
                this.block.invoke();
                return Unit.INSTANCE;
            case 1:
                return (Pair) this.block.invoke();
            case 2:
                this.block.invoke();
                return Unit.INSTANCE;
            case 3:
                this.block.invoke();
                return Unit.INSTANCE;
            case 4:
                return (Pair) this.block.invoke();
            case 5:
                return (Pair) this.block.invoke();
            case 6:
                return (Pair) this.block.invoke();
            case 7:
                return (FormFieldValueModel.Text) this.block.invoke();
            case 8:
                return (ExternalValidationLogicData) this.block.invoke();
            case 9:
                return (Pair) this.block.invoke();
            case 10:
                this.block.invoke();
                return Unit.INSTANCE;
            case 11:
                this.block.invoke();
                return Unit.INSTANCE;
            case 12:
                // Kinds 12 and 20 do not call block here. They pass it as the last argument of
                // ClickableModifier.clickable and return whatever that returns.
                return ClickableModifier.clickable(androidx.compose.ui.j_2.b, false, null, null, this.block, 15);
            // Kinds 13 and 17 tolerate a null block and just return Unit, while the branches that
            // call block directly throw NullPointerException when it is null.
            case 13: {
                Function0 block = this.block;
                if (block != null) {
                    block.invoke();
                }
                return Unit.INSTANCE;
            }
            case 14:
                this.block.invoke();
                return Unit.INSTANCE;
            case 15:
                this.block.invoke();
                return Unit.INSTANCE;
            case 16:
                this.block.invoke();
                return Unit.INSTANCE;
            case 17: {
                Function0 block = this.block;
                if (block != null) {
                    block.invoke();
                }
                return Unit.INSTANCE;
            }
            case 18:
                this.block.invoke();
                return Unit.INSTANCE;
            case 19:
                this.block.invoke();
                return Unit.INSTANCE;
            case 20:
                return ClickableModifier.clickable(androidx.compose.ui.j_2.b, false, null, null, this.block, 15);
            case 21:
                this.block.invoke();
                return Unit.INSTANCE;
            case 22:
                this.block.invoke();
                return Unit.INSTANCE;
            case 23:
                this.block.invoke();
                return Unit.INSTANCE;
            case 24:
                this.block.invoke();
                return Unit.INSTANCE;
            case 25:
                this.block.invoke();
                return Unit.INSTANCE;
            case 26:
                // The cast model is dereferenced, so a null result throws NullPointerException
                // here and in kind 27; only the isAoInProgress value goes back to the caller.
                TransactionConfirmModel model = (TransactionConfirmModel) this.block.invoke();
                return model.isAoInProgress();
            case 27:
                // Kind 27 returns getFaqTitle from the model rather than the model itself.
                TransactionConfirmModel model2 = (TransactionConfirmModel) this.block.invoke();
                return model2.getFaqTitle();
            case 28:
                this.block.invoke();
                return Unit.INSTANCE;
            default:
                this.block.invoke();
                return Unit.INSTANCE;
        }
    }
}
