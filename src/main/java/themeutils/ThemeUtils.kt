package themeutils

import android.content.Context
import app.connection.StringUtils

/** Whether this context's configuration is in night (dark) mode. */
val Context.isDarkTheme: Boolean
    get() = StringUtils.isDarkTheme(this)
