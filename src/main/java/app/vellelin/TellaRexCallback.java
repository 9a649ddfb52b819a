/*
 * Serves as both an RxJava Consumer and an Action for TellaRexPresenter. accept ignores its
 * argument and runs an EventReferenceInvoker through the presenter's router. run picks a body by
 * kind: 1 exits, 2 launches a SuspendTask in the presenter scope and then exits. Any other kind
 * marks the presenter checked and updates its view.
 */
package app.vellelin;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import app.coroutines12.CoroutineLauncher;
import app.events9.EventReferenceInvoker;
import app.altano.SuspendTask;
import ru.telvoro.tellarex.presentation.view.CommonPropositionDetailsView;

public final class TellaRexCallback implements Consumer<Object>, Action {
    
    // Selects which callback body run() executes.
    public final int kind;
    
    public final TellaRexPresenter presenter;
    
    public TellaRexCallback(TellaRexPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
    
    @Override
    public void accept(Object obj) {
        TellaRexPresenter presenter = this.presenter;
        // The emitted value is dropped. Every item, whatever the kind, executes an invoker built
        // from the presenter and 5.
        presenter.router.execute(new EventReferenceInvoker(presenter, 5));
    }
    
    @Override
    public void run() {
        
        switch (this.kind) {
            case 1:
                this.presenter.router.exit();
                return;
            case 2:
                TellaRexPresenter presenter = this.presenter;
                // This getClass call throws NullPointerException when carouselBannersActions is
                // null, before anything is launched.
                presenter.carouselBannersActions.getClass();
                // The task is started in presenter.scope before exit is called on the router.
                CoroutineLauncher.launch(presenter.scope, null, null, new SuspendTask(presenter, null, 10), 3);
                presenter.router.exit();
                return;
            default:
                // The flag is set even when no view is attached, so the presenter keeps the
                // checked state while view is null.
                this.presenter.checkedFlag = true;
                // A null view passes the cast. A non-null view that is not a
                // CommonPropositionDetailsView throws ClassCastException.
                CommonPropositionDetailsView fragment = (CommonPropositionDetailsView) this.presenter.view;
                if (fragment != null) {
                    fragment.setChecked(true);
                }
                
                return;
        }
    }
}
