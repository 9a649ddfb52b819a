/*
 * Empty internal marker interface; it declares no members to implement.
 */
package ru.telvoro.ralroro.di

internal interface RalroRoModule
