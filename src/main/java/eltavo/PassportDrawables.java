package eltavo;

/**
 * Static aliases for the drawable resource IDs of this feature, copied from R when the class loads.
 */
public abstract class PassportDrawables {
    public static int passport_updating_v2_passport_main_frame = R.drawable.passport_updating_v2_passport_main_frame;
    public static int passport_updating_v2_passport_registration_frame = R.drawable.passport_updating_v2_passport_registration_frame;
}
