/*
 * Declares a card delivery marker interface that has no members.
 */
package ru.telvoro.carddelivery.di

interface CardDeliveryModule
