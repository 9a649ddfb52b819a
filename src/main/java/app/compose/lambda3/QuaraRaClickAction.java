/*
 * Sends one of three QuaraRaEvent objects to a QuaraRaViewModel through perform when invoked, with
 * the $r8$classId given at construction deciding which. This lets a single zero-argument callback
 * class cover the transfer, copy-reference and back actions.
 */
package app.compose.lambda3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import quarara.viewmodel.QuaraRaViewModel;

import ru.telvoro.quarara.presentation.model.QuaraRaEvent;

public final class QuaraRaClickAction implements Function0 {
    public final int $r8$classId;
    public final QuaraRaViewModel $presenter;

    public QuaraRaClickAction(QuaraRaViewModel quaraRaViewModel, int classId) {
        $r8$classId = classId;

        this.$presenter = quaraRaViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch ($r8$classId) {
            case 0:
                $presenter.perform(
                        QuaraRaEvent.TransferClick.INSTANCE
                );
                return Unit.INSTANCE;
            case 1:
                $presenter.perform(
                        QuaraRaEvent.CopyReferenceClick.INSTANCE
                );
                return Unit.INSTANCE;
            // Any id other than 0 or 1, negative values included, ends here and sends BackClick.
            default:
                $presenter.perform(
                        QuaraRaEvent.BackClick.INSTANCE
                );
                return Unit.INSTANCE;
        }
    }
}
