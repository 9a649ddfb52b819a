package ru.telvoro.businessmodel.template

import android.os.Parcelable
import java.io.Serializable

/**
 * Даннные для создания шаблона операции
 */

sealed class TemplateCreateData : Parcelable, Serializable
