/*
 * Nine constants in increasing order: 2132083068 and 2132083069, then seven consecutive values
 * from 2132083105 to 2132083111. None is final, so switch statements cannot use them as case
 * labels.
 */
package sybeza.resources;

public abstract class SybeZaStyles {
    public static int DeleteRequestDialogButton = 2132083068;
    public static int DeleteRequestDialogTheme = 2132083069;
    public static int MortgageCalcCellStyle = 2132083105;
    public static int MortgageCellTitleStyle = 2132083106;
    public static int MortgageIconDetailCellCellStyle = 2132083107;
    public static int MortgageTextViewAutolinkStyle = 2132083108;
    public static int MortgageViennaSquircleGray = 2132083109;
    public static int MortgageViennaSquircleGreen = 2132083110;
    public static int MortgageViennaSquircleSeattle = 2132083111;
}
