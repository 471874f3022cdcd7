/*
 * Attaches a scroll listener that slides a bar view up out of sight once downward scrolling adds
 * up past a threshold, and back in after enough upward scrolling. The running total resets after
 * each animation starts, so the next toggle needs a fresh run of scrolling.
 */
package alr.apps.quran.view.ui.fragments.audio

import android.view.View
import androidx.recyclerview.widget.RecyclerView

object AnimationHelper {
    fun hideBarOnScroll(recyclerView: RecyclerView, container: View, hideThreshold: Int = 100, showThreshold: Int = -100, animationDuration: Long = 300
    ) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var accumulatedScroll = 0
            override fun onScrolled(recyclerView: RecyclerView, horizontalScroll: Int, verticalScroll: Int) {
                super.onScrolled(recyclerView, horizontalScroll, verticalScroll)
                // Downward scrolling adds a positive amount and upward a negative one. With the
                // defaults, three downward moves of 40 px reach 120, which passes 100 and triggers
                // the hide.
                accumulatedScroll += verticalScroll

                // Slide the bar out when scrolling down past the threshold, back in when scrolling up
                if (accumulatedScroll > hideThreshold && container.translationY == 0f) {
                    container.animate().translationY(-container.height.toFloat()).setDuration(animationDuration).start()
                    accumulatedScroll = 0
                } else if (accumulatedScroll < showThreshold && container.translationY == -container.height.toFloat()) {
                    container.animate().translationY(0f).setDuration(animationDuration).start()
                    accumulatedScroll = 0
                }
            }
        })
    }
}
