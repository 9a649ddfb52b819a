/*
 * Static int resource ids for the two success operation format variants; the fields are not final.
 */
package app.successoperation2;

public abstract class SuccessOperationFormats {
    public static int success_operation_fmt = 2131559224;
    public static int success_operation_v2_fmt = 2131559225;
}
