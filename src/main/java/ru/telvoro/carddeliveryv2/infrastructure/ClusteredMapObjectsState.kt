/*
 * Declares an empty state interface with a nested placemark interface that is also empty.
 */
package ru.telvoro.carddeliveryv2.infrastructure

interface ClusteredMapObjectsState {

    interface Placemark
}
