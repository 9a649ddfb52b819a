/*
 * Declares an internal interface without members in the GMS dependency package.
 */
package ru.telvoro.carddelivery.gms.di

internal interface CardDeliveryGmsModule
