/*
 * Exposes one MyTrackerApi as a read-only property of the component.
 */
package ru.telvoro.mytracker.di

import ru.telvoro.mytracker.MyTrackerApi

interface MyTrackerComponent {

    val myTrackerApi: MyTrackerApi
}
