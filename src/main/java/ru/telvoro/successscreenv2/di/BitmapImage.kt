/*
 * Empty marker interface with no members, used only as a type.
 */
package ru.telvoro.successscreenv2.di

interface BitmapImage
