/*
 * Receives an AndroidBitmapImage through setBitmap; no getter is declared here.
 */
package ru.telvoro.successscreenv2.di

import successscreen3.AndroidBitmapImage

interface PreviousScreenBitmapHolder {
    fun setBitmap(image: AndroidBitmapImage)
}
