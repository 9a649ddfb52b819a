/*
 * Describes what the card application status screen shows, as a sealed choice between an
 * application in work and one stopped until the client acts. For an application in work, the Type
 * enum fixes the title, illustration and background colour. It also fixes the three-icon status
 * row built by progressIcons, the list of process stages and, for some types, a screen shown
 * instead of the meeting editor. DeliveryDetails adds the address and the optional date and time.
 * For a stopped application, the model carries its own subtitle resource with arguments, and a
 * type that fixes the title, the illustration and whether a second button shows.
 */
package ru.telvoro.talsara.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.productorder.ProductOrderStrings
import app.productorder.TalsaRaDrawables
import ru.telvoro.talsara.R

/**
 * Status of the card application: in work (with its stages and delivery meeting) or stopped
 * until the client acts.
 */
sealed interface ApplicationStatusModel {

    /**
     * isStubType is true for exactly the two PREPARE_CARD_STUB types. These are also the only
     * types with four process stages and an all-neutral status row. deliveryDetails may be null
     * for any type.
     */
    data class ApplicationInWorkModel(
        val type: Type,
        val deliveryDetails: DeliveryDetails?,
    ) : ApplicationStatusModel {

        /** The card is still being prepared and the status comes from the delivery info alone. */
        val isStubType: Boolean
            get() = type == Type.PREPARE_CARD_STUB_WITH_BOOKING || type == Type.PREPARE_CARD_STUB_WITHOUT_BOOKING

        /**
         * icons: the status row, each icon with its state (null: neutral, true: passed, false: not
         * yet). editingUnavailableNote: the status screen shown instead of the meeting editor.
         */
        enum class Type(
            @StringRes val titleRes: Int,
            @DrawableRes val illustrationRes: Int?,
            @ColorRes val backgroundRes: Int,
            val icons: List<Pair<Int, Boolean?>>,
            val processStages: Array<ProcessStage>,
            val editingUnavailableNote: StatusModel? = null,
        ) {
            /**
             * The application is passed; the card and meeting are not yet, and the stages are the
             * default three. This is one of only two types, with ON_WAY, that carry
             * editingUnavailableNote, so editing the meeting here leads to that status screen,
             * whose back strategy is BACK.
             */
            RECEIVED(
                ProductOrderStrings.talsara_application_status_in_progress_title,
                TalsaRaDrawables.ntb_status_in_progress_illustration,
                R.color.vienna_background_alt_primary,
                progressIcons(true, false, false),
                arrayOf(ProcessStage.DEFAULT_FIRST, ProcessStage.DEFAULT_SECOND, ProcessStage.DEFAULT_THIRD),
                StatusModel(
                    ProductOrderStrings.talsara_application_status_editing_in_progress_unavailable_title,
                    ProductOrderStrings.talsara_application_status_editing_in_progress_unavailable_subtitle,
                    ProductOrderStrings.talsara_application_status_editing_in_progress_unavailable_btn,
                    TalsaRaDrawables.ntb_status_details_unable_change_illustration,
                    StatusModel.BackNavigationStrategy.BACK,
                ),
            ),
            /**
             * Every icon in the row is passed, and all three stages are activation-specific. With
             * no note given, editingUnavailableNote stays null.
             */
            WAITING_ACTIVATION(
                ProductOrderStrings.talsara_application_status_waiting_activation_title,
                TalsaRaDrawables.talsara_status_waiting_activation_illustration,
                R.color.vienna_background_alt_primary,
                progressIcons(true, true, true),
                arrayOf(ProcessStage.WAIT_ACTIVATION_FIRST, ProcessStage.WAIT_ACTIVATION_SECOND, ProcessStage.WAIT_ACTIVATION_THIRD),
            ),
            /**
             * In the status row, the application and card are passed and the meeting is not yet.
             * The stages differ from the default set only in the middle one, ON_WAY_SECOND, which
             * keeps the card icon. Like RECEIVED, it carries a note with BACK navigation, but with
             * its own texts and illustration.
             */
            ON_WAY(
                ProductOrderStrings.talsara_application_status_on_way_title,
                TalsaRaDrawables.talsara_application_on_a_way_illustration,
                R.color.vienna_background_alt_primary,
                progressIcons(true, true, false),
                arrayOf(ProcessStage.DEFAULT_FIRST, ProcessStage.ON_WAY_SECOND, ProcessStage.DEFAULT_THIRD),
                StatusModel(
                    ProductOrderStrings.talsara_application_status_editing_on_way_unavailable_title,
                    ProductOrderStrings.talsara_application_status_editing_on_way_unavailable_subtitle,
                    ProductOrderStrings.talsara_application_status_editing_on_way_unavailable_btn,
                    TalsaRaDrawables.talsara_status_details_unable_change_now_illustration,
                    StatusModel.BackNavigationStrategy.BACK,
                ),
            ),
            /**
             * The only type without an illustration, so readers of illustrationRes must handle
             * null. Its icons match ON_WAY, but its stages are the default three.
             */
            DELIVERY_SCHEDULED(
                ProductOrderStrings.talsara_application_status_delivery_scheduled_title,
                null,
                R.color.vienna_background_alt_primary,
                progressIcons(true, true, false),
                arrayOf(ProcessStage.DEFAULT_FIRST, ProcessStage.DEFAULT_SECOND, ProcessStage.DEFAULT_THIRD),
            ),
            /**
             * Same icon states and stages as RECEIVED, and the same illustration as both stub
             * types, but with no editingUnavailableNote.
             */
            PREPARE_CARD(
                ProductOrderStrings.talsara_application_status_prepare_card_title,
                TalsaRaDrawables.ntb_status_prepare_card_illustration,
                R.color.vienna_background_alt_primary,
                progressIcons(true, false, false),
                arrayOf(ProcessStage.DEFAULT_FIRST, ProcessStage.DEFAULT_SECOND, ProcessStage.DEFAULT_THIRD),
            ),
            /**
             * All icons are neutral (null) and there are four stages. It shares its title and
             * illustration with the type below.
             */
            PREPARE_CARD_STUB_WITH_BOOKING(
                ProductOrderStrings.talsara_application_status_stub_title,
                TalsaRaDrawables.ntb_status_prepare_card_illustration,
                R.color.vienna_background_alt_primary,
                progressIcons(null, null, null),
                arrayOf(ProcessStage.STUB_FIRST, ProcessStage.STUB_SECOND, ProcessStage.STUB_THIRD, ProcessStage.STUB_FOURTH),
            ),
            /**
             * Differs from PREPARE_CARD_STUB_WITH_BOOKING only in its third stage,
             * STUB_THIRD_OPTIONAL, which keeps the calendar icon but uses another title.
             */
            PREPARE_CARD_STUB_WITHOUT_BOOKING(
                ProductOrderStrings.talsara_application_status_stub_title,
                TalsaRaDrawables.ntb_status_prepare_card_illustration,
                R.color.vienna_background_alt_primary,
                progressIcons(null, null, null),
                arrayOf(ProcessStage.STUB_FIRST, ProcessStage.STUB_SECOND, ProcessStage.STUB_THIRD_OPTIONAL, ProcessStage.STUB_FOURTH),
            );

            /** One cell of the stage list. */
            enum class ProcessStage(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int) {
                /**
                 * DEFAULT_FIRST to DEFAULT_THIRD form the stage list of RECEIVED,
                 * DELIVERY_SCHEDULED and PREPARE_CARD. ON_WAY reuses the first and third around
                 * ON_WAY_SECOND.
                 */
                DEFAULT_FIRST(R.drawable.vienna_icon_doc, ProductOrderStrings.talsara_application_status_default_first_process_stage),
                DEFAULT_SECOND(R.drawable.vienna_icon_card, ProductOrderStrings.talsara_application_status_default_second_process_stage),
                DEFAULT_THIRD(R.drawable.vienna_icon_pin_2, ProductOrderStrings.talsara_application_status_default_third_process_stage),
                ON_WAY_SECOND(R.drawable.vienna_icon_card, ProductOrderStrings.talsara_application_status_on_way_second_process_stage),
                /**
                 * Used only by WAITING_ACTIVATION, in this order.
                 */
                WAIT_ACTIVATION_FIRST(R.drawable.vienna_icon_card, ProductOrderStrings.talsara_application_status_wait_activation_first_process_stage),
                WAIT_ACTIVATION_SECOND(R.drawable.vienna_icon_doc_verified, ProductOrderStrings.talsara_application_status_wait_activation_second_process_stage),
                WAIT_ACTIVATION_THIRD(R.drawable.vienna_icon_checkmark, ProductOrderStrings.talsara_application_status_wait_activation_third_process_stage),
                /**
                 * The STUB entries serve only the two stub types. STUB_FIRST, STUB_SECOND and
                 * STUB_FOURTH share their icons with DEFAULT_FIRST, DEFAULT_SECOND and
                 * DEFAULT_THIRD.
                 */
                STUB_FIRST(R.drawable.vienna_icon_doc, ProductOrderStrings.talsara_application_status_stub_first_stage_title),
                STUB_SECOND(R.drawable.vienna_icon_card, ProductOrderStrings.talsara_application_status_stub_second_stage_title),
                STUB_THIRD(R.drawable.vienna_icon_calendar, ProductOrderStrings.talsara_application_status_stub_third_stage_title),
                STUB_THIRD_OPTIONAL(R.drawable.vienna_icon_calendar, ProductOrderStrings.talsara_application_status_stub_third_optional_stage_title),
                STUB_FOURTH(R.drawable.vienna_icon_pin_2, ProductOrderStrings.talsara_application_status_stub_fourth_stage_title),
            }
        }

        /**
         * Where and when the card is handed over. isEditorIconVisible: the address may be edited
         * from the status screen.
         */
        data class DeliveryDetails(
            val address: String,
            val isEditorIconVisible: Boolean,
            val date: DateModel?,
            val time: TimeModel?,
        )

        /** Zero-based indices: Monday is 0, January is 0. */
        data class DateModel(
            val weekDayIndex: Int,
            val day: Int,
            val monthIndex: Int,
        )

        /**
         * Both bounds are kept as plain strings; nothing here parses them or checks that timeFrom
         * comes before timeTo.
         */
        data class TimeModel(
            val timeFrom: String,
            val timeTo: String,
        )
    }

    /**
     * The application waits for the client. subtitleArguments fill the subtitle's placeholders.
     */
    data class ApplicationNotInWorkModel(
        @StringRes val subtitleRes: Int,
        val type: Type,
        val subtitleArguments: Array<String> = emptyArray(),
    ) : ApplicationStatusModel {

        /**
         * Unlike the in-work type, illustrationRes is never null here. The subtitle is not part of
         * the type; it comes from the model, with its arguments.
         */
        enum class Type(
            @StringRes val titleRes: Int,
            @DrawableRes val illustrationRes: Int,
            val hasSecondaryBtn: Boolean,
        ) {
            /**
             * The only type with hasSecondaryBtn set to true.
             */
            NOT_REACHABLE_BY_PHONE(
                ProductOrderStrings.talsara_application_status_not_reachable_by_phone_title,
                TalsaRaDrawables.ntb_status_unable_reach_by_phone_illustration,
                true,
            ),
            WILL_CALL_TO_SPECIFY_DETAILS(
                ProductOrderStrings.talsara_application_status_will_call_to_specify_details_title,
                TalsaRaDrawables.ntb_status_will_call_to_specify_illustration,
                false,
            ),
        }
    }
}

/** The status row: application, card, meeting. */
private fun progressIcons(application: Boolean?, card: Boolean?, meeting: Boolean?): List<Pair<Int, Boolean?>> =
    listOf(
        R.drawable.vienna_icon_doc to application,
        R.drawable.vienna_icon_card to card,
        R.drawable.vienna_icon_calendar to meeting,
    )
