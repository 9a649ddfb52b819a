/*
 * Static int resource ids for the success operation strings; the fields are mutable, not final.
 */
package app.successoperation2;

public abstract class SuccessOperationStrings {
    public static int success_operation_done = 2132027386;
    public static int success_operation_success = 2132027387;
    public static int success_operation_v2_done = 2132027388;
}
