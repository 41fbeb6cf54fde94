/*
 * Extends ImageView with a call that hands the url to Coil's load().
 */
package app.util

import android.widget.ImageView
import coil.load

/**
 * Loads the image at url into this view; a null url clears it.
 */
fun ImageView.loadUrl(url: String?) {
    load(url)
}
