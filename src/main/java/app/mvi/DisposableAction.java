package app.mvi;

import androidx.compose.runtime.j3_2;

import com.arkivanov.mvikotlin.core.rx.Disposable;

public final class DisposableAction implements Disposable {
    public final j3_2 action;

    public DisposableAction(j3_2 action) {
        this.action = action;
    }

    @Override // com.arkivanov.mvikotlin.core.rx.Disposable
    public final void dispose() {
        // There is no guard here, so each dispose call invokes the action again with this
        // instance.
        this.action.invoke(this);
    }
}
