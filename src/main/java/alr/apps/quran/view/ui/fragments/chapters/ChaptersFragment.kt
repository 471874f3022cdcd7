package alr.apps.quran.view.ui.fragments.chapters

import alr.apps.quran.R
import alr.apps.quran.data.db.AppDatabase
import alr.apps.quran.data.entities.ChaptersEntity
import alr.apps.quran.data.languages.Languages
import alr.apps.quran.data.repositories.QuranRepository
import alr.apps.quran.databinding.FragmentChaptersMenuBinding
import alr.apps.quran.factory.QuranViewModelFactory
import alr.apps.quran.utils.analytics.TrackAnalytics
import alr.apps.quran.utils.debug.Debug
import alr.apps.quran.view.adapters.ChaptersAdapter
import alr.apps.quran.view.ui.activities.main.MainActivity
import alr.apps.quran.viewmodel.QuranViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ChaptersFragment : Fragment(), ChaptersAdapter.OnChapterClickListener {
    private var _binding: FragmentChaptersMenuBinding? = null
    lateinit var chaptersAdapter: ChaptersAdapter
    /**
     * Set only by a touch on the spinner, so onItemSelected can tell a user's pick from the
     * selection made by setSelection or the spinner's own first layout.
     */
    private var isUserInitiatedChange: Boolean = false
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window.
     */
    private val binding get() = _binding!!
    private lateinit var recyclerView: RecyclerView
    private lateinit var spinner: Spinner
    val debug: Debug by lazy { Debug(javaClass.simpleName) }
    private val trackAnalytics: TrackAnalytics by lazy { TrackAnalytics(javaClass.simpleName) }
    private var language = Languages.MALAYALAM
    private val quranViewModel: QuranViewModel by viewModels {
        // The factory runs on first access to quranViewModel (from observeData), when the fragment
        // is attached and requireContext succeeds.
        QuranViewModelFactory(createRepository())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "language" argument opens the screen once; after that the language picked in the
        // spinner, kept in MainActivity.stickLanguage, holds (e.g. back from a chapter's verses).
        if (savedInstanceState == null) arguments?.getString("language")?.let { MainActivity.stickLanguage = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChaptersMenuBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = binding.rvChaptersMenu
        spinner = binding.spinnerLanguages
        language = MainActivity.stickLanguage
        chaptersAdapter = ChaptersAdapter(this, language)

        setupRecyclerView()
        observeData()
        setupHideBarAnimation()
        setupChaptersSpinner()
        debug.d("onViewCreated() | language: $language")
    }

    private fun setupHideBarAnimation() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Sums scroll deltas since the last animation. For example, three scrolls of 40 px
            // reach 120, which passes HIDE_THRESHOLD and hides the header.
            private var accumulatedScroll = 0
            private val HIDE_THRESHOLD = 100  // The amount of scroll needed to trigger the hide animation.
            private val SHOW_THRESHOLD = -100 // The amount of scroll up needed to trigger the show animation.
            private val animationDuration = 300L // Animation duration in milliseconds.

            override fun onScrolled(recyclerView: RecyclerView, horizontalScroll: Int, verticalScroll: Int) {
                super.onScrolled(recyclerView, horizontalScroll, verticalScroll)
                accumulatedScroll += verticalScroll
                // The translationY checks below only match when the header is fully shown (0) or
                // fully hidden (-height). While an animation is running, neither branch fires and
                // the scroll keeps adding up.
                val containerChaptersHeader = binding.containerChaptersHeader
                // Check if scrolling down past the threshold.
                if (accumulatedScroll > HIDE_THRESHOLD && containerChaptersHeader.translationY == 0f) {
                    // If the bar is visible, animate it flying up and out of view.
                    containerChaptersHeader.animate()
                        .translationY(-containerChaptersHeader.height.toFloat()) // Move it up by its own height.
                        .setDuration(animationDuration)
                        .start()

                    // Reset the accumulator so the hide animation doesn't trigger repeatedly.
                    accumulatedScroll = 0
                }
                // Check if scrolling up past the threshold.
                else if (accumulatedScroll < SHOW_THRESHOLD && containerChaptersHeader.translationY == -containerChaptersHeader.height.toFloat()) {
                    // If the bar is hidden, animate it flying back down into view.
                    containerChaptersHeader.animate()
                        .translationY(0f) // Move it back to its original position.
                        .setDuration(animationDuration)
                        .start()

                    // Reset the accumulator so the show animation doesn't trigger repeatedly.
                    accumulatedScroll = 0
                }
            }
        })
    }

    private fun setupChaptersSpinner() {
        debug.d("setupChaptersSpinner() | language: $language")
        val languagesArray = Languages.SPINNER_CHAPTERS_MAIN

        val adapter = ArrayAdapter(requireContext(), R.layout.item_spinner_text, languagesArray)
        binding.spinnerLanguages.adapter = adapter

        // indexOf returns -1 when the name is absent, and the spinner then keeps its default
        // selection.
        val index = languagesArray.indexOf(language)
        if (index >= 0) {
            binding.spinnerLanguages.setSelection(index)
        }
        // Mark the next selection as user-initiated when the spinner is touched.
        binding.spinnerLanguages.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                isUserInitiatedChange = true
                v.performClick()
            }
            // Returning false leaves the touch unconsumed, so the Spinner still opens its
            // dropdown.
            false // Let the Spinner handle other touch events
        }
        binding.spinnerLanguages.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // This listener fires every time an item is selected.
                // We only want to act on user-initiated changes, not programmatic ones.
                if (isUserInitiatedChange) {
                    // Cleared after one use, so later programmatic selections are ignored until
                    // the next touch.
                    val selectedMainLanguage = languagesArray[position]
                    updateLanguageAndRefreshRecyclerView(recyclerView, chaptersAdapter, selectedMainLanguage)
                    debug.w("setupChaptersSpinner() | selectedMainLanguage: $selectedMainLanguage | language: $language")
                    // Reset the flag to prevent this from running again until the next user interaction.
                    isUserInitiatedChange = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                debug.w("onNothingSelected")
            }
        }
        debug.w("setupChaptersSpinner() -> onItemSelectedListener")
    }

    private fun updateLanguageAndRefreshRecyclerView(
        recyclerView: RecyclerView?,
        chaptersAdapter: ChaptersAdapter?,
        selectedMainLanguage: String
    ) {
        debug.w("updateLanguageAndRefreshRecyclerView($selectedMainLanguage)")
        updateLanguage(selectedMainLanguage)
        chaptersAdapter?.currentLanguage = selectedMainLanguage
        if (recyclerView?.layoutManager is LinearLayoutManager) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            // The count covers both ends of the range. For example, first 3 and last 9 refresh 7
            // rows.
            chaptersAdapter?.notifyItemRangeChanged(
                firstVisiblePosition,
                lastVisiblePosition - firstVisiblePosition + 1
            )
        }
    }

    private fun updateLanguage(language: String) {
        debug.w("updateLanguage($language)")
        this.language = language
        chaptersAdapter.currentLanguage = language

        // Refresh only the visible items.
        val layoutManager = binding.rvChaptersMenu.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // Only the visible rows are rebound. Rows scrolled in later bind with the adapter's new
        // language anyway.
        chaptersAdapter.notifyItemRangeChanged(firstVisible, lastVisible - firstVisible + 1)
        // Stored globally so onResume and later screens reopen in this language.
        MainActivity.stickLanguage = language
        debug.d("updateLanguage() | language: $language")
    }


    override fun onChapterClicked(chaptersEntity: ChaptersEntity) {
        // Handle the click on the chapter item
        trackAnalytics.event("onChapterClicked()")
        val bundle = Bundle().apply {
            putInt("chapter_id", chaptersEntity.chapterId)
            putString("chapter_name", chaptersEntity.nameArabic)
            putString("chapter_name_arabic", chaptersEntity.arabic)
            // The verses screen receives the language in effect at click time.
            putString("language", language)
        }
        findNavController().navigate(R.id.action_chaptersFragment_to_versesFragment, bundle)
        debug.d("onChapterClicked() | language: $language")

    }

    private fun setupRecyclerView() {
        binding.rvChaptersMenu.layoutManager = LinearLayoutManager(context)
        binding.rvChaptersMenu.adapter = chaptersAdapter
    }

    private fun observeData() {
        // A fetch is requested each time the view is created.
        quranViewModel.fetchAllChapters()
        // Observing with viewLifecycleOwner drops the observer in onDestroyView, before _binding
        // is cleared.
        quranViewModel.chapters.observe(viewLifecycleOwner) { chapters ->
            val adapter = binding.rvChaptersMenu.adapter
            if (adapter is ChaptersAdapter) {
                adapter.submitList(chapters)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a language changed elsewhere through stickLanguage is applied
        // here; onCreate has already made the argument the sticky language.
        updateLanguageAndRefreshRecyclerView(recyclerView ,chaptersAdapter, MainActivity.stickLanguage)
        debug.d("onResume() | language: $language | stickLanguage = ${MainActivity.stickLanguage}")

    }

    override fun onPause() {
        super.onPause()

        debug.w("onPause() | language: $language | stickLanguage = ${MainActivity.stickLanguage}")

    }
    private fun createRepository(): QuranRepository {
        val context = requireContext() // Get context in Fragment
        val dao = AppDatabase.getDatabase(context).quranDao() // Get DAO
        return QuranRepository(dao) // Create Repository instance
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released to avoid holding the old
        // view hierarchy.
        _binding = null // Prevent memory leaks
    }

}
