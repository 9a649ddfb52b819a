/*
 * Lists what the feature needs from the host app. Two properties share the type AppDependencies11,
 * so only their names tell them apart.
 */
package ru.telvoro.creditcarddetails

import app.bridge3.AppDependencies11
import app.bridge3.CardDetailsActionsImpl

internal interface CreditCardDetailsDependencies {

    val featureFlags3: AppDependencies11

    val resourceProvider8: CardDetailsActionsImpl

    val navigationProvider3: AppDependencies11
}
