/*
 * Empty internal marker interface with no members, visible only inside this module.
 */
package ru.telvoro.brokerromainscreen.di

internal interface IxtaBexScreenModule
