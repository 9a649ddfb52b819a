/*
 * Declares an empty wiki mapper interface that has no operations.
 */
package ru.telvoro.search.presentation.mapper.results

interface WikiModelMapper
