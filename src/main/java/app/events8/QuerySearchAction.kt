/*
 * Event carrying a free-text query string to run a search.
 */
package app.events8

class QuerySearchAction(val query: String) : BaseViewEvent()
