/*
 * Declares an empty card details mapper interface that has no operations.
 */
package ru.telvoro.search.presentation.mapper.results

interface CardDetailsModelMapper
