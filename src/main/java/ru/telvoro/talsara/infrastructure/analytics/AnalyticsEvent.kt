/*
 * Defines analytics events as enum constants grouped by area, each constant carrying the string
 * reported as its event name. Every nested enum implements AnalyticsEvent by returning its
 * constructor value from eventValue, so a constant from any group can be passed wherever an
 * AnalyticsEvent is expected. The groups cover native form screens and clicks, errors, meeting and
 * application status, submission, cross-sell, catalog and promo.
 */
package ru.telvoro.talsara.infrastructure.analytics

/**
 * Common type for every event group; consumers need only eventValue, so a new group has to
 * implement just this getter.
 */
interface AnalyticsEvent {

    /**
     * Event name string; each nested enum returns its constructor value here unchanged.
     */
    val eventValue: String

    /**
     * Native form screen views and clicks plus draft continuation events; constant names and their
     * strings do not always match word for word, so look up an event by its string when matching
     * it against reported data.
     */
    enum class NativeFormEvent(val value: String): AnalyticsEvent {
        CONFIRMATION_CODE_DONE_CLICK("NTB_Native_NF_Click_\u0421onfirmation_\u0421ode_Done"),
        MAIL_ADDRESS_VIEW("NTB_Native_NF_View_Mail_Adress"),
        MAIL_ADDRESS_CLICK("NTB_Native_NF_Click_Mail_Adress"),
        VIEW_ACQUAINTANCE("NTB_Native_NF_View_Acquaintance"),
        VIEW_DELIVERY_PLACE("NTB_Native_NF_View_Delivery_Place"),
        /**
         * Despite the TIME in its name, this constant reports the delivery details view, and
         * VIEW_DELIVERY_CLICK below reports the matching click.
         */
        VIEW_DELIVERY_TIME("NTB_Native_View_Delivery_Details"),
        VIEW_DELIVERY_CLICK("NTB_Native_Click_Delivery_Details"),
        VIEW_INPUT_SETTINGS("NTB_Native_NF_View_Input_Settings"),
        CARD_WAITING_SCREEN("NTB_Native_NF_Card_Waiting_Screen"),
        VIEW_CHOOSE_BRANCH("NTB_Native_NF_View_Branch_Chosen"),
        BRANCH_INFO("NTB_Native_NF_Branch_Info"),
        NO_STANDARD_FLOW_ACTION("NTB_Native_NF_No_Stardart_flow_Action"),
        VIEW_HOW_ENTER("NTB_Native_NF_View_How_Enter"),
        VIEW_HOW_ENTER_CLICK("NTB_Native_NF_Click_How_Enter"),
        VIEW_CAMERA_ACCESS("NTB_Native_NF_View_Camera_Access"),
        VIEW_GALLERY_ACCESS("NTB_Native_NF_View_Gallery_Access"),
        VIEW_CAMERA_SCAN("NTB_Native_NF_View_Camera_Scan"),
        VIEW_GALLERY_SCAN("NTB_Native_NF_View_Gallery_Scan"),
        VIEW_DATA_CHECK("NTB_Native_NF_View_Data_Check"),
        VIEW_DATA_HOME_LAND("NTB_Native_NF_View_Data_Homeland"),
        VIEW_DATA_TAX_RESIDENCY("NTB_Native_NF_View_Data_Tax"),
        VIEW_DATA_REGISTRATION_ADDRESS("NTB_Native_NF_View_Registration_Data"),
        VIEW_GALLERY_SCAN_FAILED("NTB_Native_NF_View_Scan_Fail"),
        LOAD_IXBERIX_WEB("NTB_Native_NF_View_Ixberix_Website"),
        IXBERIX_ACCOUNT_NOT_VERIFIED("NTB_Native_NF_View_Ixberix_Account_Not_Verified"),
        GIVE_ACCESS_TO_IXBERIX("NTB_Native_NF_View_Ixberix_Access"),
        PASSPORT_NOT_CONFIRMED_IN_IXBERIX("NTB_Native_NF_View_Ixberix_Passport-Not-Confirmed"),
        SOMETHING_WENT_WRONG_IN_IXBERIX("NTB_Native_NF_View_Ixberix_Wrong"),
        UNABLE_LOAD_IXBERIX("NTB_Native_NF_View_Ixberix_Wrong_Start"),
        IXBERIX_UNAVAILABLE("NTB_Native_NF_View_Ixberix_Fail"),
        VIEW_WHERE_WISH_TO_GET_CARD("NTB_Native_NF_View_Where_GetCard"),
        VIEW_CITY_TO_PICK_UP_CARD("NTB_Native_NF_View_City_GetCard"),
        VIEW_NO_DELIVERY_TO_CHOSEN_ADDRESS("NTB_Native_NF_View_Card_No_Deliver"),
        CLICK_OPTION_IF_NO_DELIVERY_TO_CHOSEN_ADDRESS("NTB_Native_NF_Click_Card_No_Deliver"),
        VIEW_DELIVERY_GEO_AREAS("NTB_Native_NF_Card_Delivery_Zones"),
        /**
         * Draft events use the NTB_Draft prefix instead of the NTB_Native_NF prefix used by most
         * constants in this group.
         */
        VIEW_DRAFT_GEO_FORBIDDANCE("NTB_Draft_View_Geo_Forbiddance"),
        VIEW_HAS_DRAFT("NTB_Draft_View_Continue"),
        HAS_DRAFT_CLICK("NTB_Draft_Click_Continue"),
        /**
         * HINT_CLICK omits the NF segment, so it will not match a filter on NTB_Native_NF.
         */
        HINT_CLICK("NTB_Native_Hint_Click");

        /**
         * Returns value directly, so eventValue and value always hold the same string.
         */
        override val eventValue: String
            get() = value
    }

    /**
     * Error events: the three form errors use a dotted NTBNative prefix, while APPLICATION_STATUS
     * uses the underscore style of the other groups.
     */
    enum class ErrorEvent(val value: String): AnalyticsEvent {
        NATIVE_FORM_INTERVALS("NTBNative.IntervalsError"),
        NATIVE_FORM_BOOKING("NTBNative.BookError"),
        NATIVE_FORM_CHECK_USER_EXISTENCE("NTBNative.UserExistError"),
        APPLICATION_STATUS("NTB_Delivery_Status_Error");

        override val eventValue: String
            get() = value
    }

    /**
     * Application status screens and meeting change or cancel actions; the hold cancellation
     * constants come in cashback and delivery variants, each with a view, a wait click and a final
     * cancel click.
     */
    enum class MeetingEvent(val value: String): AnalyticsEvent {
        APPLICATION_STATUS_PREPARE_CARD("NTB_Native_View_Prepare_Card"),
        APPLICATION_STATUS_FAKE_PREPARE_CARD("NTB_Native_View_Fake_Prepare_Card"),
        APPLICATION_STATUS_SOON_COME("NTB_Native_View_Soon_Come"),
        APPLICATION_STATUS_WAITING_ACTIVATION("NTB_Native_View_Activate_Card"),
        APPLICATION_STATUS_NOT_REACHABLE_BY_PHONE("NTB_Native_View_Not_Get_Call"),
        APPLICATION_STATUS_WILL_CALL_TO_SPECIFY("NTB_Native_View_Clarify_Bank_Call"),
        APPLICATION_STATUS_MEETING_CANCELED("NTB_Native_View_Cancel_Success"),
        APPLICATION_STATUS_LOADED_EVENT("NTB_Native_View_Retries"),
        APPLICATION_STATUS_ON_A_WAY("NTB_Native_View_Courier_Coming"),
        CHANGE_MEETING_VIEW("NTB_Native_View_Transfer_Meeting"),
        CHANGE_MEETING_CLICK("NTB_Native_Click_Transfer_Meeting"),
        CANCEL_MEETING_VIEW("NTB_Native_View_Transfer_Cancel"),
        CANCEL_MEETING_CLICK("NTB_Native_Click_TransferCancel"),
        ADD_MEETING_TO_CALENDAR("NTB_Native_Click_Fake_Prepare_Card_Calendar"),
        CANCEL_MEETING_HOLD_VIEW_WAIT_CASHBACK("NTB_Native_View_Cancel_Wait_Cashback"),
        CANCEL_MEETING_HOLD_CLICK_WAIT_CASHBACK("NTB_Native_Click_Cancel_Transfer_Cashback"),
        CANCEL_MEETING_HOLD_CLICK_CANCEL_CASHBACK("NTB_Native_Click_Cancel_Final_Cashback"),
        CANCEL_MEETING_HOLD_VIEW_WAIT_DELIVERY("NTB_Native_View_Cancel_Wait_Delivery"),
        CANCEL_MEETING_HOLD_CLICK_WAIT_DELIVERY("NTB_Native_Click_Cancel_Transfer_Delivery"),
        CANCEL_MEETING_HOLD_CLICK_CANCEL_DELIVERY("NTB_Native_Click_Cancel_Final_Delivery");

        override val eventValue: String
            get() = value
    }

    /**
     * A single submit event whose string uses a FORM_DC prefix, unlike every other group here.
     */
    enum class SubmitEvent(val value: String): AnalyticsEvent {
        ON_SUBMIT("FORM_DC_NTB_SUBMIT_LEAD");

        override val eventValue: String
            get() = value
    }

    /**
     * Cross-sell offer on the native form: one view event and one product click.
     */
    enum class XSellEvent(val value: String): AnalyticsEvent {
        VIEW_NATIVE_X_SELL("NTB_Native_NF_View_Xsell"),
        PRODUCT_CLICK("NTB_Native_NF_Click_Xsell");

        override val eventValue: String
            get() = value
    }

    /**
     * Catalog events; PRODUCT_OPEN maps to a View string and PRODUCT_ACTIVATE to a Click string,
     * so the view versus click split follows the string, not the constant name.
     */
    enum class XSellCatalogEvent(val value: String): AnalyticsEvent {
        X_SELL_CATALOG("NTB_Native_View_Catalog"),
        X_SELL_CATALOG_PRODUCT_OPEN("NTB_Native_View_Product"),
        X_SELL_CATALOG_PRODUCT_ACTIVATE("NTB_Native_Click_Product");

        override val eventValue: String
            get() = value
    }

    /**
     * Promo card events: PROMO_ACTION reports the order click and PROMO_VIEW the card view.
     */
    enum class PromoEvent(val value: String): AnalyticsEvent {
        PROMO_ACTION("NTB_Native_Click_Order_Cashback_Card"),
        PROMO_VIEW("NTB_Native_View_Order_Cashback_Card");

        override val eventValue: String
            get() = value
    }
}
