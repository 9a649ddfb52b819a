/*
 * Declares an empty card action mapper interface that has no operations.
 */
package ru.telvoro.search.presentation.mapper.results

interface CardActionModelMapper
