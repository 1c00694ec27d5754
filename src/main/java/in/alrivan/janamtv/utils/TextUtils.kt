/*
 * Copies text to the clipboard as a plain-text clip and shows a short toast. The Context extension
 * forwards to the same function.
 */
package `in`.alrivan.janamtv.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/** Puts the text on the clipboard and says so. */
fun copyText(context: Context, text: String) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText("link", text))
    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
}

/**
 * Both functions compile to a static copyText(Context, String), so the extension needs its own JVM
 * name to avoid a clash.
 */
@JvmName("copyTextFrom")
fun Context.copyText(text: String) = copyText(this, text)
