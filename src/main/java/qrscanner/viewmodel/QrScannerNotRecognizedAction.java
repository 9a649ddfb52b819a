/*
 * Acts as a Function0 callback that puts a QR scanner view model into the NotAutoRecognized state
 * and returns Unit.
 */
package qrscanner.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.qrscanner.presentation.model.QrScannerState;

public final class QrScannerNotRecognizedAction implements Function0 {
    public final int mode;
    /**
     * Each invoke replaces this view model's state.
     */
    public final QrScannerViewModel viewModel;

    public QrScannerNotRecognizedAction(QrScannerViewModel qrScannerViewModel, int i) {
        this.mode = i;
        this.viewModel = qrScannerViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every mode, including any value outside 0 to 3, does the same thing. It sets
        // NotAutoRecognized and returns Unit.INSTANCE, so mode never changes the outcome.
        switch (this.mode) {
            case 0:
                this.viewModel.updateState(QrScannerState.NotAutoRecognized.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.updateState(QrScannerState.NotAutoRecognized.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.updateState(QrScannerState.NotAutoRecognized.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.updateState(QrScannerState.NotAutoRecognized.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.updateState(QrScannerState.NotAutoRecognized.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
