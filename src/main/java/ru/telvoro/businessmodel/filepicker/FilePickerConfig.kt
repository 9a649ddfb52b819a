/*
 * Holds the file picker settings, which are filled only through the nested Builder and carried
 * between Android components as a Parcelable. The Builder changes one config instance, and build
 * returns that same instance. The parcel constructor and writeToParcel must handle fields in the
 * same order: extension flag, count, size, camera, thumbnails, title resource, title, subtitle,
 * extensions list, buttons list. A null maxFileSize is written as 0 and read back as null.
 */
package ru.telvoro.businessmodel.filepicker

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

class FilePickerConfig : Parcelable {

    /**
     * Defaults to every entry from FileExtensionsEnum.all(). Setting it through
     * setAllowedExtensions also recomputes isFilesExtensions.
     */
    var allowedExtensions: List<FileExtensionsEnum> = FileExtensionsEnum.all()
        private set

    // bytes to megabytes
    val maxSizeMB: Long?
        get() = maxFileSize?.run { this / 1024 / 1024 }

    var maxFilesCount: Int = DEFAULT_FILES_COUNT
        private set

    /**
     * Size in bytes. maxSizeMB uses integer division, so the default 10485760 gives 10, and
     * 1572864 (1.5 MB) gives 1.
     */
    var maxFileSize: Long? = DEFAULT_FILE_SIZE_MB
        private set

    var isCameraItem: Boolean = true
        private set

    var hasThumbnailItems: Boolean = true
        private set

    var title: String = ""
        private set

    var subtitle: String = ""
        private set

    var buttons: List<FilePickerButtonType> = FilePickerButtonType.entries
        private set

    /**
     * True when the allowed list contains at least one entry outside FileExtensionsEnum.images. It
     * is false for an empty list or a list of images only.
     */
    var isFilesExtensions: Boolean = false
        private set

    var titleResId: Int = 0
        private set


    /**
     * Private, so instances come only from Builder or from a Parcel.
     */
    private constructor()

    /**
     * Booleans arrive as bytes, where 1 means true and anything else means false. The read order
     * must stay identical to writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        isFilesExtensions = parcel.readByte().toInt() == 1
        maxFilesCount = parcel.readInt()
        maxFileSize = getMaxSize(parcel.readLong())
        isCameraItem = parcel.readByte().toInt() == 1
        hasThumbnailItems = parcel.readByte().toInt() == 1
        titleResId = parcel.readInt()
        title = parcel.readString().orEmpty()
        subtitle = parcel.readString().orEmpty()
        val allowedList = mutableListOf<FileExtensionsEnum>()
        val buttonsList = mutableListOf<FilePickerButtonType>()

        // API 33 and above use the type-checked readList overload, and older versions fall back to
        // the class-loader-only one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readList(allowedList, FileExtensionsEnum::class.java.classLoader, FileExtensionsEnum::class.java)
            parcel.readList(buttonsList, FilePickerButtonType::class.java.classLoader, FilePickerButtonType::class.java)
        } else {
            parcel.readList(allowedList, FileExtensionsEnum::class.java.classLoader)
            parcel.readList(buttonsList, FilePickerButtonType::class.java.classLoader)
        }

        // The lists read from the parcel replace the defaults entirely, so an empty written list
        // stays empty.
        allowedExtensions = allowedList
        buttons = buttonsList
    }

    /**
     * Turns the 0 sentinel back into null, for example 0 becomes null and 5242880 stays 5242880.
     */
    @Suppress("SameParameterValue")
    private fun getMaxSize(size: Long): Long? = if (size == DEFAULT_FILE_SIZE_FOR_NOT_SET) null else size

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isFilesExtensions) 1 else 0)
        parcel.writeInt(maxFilesCount)
        // Null is stored as the 0 sentinel because Parcel has no nullable long.
        parcel.writeLong(maxFileSize ?: DEFAULT_FILE_SIZE_FOR_NOT_SET)
        parcel.writeByte(if (isCameraItem) 1 else 0)
        parcel.writeByte(if (hasThumbnailItems) 1 else 0)
        parcel.writeInt(titleResId)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeList(allowedExtensions)
        parcel.writeList(buttons)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds the Parcelable factory through this companion, which is named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<FilePickerConfig> {
        private const val DEFAULT_FILES_COUNT = 10
        private const val DEFAULT_FILE_SIZE_FOR_NOT_SET = 0L
        /**
         * 10 × 1024 × 1024 = 10485760 bytes.
         */
        private const val DEFAULT_FILE_SIZE_MB = 10L * 1024L * 1024L

        override fun createFromParcel(parcel: Parcel): FilePickerConfig {
            return FilePickerConfig(parcel)
        }

        override fun newArray(size: Int): Array<FilePickerConfig?> {
            return arrayOfNulls(size)
        }
    }

    class Builder {

        /**
         * Every setter changes this single object, and build hands it out without copying.
         */
        private val config = FilePickerConfig()

        fun setAllowedExtensions(allowedExtensions: List<FileExtensionsEnum>): Builder {
            config.allowedExtensions = allowedExtensions
            config.isFilesExtensions = allowedExtensions.firstOrNull { FileExtensionsEnum.images.contains(it).not() } != null
            return this
        }

        /**
         * В новом filepicker_v2 не используется
         */
        @Deprecated(message = "В новом filepicker_v2 не используется")
        fun setAllowedImagesExtensions(): Builder {
            config.isFilesExtensions = false
            return this
        }

        /**
         * Настройка кнопок (вкладок) в filepicker
         */
        fun setButtons(listButton: List<FilePickerButtonType>): Builder {
            config.buttons = listButton
            return this
        }

        /**
         * В новом filepicker_v2 не используется. Если нужно убрать камеру, использовать fun setButtons()
         */
        @Deprecated(message = "В новом filepicker_v2 не используется. Если нужно убрать камеру, использовать fun setButtons()")
        fun setCameraItem(isCameraItem: Boolean): Builder {
            config.isCameraItem = isCameraItem
            return this
        }

        /**
         * Если не установлен, используется DEFAULT_FILE_SIZE_MB\
         * В новом filepicker_v2 используется size != null
         */
        @Deprecated(message = "В новом filepicker_v2 используется size != null")
        fun setMaxFileSize(size: Long?): Builder {
            // This nullable overload is the only setter that can clear the limit back to null.
            config.maxFileSize = size
            return this
        }

        fun setMaxFilesCount(count: Int): Builder {
            config.maxFilesCount = count
            return this
        }

        /**
         * Заголовок в filepicker
         */
        fun setTitle(title: String): Builder {
            config.title = title
            return this
        }

        fun withDefaultTitle(): Builder {
            // Sets only titleResId and leaves any text set by setTitle(String) in place.
            config.titleResId = R.string.businessmodel_filepicker_title_default
            return this
        }

        /**
         * Подзаголовок в filepicker
         */
        fun setSubtitle(subtitle: String): Builder {
            config.subtitle = subtitle
            return this
        }

        /**
         * A non-null Long argument resolves to this overload, while a null argument goes to the
         * deprecated nullable one.
         */
        fun setMaxFileSize(size: Long): Builder {
            config.maxFileSize = size
            return this
        }

        /**
         * В новом filepicker_v2 не используется
         */
        @Deprecated("В новом filepicker_v2 не используется")
        fun setThumbnailItems(showThumbnailItems: Boolean): Builder {
            config.hasThumbnailItems = showThumbnailItems
            return this
        }

        /**
         * The Int overload stores a string resource ID, and the String overload stores literal
         * text.
         */
        fun setTitle(@StringRes resId: Int): Builder {
            config.titleResId = resId
            return this
        }

        /**
         * Returns the config as is, with no validation of counts or sizes.
         */
        fun build() = config
    }
}
