/*
 * Holds the last passport main page result, registration page result and their two bitmaps in
 * memory. Each getter returns exactly what was last stored, or null if nothing was. The fields are
 * public JvmFields, so other code can read or overwrite them without going through the setters.
 */
package passport.cache

import android.graphics.Bitmap
import ru.telvoro.passportupdatingv2.data.storage.PassportCacheStorage
import ru.telvoro.passportupdatingv2.domain.entity.PassportMainPageResultEntity
import ru.telvoro.passportupdatingv2.domain.entity.PassportRegistrationPageResultEntity

class PassportCacheStorageImpl : PassportCacheStorage {

    @JvmField
    var mainPage: PassportMainPageResultEntity? = null

    @JvmField
    var registrationPage: PassportRegistrationPageResultEntity? = null

    @JvmField
    var mainPageImage: Bitmap? = null

    @JvmField
    var registrationPageImage: Bitmap? = null

    /**
     * Takes a non-null result, so this setter cannot clear the page. Only a direct write to the
     * field can.
     */
    override fun setMainPage(mainPageResult: PassportMainPageResultEntity) {
        mainPage = mainPageResult
    }

    override fun getMainPage(): PassportMainPageResultEntity? {
        return mainPage
    }

    /**
     * Accepts null, which clears the stored bitmap.
     */
    override fun setMainPageBitmap(bitmap: Bitmap?) {
        mainPageImage = bitmap
    }

    override fun getMainPageBitmap(): Bitmap? {
        return mainPageImage
    }

    override fun setRegistrationPageBitmap(bitmap: Bitmap?) {
        registrationPageImage = bitmap
    }

    /**
     * Stores the reference as given.
     */
    override fun setRegistrationPage(registrationResult: PassportRegistrationPageResultEntity) {
        this.registrationPage = registrationResult
    }

    override fun getRegistrationPage(): PassportRegistrationPageResultEntity? {
        return registrationPage
    }

    override fun getRegistrationPageBitmap(): Bitmap? {
        return registrationPageImage
    }
}
