/*
 * Enumerates survey field kinds and offers two predicates that sort kinds into attachment and
 * container groups.
 */
package ru.telvoro.talbenia.domain.entity

enum class DisputeSurveyFieldType {
    LIST,
    LIST_CHEVRON,
    TEXT,
    DATE,
    DATE_RANGE,
    CURRENCY_CHIPS,
    DECIMAL,
    CARD_NUM,
    ELEMENT,
    BOTTOM_SHEET,
    CHIPS_WITH_FIELD,
    ATTACHMENT,
    UPLOAD_FILE,
    CONDITIONAL_TEXT,
    LIST_CARD_SELECT,
    STATUS_SCREEN,
    STATUS_SCREEN_SUCCESS,
    NONE;

    /**
     * True only for ATTACHMENT and UPLOAD_FILE; NONE and every other kind return false.
     */
    fun isAttachmentType(): Boolean {
        return this in setOf(ATTACHMENT, UPLOAD_FILE)
    }

    /**
     * True for the two list kinds, bottom sheet, card-select list and both status screens; a new
     * set is built on each call.
     */
    fun isContainerType(): Boolean {
        return this in setOf(
            LIST,
            LIST_CHEVRON,
            BOTTOM_SHEET,
            LIST_CARD_SELECT,
            STATUS_SCREEN,
            STATUS_SCREEN_SUCCESS
        )
    }
}
