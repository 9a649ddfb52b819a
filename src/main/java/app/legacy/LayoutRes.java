/*
 * Maps each layout name to an integer value held in a public static field. The class is abstract
 * and declares no abstract members, so it works only as a holder of values and cannot be
 * instantiated directly.
 */
package app.legacy;

/**
 * Layout resource constants.
 */
public abstract class LayoutRes {

	/**
	 * These fields are static but not final, so they are not compile-time constants. Reads are
	 * resolved at run time instead of being inlined into callers, and any code with access can
	 * reassign them. The values rise strictly in declaration order, so no two names share a value,
	 * and a new entry needs a value distinct from all of these.
	 */
	public static int
			ac_card_details = 2131558458,
			app_act_operation = 2131558487,
			fmt_card_credit_details_info = 2131558798,
			fmt_card_credit_details_service = 2131558799,
			fmt_card_credit_history = 2131558800,
			fmt_card_credit_period_history = 2131558801,
			fmt_card_debit_details_info = 2131558802,
			fmt_choice_pay = 2131558803,
			fmt_choose_period = 2131558804,
			fmt_coming_soon = 2131558805,
			fmt_loan_repayment = 2131558812,
			fmt_open_card = 2131558813,
			fmt_open_card_fragment_manager = 2131558814,
			fmt_payments_card = 2131558815,
			fmt_payments_card_debit_block = 2131558816,
			fmt_walkin_creditcard_form = 2131558818,
			legacy_brarera_button_view = 2131558839,
			organisation_suggestion_item = 2131558998,
			suggest_item = 2131559227,
			view_account_evlaren_status = 2131559284,
			view_card_credit_header_section = 2131559289,
			view_card_credit_insurance_item = 2131559290,
			view_card_credit_period_history = 2131559291,
			view_card_details_service = 2131559292,
			view_card_not_activated = 2131559293,
			view_choice_pay = 2131559294,
			view_line_histogramm = 2131559295,
			view_one_click_card_selector = 2131559296,
			view_one_click_delivery_information = 2131559297,
			view_one_click_delivery_information_v2 = 2131559298,
			view_oneclick_actual_address = 2131559299,
			view_oneclick_confirmation_type = 2131559300,
			view_oneclick_delivery_address = 2131559301,
			view_oneclick_employment_type = 2131559302,
			view_oneclick_job_company = 2131559303,
			view_oneclick_job_salary = 2131559304,
			view_oneclick_more_details = 2131559305,
			view_oneclick_name = 2131559306,
			view_oneclick_passport = 2131559307,
			view_oneclick_walkin_family_info = 2131559308,
			view_oneclick_walkin_job = 2131559309,
			view_open_card_item = 2131559310,
			view_payment_system = 2131559311,
			view_payments_card = 2131559312,
			view_payments_card_debit_block = 2131559313,
			view_payments_header = 2131559314,
			view_payments_item = 2131559315,
			view_spinner_statement_drop_down = 2131559316,
			view_statement = 2131559317,
			view_statement_periodic = 2131559318,
			view_statement_summary = 2131559319,
			view_toolbar_common = 2131559320,
			view_transaction_item = 2131559321,
			view_two_textview = 2131559322;
}
