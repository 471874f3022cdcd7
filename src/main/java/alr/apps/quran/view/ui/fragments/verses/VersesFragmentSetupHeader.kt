/*
 * Sets up the verses screen header. A switch tells the adapter whether to show the Arabic verse
 * text, and a scroll listener slides the header up out of view after downward scrolling and back
 * after upward scrolling. Each call to setupHeaderItems adds another scroll listener.
 */
package alr.apps.quran.view.ui.fragments.verses

import alr.apps.quran.databinding.FragmentVersesBinding
import alr.apps.quran.view.adapters.VersesAdapter
import androidx.recyclerview.widget.RecyclerView

class VersesFragmentSetupHeader(
    private val binding: FragmentVersesBinding,
    private val versesAdapter: VersesAdapter,
) {
    fun setupHeaderItems() {
        setupSwitch()
        setupHideBarAnimation()
    }

    private fun setupSwitch() {
        // The switch starts unchecked. isChecked is set before the listener is attached, so this
        // starting value is not passed to the adapter.
        binding.switchArabic.isChecked = false
        binding.switchArabic.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                versesAdapter.setTvVerseArabicVisibility(true)
            } else {
                versesAdapter.setTvVerseArabicVisibility(false)
            }
        }
    }



    private fun setupHideBarAnimation() {
        binding.rvVerses.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var accumulatedScroll = 0
            private val HIDE_THRESHOLD = 100
            private val SHOW_THRESHOLD = -100
            private val animationDuration = 300L

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                accumulatedScroll += dy

                val headerView = binding.containerVersesHeader

                // dy is summed across scroll events. Example: downward steps of 40, 40 and 30
                // reach 110, which passes the threshold of 100, and the header hides only if it is
                // fully shown. The counter resets after each animation starts.
                if (accumulatedScroll > HIDE_THRESHOLD && headerView.translationY == 0f) {
                    headerView.animate()
                        .translationY(-headerView.height.toFloat())
                        .setDuration(animationDuration)
                        .start()
                    accumulatedScroll = 0
                } else if (accumulatedScroll < SHOW_THRESHOLD && headerView.translationY == -headerView.height.toFloat()) {
                    headerView.animate()
                        .translationY(0f)
                        .setDuration(animationDuration)
                        .start()
                    accumulatedScroll = 0
                }
            }
        })
    }

}
