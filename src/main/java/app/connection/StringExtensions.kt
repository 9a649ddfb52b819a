package app.connection

import android.content.Context

/** The string itself, or null when it is null or empty. */
fun String?.nullIfEmpty(): String? = StringUtils.nullIfEmpty(this)

/** This URL and [path] joined by exactly one slash, e.g. "https://host/" + "/a.jpg" gives "https://host/a.jpg". */
fun String.joinUrl(path: String): String = trimEnd('/') + "/" + path.trimStart('/')

/** True when the string has text (not null and not blank). */
fun String?.isValid(): Boolean = StringUtils.isValid(this)

/** Text of the bundled asset [fileName], read as UTF-8. */
fun Context.readFileAsString(fileName: String): String = StringUtils.readAssetText(this, fileName)
