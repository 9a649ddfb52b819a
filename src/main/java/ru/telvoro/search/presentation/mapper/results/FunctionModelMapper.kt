/*
 * Declares an empty function mapper interface that has no operations.
 */
package ru.telvoro.search.presentation.mapper.results

interface FunctionModelMapper
