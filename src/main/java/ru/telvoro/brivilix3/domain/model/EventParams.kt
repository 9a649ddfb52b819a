/*
 * Bundle of event fields, each defaulting to false, zero or null so callers name only what they
 * need; being a plain class, it compares by identity.
 */
package ru.telvoro.brivilix3.domain.model

class EventParams(
    val success: Boolean = false,
    val fromPush: Boolean = false,
    val newCount: Int = 0,
    val totalCount: Int = 0,
    val selectedIndex: Int = 0,
    val isNew: Boolean? = null,
    val date: String? = null,
    val buttonsCount: Int = 0,
    val buttonAction: String? = null,
    val buttonText: String? = null,
    val buttonType: String? = null,
    val buttonIndex: Int = 0,
    val propositionId: String? = null,
    val propositionIdList: List<String>? = null,
)
