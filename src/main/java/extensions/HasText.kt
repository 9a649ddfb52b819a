package extensions

import app.connection.StringUtils

/** True when the text has at least one non-whitespace character (see [StringUtils.hasText]). */
fun CharSequence?.hasText(): Boolean = StringUtils.hasText(this)
