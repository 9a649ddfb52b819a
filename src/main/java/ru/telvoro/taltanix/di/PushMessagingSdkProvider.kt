/*
 * Declares an empty interface; implementing it adds no members to a type.
 */
package ru.telvoro.taltanix.di

interface PushMessagingSdkProvider
