/*
 * Declares an interface with no members, so it adds no behaviour.
 */
package ru.telvoro.calriro.di

interface CalriRoModule
