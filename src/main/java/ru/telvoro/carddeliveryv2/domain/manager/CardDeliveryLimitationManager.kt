/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package ru.telvoro.carddeliveryv2.domain.manager

interface CardDeliveryLimitationManager
