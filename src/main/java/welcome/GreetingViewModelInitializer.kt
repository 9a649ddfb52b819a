/*
 * A factory lambda that returns the welcome component's stateStore from the singleton holder,
 * ignoring the extras.
 */
package welcome

import androidx.lifecycle.viewmodel.CreationExtras
import app.welcome.res.WelcomeComponentHolder

public val GreetingViewModelInitializer: CreationExtras.() -> Any = {
    WelcomeComponentHolder.INSTANCE.welcomeComponent.stateStore
}
