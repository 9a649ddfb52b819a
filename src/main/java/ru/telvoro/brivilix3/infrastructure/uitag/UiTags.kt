/*
 * Holds string constants grouped by screen area under region comments, each value a lowercase
 * snake_case string that mostly repeats the constant's name. Nothing here computes anything; the
 * object only gives callers one shared spelling for each tag, so that code setting a tag and code
 * looking it up agree. Because the members are const, their values are fixed at build time and
 * each is a plain String.
 */
package ru.telvoro.brivilix3.infrastructure.uitag

/**
 * Being internal limits every member to this module even though each is declared public, so code
 * in other modules cannot reference these tags.
 */
internal object UiTags {

    // region outbound
    public const val OUTBOUND_MESSAGE_LIST: String = "outbound_message_list"

    public const val OUTBOUND_INFO_BUTTON_COPY: String = "outbound_info_button_copy"

    /**
     * Differs from OUTBOUND_INFO_BUTTON_COPY only by the cancel part, so a swapped reference would
     * still compile and quietly point at the other button.
     */
    public const val OUTBOUND_INFO_BUTTON_CANCEL_COPY: String = "outbound_info_button_cancel_copy"

    public const val OUTBOUND_BUTTON_PRIMARY: String = "outbound_button_primary"

    public const val OUTBOUND_BUTTON_SECONDARY: String = "outbound_button_secondary"

    public const val OUTBOUND_CELL_MESSAGE_BOT_ITEM: String = "outbound_cell_message_bot_item"

    public const val OUTBOUND_MESSAGE_BOT_BUBBLE: String = "outbound_message_bot_bubble"

    public const val OUTBOUND_MESSAGE_BOT_TEXT: String = "outbound_message_bot_text"

    public const val OUTBOUND_MESSAGE_BOT_TIME: String = "outbound_message_bot_time"

    /**
     * Unlike its neighbours this value has no outbound prefix, matching the message-status naming
     * in the MessageType region rather than the outbound one.
     */
    public const val MESSAGE_STATUS_OPERATOR_BUBBLE: String = "message_status_operator_bubble"

    public const val OUTBOUND_CELL_OFFER_ITEM: String = "outbound_cell_offer_item"

    public const val CHAT_TITLE: String = "chat_title"

    public const val CHAT_OFFER_LIST: String = "chat_offer_list"

    public const val OFFER_TITLE: String = "offer_title"

    public const val OFFER_SUBTITLE: String = "offer_subtitle"

    public const val OFFER_DATE: String = "offer_date"

    public const val OFFER_SELECT_MESSAGE: String = "offer_select_message"
    // endregion

    // region InputType

    public const val ATTACHMENT_BUTTON: String = "attachment_button"

    /**
     * All values here are currently distinct; two constants sharing a string could not be told
     * apart by value.
     */
    public const val INPUT_TEXT: String = "input_text"

    public const val REPLACE_USER_ON_INPUT: String = "replace_user_on_input"

    /**
     * REPLACE_USER_ON_INPUT, REPLACE_TEXT_USER_ON_INPUT and REPLACE_TEXT_USER differ by a single
     * word each, so check the exact name when adding a reference.
     */
    public const val REPLACE_TEXT_USER_ON_INPUT: String = "replace_text_user_on_input"

    public const val REPLACE_TEXT_USER: String = "replace_text_user"

    public const val REPLACE_USER_ON_INPUT_FILE_NAME: String = "replace_user_on_input_file_name"

    public const val REPLACE_BUTTON_DELETE_INPUT: String = "replace_button_delete_input"

    public const val FILE_BUTTON: String = "file_button"

    public const val MIC_BUTTON: String = "mic_button"

    public const val SEND_BUTTON: String = "send_button"

    public const val CAMERA_BUTTON: String = "camera_button"

    public const val PHOTO_BUTTON: String = "photo_button"

    public const val PREDICT_BUTTON: String = "predict_button"

    // endregion

    // region MessageType

    public const val ATTACHMENT_MODEL: String = "attachment_model"

    public const val CHAT_MESSAGE_LIST: String = "chat_message_list"

    public const val SEARCH_INPUT: String = "search_input"

    public const val SEARCH_NAVIGATION: String = "search_navigation"

    public const val SYSTEM_MESSAGE: String = "system_message"

    public const val MESSAGE_BUBBLE_USER_IMAGE: String = "message_bubble_user_image"

    public const val MESSAGE_BUBBLE_USER_FILE: String = "message_bubble_user_file"

    public const val MESSAGE_BUBBLE_USER_TEXT: String = "message_bubble_user_text"

    public const val MESSAGE_BUBBLE_USER_TIME: String = "message_bubble_user_time"

    /**
     * Declared without an explicit type; the type is still String, inferred from the literal, as
     * for the other untyped constants in this object.
     */
    public const val MESSAGE_STATUS_USER_BUBBLE = "message_status_user_bubble"

    public const val MESSAGE_BUBBLE_OPERATOR_IMAGE: String = "message_bubble_operator_image"

    public const val MESSAGE_BUBBLE_OPERATOR_TEXT: String = "message_bubble_operator_text"

    // endregion

    // region Rating

    public const val CHIPS_RATING: String = "chips_rating"

    public const val CHIPS_RATING_ONE: String = "chips_rating_one"

    public const val DESCRIPTION_BAD_RATING: String = "description_bad_rating"

    public const val DESCRIPTION_GOOD_RATING: String = "description_good_rating"

    public const val SEND_RATING_BUTTON: String = "send_rating_button"

    /**
     * This and the profile back button below sit in the Rating region although their names point
     * at search and profile, so regions group loosely rather than strictly by screen.
     */
    public const val SEARCH_INPUT_BUTTON_CLOSE: String = "search_input_button_close"

    public const val PROFILE_OPERATOR_BACK_BUTTON: String = "profile_operator_back_button"

    public const val TEXT_INPUT_COMMENT_FOR_RATING: String = "text_input_comment_for_rating"

    public const val TEXT_INPUT_BUTTON_SEND_RATING: String = "text_input_button_send_rating"

    // endregion

    // region Widget
    public const val WIDGET_ITEM_TITLE: String = "widget_item_title"

    public const val WIDGET_ALL_ITEM_TITLE: String = "widget_all_item_title"

    public const val WIDGET_MODEL_CARD_BALANCE: String = "widget_model_card_balance"

    public const val WIDGET_MODEL_CARD_TYPE: String = "widget_model_card_type"

    public const val WIDGET_MODEL_ACCOUNT_DISPLAY_NAME: String = "widget_model_account_display_name"

    public const val WIDGET_MODEL_ACCOUNT_CURRENCY: String = "widget_model_account_currency"

    public const val WIDGET_MODEL_ACCOUNT_BALANCE: String = "widget_model_account_balance"

    public const val WIDGET_MODEL_WINDOW: String = "widget_model_window"
    // endregion

    // region Search
    public const val TABS_TITLE: String = "tabs_title"
    // endregion

    // region ChatCells
    public const val CHAT_CELL_MESSAGE_USER_ITEM = "chat_cell_message_user_item"

    /**
     * Chat cell tags pair an item tag with a bubble tag for both user and operator cells.
     */
    public const val CHAT_CELL_MESSAGE_USER_BUBBLE = "chat_cell_message_user_bubble"

    public const val CHAT_CELL_MESSAGE_OPERATOR_ITEM = "chat_cell_message_operator_item"

    public const val CHAT_CELL_MESSAGE_OPERATOR_BUBBLE = "chat_cell_message_operator_bubble"

    public const val CHAT_CELL_MESSAGE_WIDGET_ITEM = "chat_cell_message_widget_item"

    public const val CHAT_CELL_BUTTON_ITEM = "chat_cell_button_item"

    public const val CHAT_CELL_WIDGET_CARD_ITEM = "chat_cell_widget_card_item"

    public const val CHAT_CELL_WIDGET_ACCOUNT_ITEM = "chat_cell_widget_account_item"

    // endregion

    // region ModelsChatCells

    public const val CARD_ITEM: String = "card_item"

    public const val ACCOUNT_ITEM: String = "account_item"

    // endregion

    public const val HISTORY_ERROR_PLACEHOLDER: String = "error_history_placeholder"

    /**
     * Both history placeholder values put the state word first, error or empty, reversing the word
     * order of the constant names; search for the value, not the name, when matching raw strings.
     */
    public const val HISTORY_EMPTY_PLACEHOLDER: String = "empty_history_placeholder"

    /**
     * These last constants sit outside any region and declare no type, which is inferred as
     * String.
     */
    public const val AVATAR_OPERATOR = "avatar_operator"

    public const val OPERATOR_TITLE_PROFILE = "operator_title_profile"

    public const val OPERATOR_NAME_IT_PROFILE = "operator_name_it_profile"

    public const val FEEDBACK_POSITIVE = "feedback_positive"

    public const val OPERATOR_RATING_HEADER = "operator_ratiing_header"
}
