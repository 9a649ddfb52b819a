/*
 * Holds named int ids for error and title strings as public static fields that can be reassigned.
 */
package renraria;

public abstract class RenraRiaIds {
    public static int tortelix_error_button = 2132025511;
    public static int tortelix_error_card_click = 2132025512;
    public static int tortelix_error_text = 2132025513;
    public static int tortelix_title = 2132025514;
}
