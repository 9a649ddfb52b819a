/*
 * Dependencies the feature receives from its host: four read-only AppFeatureDependencies
 * properties and one BottomNavAppActions property.
 */
package ru.telvoro.jalnorix

import app.bridge3.AppFeatureDependencies
import app.bridge3.BottomNavAppActions

public interface JalnoRixDependencies {

    public val restClient: AppFeatureDependencies

    public val storage: AppFeatureDependencies

    public val featureFlags: BottomNavAppActions

    public val analytics: AppFeatureDependencies

    public val logger: AppFeatureDependencies
}
