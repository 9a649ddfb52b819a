@file:JvmName("ChartBarStyleModelKt")

package ru.telvoro.zenlator.presentation.model

/*
These sizes are used to draw a bar chart in the savings showcase
 */
const val BarLargeWidth = 68
/**
 * ChartBarStyleModel defaults derive from this: start offset 24 / 3 = 8, end offset 24 + 8 = 32.
 */
const val BarMediumWidth = 24
const val BarUnselectedHeight = 1
const val BarHorizontalPaddings = 8
const val BarMaxHeight = 120
const val BarMinHeight = 3

const val chipsCount = 5
