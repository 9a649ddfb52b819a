/*
 * Keeps the QR scanner's navigation state in a mutable state flow whose flag starts as false.
 * Readers get a read-only state-flow view of it. The clear method sets the flag to false and the
 * restore method sets it to true. Both copy the current state and retry compareAndSet until the
 * value has not changed between the read and the write, so concurrent updates are not lost.
 */
package app.notices.coroutines;

import app.flow.Flow3;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow2;

import ru.telvoro.qrscanner.presentation.model.QrScannerNavigationState;
import ru.telvoro.qrscanner.presentation.navigation.QrScannerNavigationStateHolder;

public final class QrScannerNavigationStateHolderImpl implements QrScannerNavigationStateHolder {
    public final MutableStateFlow2 mutableState = FlowUtils.mutableStateFlow(new QrScannerNavigationState(false));

    @Override // ru.telvoro.qrscanner.presentation.navigation.QrScannerNavigationStateHolder
    public final Flow3 getNavigationState() {
        // Callers receive a view they cannot write to, so only the two methods below change the
        // state.
        return FlowUtils.asStateFlow(this.mutableState);
    }

    @Override // ru.telvoro.qrscanner.presentation.navigation.QrScannerNavigationStateHolder
    public final void clearNavigationState() {
        MutableStateFlow2 mutableStateFlow2;
        Object value;
        do {
            mutableStateFlow2 = this.mutableState;
            // If compareAndSet fails, the loop reads the latest value again and builds a new copy
            // from it rather than reusing the older state.
            value = mutableStateFlow2.getValue();
        } while (!mutableStateFlow2.compareAndSet(value, ((QrScannerNavigationState) value).copy(false)));
    }

    @Override // ru.telvoro.qrscanner.presentation.navigation.QrScannerNavigationStateHolder
    public final void restoreNavigationState() {
        MutableStateFlow2 mutableStateFlow2;
        Object value;
        do {
            mutableStateFlow2 = this.mutableState;
            // The same retry scheme as clearNavigationState, except that the copy sets the flag to
            // true.
            value = mutableStateFlow2.getValue();
        } while (!mutableStateFlow2.compareAndSet(value, ((QrScannerNavigationState) value).copy(true)));
    }
}
