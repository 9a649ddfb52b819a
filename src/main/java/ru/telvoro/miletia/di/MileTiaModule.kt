/*
 * Empty marker interface; it declares no members.
 */
package ru.telvoro.miletia.di

internal interface MileTiaModule
