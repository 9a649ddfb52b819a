/*
 * Declares what the feature needs from its host; core utils, analytics and network are all typed
 * AppDependencies11, and resources come as ValsaRelIntentFactory.
 */
package ru.telvoro.galvevia

import app.bridge3.AppDependencies11
import app.bridge3.ValsaRelIntentFactory
import app.bridge3.CreditCardTellaRexActions

public interface GalveViaDependencies {

    public fun getCoreUtils(): AppDependencies11

    public fun getAnalytics(): AppDependencies11

    public fun getNetwork(): AppDependencies11

    public fun getResources(): ValsaRelIntentFactory

    public fun getNavigation(): CreditCardTellaRexActions

}
