/*
 * Groups the collaborators the module needs into ten read-only properties. One is a
 * WebViewActionsImpl and the other nine share the type CardDeliveryActionsImpl, so the compiler
 * cannot tell those nine apart and an implementer must wire each one by its property name.
 */
package ru.telvoro.carddeliverytracking

import app.bridge3.CardDeliveryActionsImpl
import app.bridge3.WebViewActionsImpl

interface CardDeliveryTrackingDependencies {
    val deliveryDependencies: WebViewActionsImpl
    val profileDependencies: CardDeliveryActionsImpl
    val orderDependencies: CardDeliveryActionsImpl
    val paymentDependencies: CardDeliveryActionsImpl
    val commonDependencies: CardDeliveryActionsImpl
    val cardDependencies: CardDeliveryActionsImpl
    val analyticsDependencies: CardDeliveryActionsImpl
    val networkDependencies: CardDeliveryActionsImpl
    val storageDependencies: CardDeliveryActionsImpl
    val resourceDependencies: CardDeliveryActionsImpl
}
