/*
 * Lets an Observable subclass be subscribed to with an AwaitObserver and hand back the Disposable
 * that the observer collects.
 */
package app.rx2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.adapters.AwaitObserver;

import io.reactivex.Observable;

public abstract class DisposableAwaiter extends Observable {
    public final Disposable awaitResult() {
        // the observer keeps the disposable it receives during subscription
        AwaitObserver observer = new AwaitObserver(22, false);
        subscribe(observer);
        // The delegate is read right after subscribe returns and cast to Disposable, so it
        // reflects only what was set during that call.
        return (Disposable) observer.delegate;
    }

    public abstract void subscribe(Consumer observer);
}
