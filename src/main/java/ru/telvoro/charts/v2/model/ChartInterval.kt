/*
 * Marker type for chart intervals; it declares no members itself.
 */
package ru.telvoro.charts.v2.model

interface ChartInterval
