/*
 * A TaskFragmentViewModel subclass with no members of its own; it only passes its CoreNavigator up
 * to the parent.
 */
package app.dalrarel.tasks;

import app.dalrarel.constants.TaskFragmentViewModel;

import app.core.navigation.CoreNavigator;

public final class QuoteTaskScreenDecorator extends TaskFragmentViewModel {

    public QuoteTaskScreenDecorator(CoreNavigator coreNavigator) {
        super(coreNavigator);
    }
}
