package app.fund.viewmodel

/**
 * Items are typed as Any, so element types aren't checked.
 */
internal data class Content(val items: List<Any>) : SectionStateBase()
