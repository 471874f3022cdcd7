/*
 * Connects two language spinners to a verses list so that picking a language redraws only the
 * verses currently on screen. setupAllSpinners must run once the binding's RecyclerView has a
 * LinearLayoutManager, because each selection casts it. Each spinner gets the same setup: an
 * adapter over its language list, a starting selection, a touch listener and a selection listener.
 * A single isUserInitiatedChange field is shared by both spinners; touches set it and the next
 * selection event clears it, so a programmatic selection only reaches the language callbacks while
 * the flag is still set.
 */
package alr.apps.quran.view.ui.fragments.verses

import alr.apps.quran.R
import alr.apps.quran.data.languages.Languages
import alr.apps.quran.databinding.FragmentVersesBinding
import alr.apps.quran.utils.debug.Debug
import alr.apps.quran.view.adapters.VersesAdapter
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Holds the current main and second languages and pushes each change into versesAdapter before
 * asking it to rebind.
 */
class VersesFragmentSpinner(
    private val binding: FragmentVersesBinding,
    private var currentMainLanguage: String,
    private val versesAdapter: VersesAdapter,
    private val getSecondLanguage: () -> String,
    private var currentSecondLanguage: String,
    private val context: Context,
    private val debug: Debug
) {

    // Flag to prevent listener from firing on initial setup
    private var isUserInitiatedChange = false

    /**
     * Both spinners share one flag, so a touch on either one enables the next selection event from
     * either spinner.
     */
    fun setupAllSpinners() {
        setupFirstSpinner()
        setupSecondSpinner()
    }

    private fun setupFirstSpinner() {
        val spinnerChapterMenu = binding.spinnerChapterMenu
        setupGenericSpinner(
            spinnerChapterMenu,
            Languages.SPINNER_VERSES_MAIN,
            currentMainLanguage
        ) { selected ->
            updateMainLanguage(selected)

            // Finding the visible range limits the rebind to rows on screen; for example, if rows
            // 3 through 8 are visible, the count is 8 - 3 + 1 = 6.
            val layoutManager = binding.rvVerses.layoutManager as LinearLayoutManager
            val start = layoutManager.findFirstVisibleItemPosition()
            val end = layoutManager.findLastVisibleItemPosition()

            versesAdapter.mainLanguage = selected
            versesAdapter.notifyItemRangeChanged(start, end - start + 1)
        }
    }

    /**
     * Stores the choice so this object keeps it, then rebinds the visible rows with the new main
     * language.
     */
    private fun updateMainLanguage(newLanguage: String) {
        currentMainLanguage = newLanguage
        versesAdapter.mainLanguage = currentMainLanguage

        val lm = binding.rvVerses.layoutManager as LinearLayoutManager
        val firstVisible = lm.findFirstVisibleItemPosition()
        val lastVisible = lm.findLastVisibleItemPosition()
        versesAdapter.notifyItemRangeChanged(firstVisible, lastVisible - firstVisible + 1)
    }

    private fun setupSecondSpinner() {
        val spinnerChapterMenuTranslation = binding.spinnerChapterMenuTranslation
        setupGenericSpinner(
            spinnerChapterMenuTranslation,
            Languages.SPINNER_VERSES_SECOND,
            getSecondLanguage()
        ) { selected ->
            updateSecondLanguage(selected)

            val layoutManager = binding.rvVerses.layoutManager as LinearLayoutManager
            val start = layoutManager.findFirstVisibleItemPosition()
            val end = layoutManager.findLastVisibleItemPosition()

            versesAdapter.secondLanguage = selected
            versesAdapter.notifyItemRangeChanged(start, end - start + 1)
        }
    }

    /**
     * Same as updateMainLanguage but for the second language. The spinner's starting value comes
     * from getSecondLanguage, not from this stored field.
     */
    private fun updateSecondLanguage(newLanguage: String) {
        currentSecondLanguage = newLanguage
        versesAdapter.secondLanguage = currentSecondLanguage

        val lm = binding.rvVerses.layoutManager as LinearLayoutManager
        val firstVisible = lm.findFirstVisibleItemPosition()
        val lastVisible = lm.findLastVisibleItemPosition()
        versesAdapter.notifyItemRangeChanged(firstVisible, lastVisible - firstVisible + 1)
    }

    /**
     * The default of defaultLanguage is used only when a caller leaves the argument out. Both
     * setup calls here pass their own value.
     */
    private fun setupGenericSpinner(
        spinner: Spinner,
        languagesArray: List<String>,
        defaultLanguage: String = Languages.MALAYALAM,
        onLanguageSelected: (String) -> Unit
    ) {
        val adapter = ArrayAdapter(context, R.layout.item_spinner_text, languagesArray)
        spinner.adapter = adapter

        adapter.notifyDataSetChanged()

        // Set selection to the given default language
        val defaultIndex = languagesArray.indexOf(defaultLanguage)
        // A language that is not in the list gives -1 from indexOf, so the spinner keeps its
        // adapter's first item and no callback runs.
        if (defaultIndex >= 0) {
            spinner.setSelection(defaultIndex)
        }

        // OnTouchListener to detect user interaction and open dropdown
        spinner.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Set flag indicating a user-initiated change is upcoming
                isUserInitiatedChange = true
                // Call performClick() to open the spinner's dropdown view
                v.performClick()
            }
            // Return false to allow the event to be passed to the default handler
            false
        }

        // Android can call this during layout for the initial setSelection. The flag is still
        // false then, so that call does nothing.
        spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    debug.v("onNothingSelected")
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Only execute logic if it was a user-initiated change
                    if (isUserInitiatedChange) {
                        // Position maps straight into languagesArray because the adapter was built
                        // from that same list in the same order.
                        val selectedLanguage = languagesArray[position]
                        onLanguageSelected(selectedLanguage)
                        debug.v(selectedLanguage)
                        // Reset flag after handling
                        isUserInitiatedChange = false
                    }
                }
            }
    }
}
