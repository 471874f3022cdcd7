/*
 * Shows short transient messages, either as a Toast tied to a Context or as a Material Snackbar
 * anchored to a View, both defaulting to the short duration.
 */
package alr.apps.quran.utils.toast

import android.content.Context
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

object ToastUtil {

    private const val DEFAULT_DURATION = Toast.LENGTH_SHORT

    fun showToast(context: Context, message: String, duration: Int = DEFAULT_DURATION) {
        Toast.makeText(context, message, duration).show()
    }

    fun showSnackbar(view: View, message: String, duration: Int = Snackbar.LENGTH_SHORT) {
        Snackbar.make(view, message, duration).show()
    }
}
