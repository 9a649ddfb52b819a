/*
 * Public analytics handler interface that currently declares no members.
 */
package ru.telvoro.carddeliverytracking.infrastructure.analytics

interface CardDeliveryTrackingEventHandler {

}
