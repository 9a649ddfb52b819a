/*
 * A Function0 that builds one of two objects from a shared AccountTransfersViewModel, picked by
 * the selector fixed at construction: selector 0 yields a CommentApiImpl, and every other value,
 * negative ones included, yields a NavigatorRouter.
 */
package app.forms.components;

import app.api2.CommentApiImpl;
import app.comment.CommentUseCaseImpl;
import app.navigation19.NavigatorRouter;

import kotlin.jvm.functions.Function0;

public final class ComponentProvider implements Function0 {
    public final int selector;
    public final AccountTransfersViewModel component;

    public ComponentProvider(AccountTransfersViewModel accountTransfersViewModel, int n) {
        this.selector = n;
        this.component = accountTransfersViewModel;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new object, but selector 0 reads commentUseCaseLazy, so the wrapped
        // use case is created on the first call and reused after that.
        switch (this.selector) {
            case 0: {
                return new CommentApiImpl((CommentUseCaseImpl)this.component.commentUseCaseLazy.getValue());
            }
        }
        return new NavigatorRouter(this.component.appComponent.getNavigator());
    }
}
