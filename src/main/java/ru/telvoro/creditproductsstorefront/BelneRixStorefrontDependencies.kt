/*
 * Declares the two AppDependencies values the storefront module requires.
 */
package ru.telvoro.creditproductsstorefront

import bridge.AppDependencies

public interface BelneRixStorefrontDependencies {

    public val analytics: AppDependencies

    public val resourceProvider: AppDependencies

}
