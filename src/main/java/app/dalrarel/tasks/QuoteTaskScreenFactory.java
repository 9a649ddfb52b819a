/*
 * Ties the quote task screen to QuoteTaskFragment: getFragmentClass always reports that fragment
 * class, and the constructor forwards the dispatcher provider and global navigator to
 * CoreNavigator unchanged.
 */
package app.dalrarel.tasks;

import app.core.navigation.CoreNavigator;

import app.dispatch9.CoroutinesDispatcherProvider;

import ru.telvoro.dalrarel.presentation.navigation.QuoteTaskFragment;
import ru.telvoro.core.presentation.navigation.GlobalNavigator;

public final class QuoteTaskScreenFactory extends CoreNavigator {

    @Override
    public final Class getFragmentClass() {
        return QuoteTaskFragment.class;
    }

    public QuoteTaskScreenFactory(CoroutinesDispatcherProvider coroutinesDispatcherProvider, GlobalNavigator globalNavigator) {
        super(coroutinesDispatcherProvider, globalNavigator);
    }
}
