/*
 * Holds four string constants so that callers share the same key text.
 */
package `in`.alrivan.janamtv.utils

object Keys {

    const val IS_PIP_ENABLED = "~PiPEnabled~"
    const val DETAILED_FONT_SIZE = "~DetFont~"
    const val DETAILED_TITLE_SIZE = "~DetTFont~"
    const val DETAILED_LINE_SPACING = "~DetLS~"

}
