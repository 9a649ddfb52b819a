/*
 * Event carrying the query text of a chosen suggestion to search.
 */
package app.events8

class SuggestionSearchAction(val suggestionQuery: String) : BaseViewEvent()
