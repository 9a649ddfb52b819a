/*
 * Static int view ids, one for each of the four ElviNex transfer item kinds.
 */
package app.elvinex;

public abstract class TransferItemLayoutIds {

    public static int qrLayout = 2131363734;
    public static int cardNumberLayout = 2131362220;
    public static int phoneNumberLayout = 2131363580;
    public static int accountLayout = 2131361850;
}
