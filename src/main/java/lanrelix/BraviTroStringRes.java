/*
 * Holds twelve int ids whose values rise by one down the list, from 2132021466 to 2132021477. The
 * fields are not final, so they are not compile-time constants and cannot serve as switch case
 * labels.
 */
package lanrelix;

public abstract class BraviTroStringRes {

    public static int brilavik_amount = 2132021466;

    public static int brilavik_back_to_account = 2132021467;

    public static int brilavik_continue = 2132021468;

    public static int brilavik_from = 2132021469;

    public static int brilavik_recipient = 2132021470;

    public static int brilavik_recipient_message = 2132021471;

    public static int brilavik_symbols_left = 2132021472;

    public static int brilavik_to_other = 2132021473;

    public static int brilavik_transfer_completed_title = 2132021474;

    public static int brilavik_transfer_digital_rubles = 2132021475;

    public static int brilavik_transfer_error_subtitle = 2132021476;

    public static int brilavik_transfer_error_title = 2132021477;
}
