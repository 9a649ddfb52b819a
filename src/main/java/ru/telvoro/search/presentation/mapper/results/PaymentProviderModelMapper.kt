/*
 * Declares an empty payment provider mapper interface that has no operations.
 */
package ru.telvoro.search.presentation.mapper.results

interface PaymentProviderModelMapper
