package media

import android.os.Build
import android.os.ext.SdkExtensions
import android.provider.MediaStore

object PhotoPickerCompat {

    /**
     * How many items the system photo picker lets the user choose: the system limit where the
     * picker exists (API 33, or API 30 with SDK extension 2 or later), otherwise no limit.
     */
    @JvmStatic
    fun getPhotoPickerMaxLimit(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(
                Build.VERSION_CODES.R
            ) >= 2)
        ) MediaStore.getPickImagesMaxLimit()
        else Int.MAX_VALUE
    }
}
