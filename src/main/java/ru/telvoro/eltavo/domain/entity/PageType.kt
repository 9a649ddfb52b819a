/*
 * Two passport page kinds, each mapped to a recognition type, a camera-screen title and a photo
 * frame; each when has no else branch, so a new constant fails compilation until every mapping
 * covers it.
 */
package ru.telvoro.eltavo.domain.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.componentholder.EltaVoDrawables
import app.componentholder.EltaVoStrings
import ru.telvoro.businessmodel.recognize.RecognitionType

enum class PageType {
    MAIN,
    REGISTRATION;


    fun getRecognitionType(): RecognitionType {
        return when (this) {
            MAIN -> RecognitionType.RuPassportMain
            REGISTRATION -> RecognitionType.RuPassportRegistration
        }
    }

    /**
     * Holds a string resource id, not text, so it must be resolved through Android resources.
     */
    @get:StringRes
    val title: Int
        get() = when (this) {
            MAIN -> EltaVoStrings.eltavo_camerascreen_title_main
            REGISTRATION -> EltaVoStrings.eltavo_camerascreen_title_registration
        }

    @get:DrawableRes
    val photoFrame: Int
        get() = when (this) {
            MAIN -> EltaVoDrawables.eltavo_photoframe_main
            REGISTRATION -> EltaVoDrawables.eltavo_photoframe_registration
        }
}
