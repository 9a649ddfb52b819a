/*
 * Declares an empty common search result mapper interface that has no operations.
 */
package ru.telvoro.search.presentation.mapper.results.common

interface SearchResultModelMapper
