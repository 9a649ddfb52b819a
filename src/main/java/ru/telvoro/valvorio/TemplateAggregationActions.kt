package ru.telvoro.valvorio

/**
 * Declares an interface with no members, leaving implementers nothing to provide.
 */
interface TemplateAggregationActions {
}
