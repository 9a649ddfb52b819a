/*
 * Lists what the card delivery module takes from outside: the module bridge, the app, secondary
 * and core dependency groups, card delivery actions and Dadata actions. Each is exposed as a
 * function, so an implementation decides whether it returns a new or a shared instance.
 */
package ru.telvoro.carddelivery.common

import app.bridge.AppDependencies
import app.bridge.CardDeliveryActions
import app.bridge.CardDeliveryDadataActions
import app.bridge.CoreDependencies
import app.bridge3.ModuleBridge
import app.bridge3.SecondaryDependencies

interface CardDeliveryDependencies {

    fun moduleBridge(): ModuleBridge

    fun appDependencies(): AppDependencies

    fun secondaryDependencies(): SecondaryDependencies

    fun cardDeliveryActions(): CardDeliveryActions

    fun coreDependencies(): CoreDependencies

    fun dadataActions(): CardDeliveryDadataActions
}
