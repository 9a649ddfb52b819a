/*
 * Marker interface for the feature's dependency module, with no members.
 */
package ru.telvoro.brararel.di.module

interface BraraRelModule
