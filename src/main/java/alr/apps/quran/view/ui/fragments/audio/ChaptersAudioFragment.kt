/*
 * Shows the audio chapter list with a language spinner, a header that hides on scroll, and a
 * bottom-sheet player connected to PlaybackService through a media session. onViewCreated wires
 * the adapter, list, spinner, scroll animation and sheet, while observeData loads chapters from
 * the view model, maps them to media items in the current language and gives them to both the list
 * and the player. onStart builds a MediaController asynchronously, and the player setup and
 * playback calls are queued as listeners on that future so they run once it completes; onStop
 * detaches the view and releases the future. Tapping a chapter rebuilds the playlist in the
 * selected language, records it on MainActivity, plays from that index and expands the sheet.
 */
package alr.apps.quran.view.ui.fragments.audio

import alr.apps.quran.R
import alr.apps.quran.audio.PlaybackService
import alr.apps.quran.data.db.AppDatabase
import alr.apps.quran.data.entities.ChaptersEntity
import alr.apps.quran.data.languages.LanguageProviders
import alr.apps.quran.data.languages.Languages
import alr.apps.quran.data.repositories.QuranRepository
import alr.apps.quran.databinding.FragmentChaptersAudioBinding
import alr.apps.quran.factory.QuranViewModelFactory
import alr.apps.quran.utils.debug.Debug
import alr.apps.quran.view.adapters.ChaptersAdapter
import alr.apps.quran.view.ui.activities.main.MainActivity
import alr.apps.quran.viewmodel.QuranViewModel
import android.content.ComponentName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors

@UnstableApi
class ChaptersAudioFragment : Fragment(), ChaptersAdapter.OnChapterClickListener {
    private val debug by lazy { Debug(javaClass.simpleName) }

    private lateinit var binding: FragmentChaptersAudioBinding

    private lateinit var playerView: PlayerView

    private lateinit var sessionToken: SessionToken

    private lateinit var controllerFuture: ListenableFuture<MediaController>

    /**
     * Returns null until the future has completed, so get() is only reached on a finished future.
     */
    private val controller: MediaController?
        get() = if (controllerFuture.isDone) controllerFuture.get() else null

    private val quranViewModel: QuranViewModel by viewModels {
        QuranViewModelFactory(createRepository())
    }
    /**
     * Default used until onViewCreated reads the fragment arguments; the spinner later overwrites
     * it.
     */
    private var language = Languages.MALAYALAM

    private lateinit var chaptersAudioAdapter: ChaptersAdapter

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChaptersAudioBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Holds the media items in whatever language was current when it was last built; observeData
     * and onChapterClicked replace it, but a spinner change alone does not.
     */
    private var playlistMediaItemsFromViewModel: List<MediaItem> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playerView = binding.playerView

        // Falls back to Malayalam when there are no arguments or the "language" key is absent.
        language = arguments?.getString("language") ?: Languages.MALAYALAM

        // The fragment passes itself as the click listener, so row taps arrive at
        // onChapterClicked.
        chaptersAudioAdapter = ChaptersAdapter(this, language)

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)

        recyclerView = binding.rvChaptersAudio
        // observeData runs before the adapter is attached. This works because LiveData delivers
        // only after the view lifecycle starts, and by then setupRecyclerView has run and onStart
        // has created controllerFuture.
        observeData()
        setupRecyclerView()
        setupChaptersSpinner()
        setupHideBarAnimation()
        setupBottomSheetBehaviour()

        debug.audio("onViewCreated | language: $language")
    }

    private fun setupHideBarAnimation() {
        debug.audio("setupHideBarAnimation")
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Sum of vertical deltas since the last toggle, positive when scrolling down.
            private var accumulatedScroll = 0
            private val HIDE_THRESHOLD = 100
            private val SHOW_THRESHOLD = -100
            private val animationDuration = 300L

            override fun onScrolled(
                recyclerView: RecyclerView,
                horizontalScroll: Int,
                verticalScroll: Int
            ) {
                super.onScrolled(recyclerView, horizontalScroll, verticalScroll)
                accumulatedScroll += verticalScroll

                val containerChaptersHeader = binding.containerChaptersHeader
                when {
                    // Hides only from the fully shown position. For example, deltas of 40, 40 and
                    // 30 reach 110, which is above 100, so the header slides up by its own height
                    // and the sum resets. Mid-animation translations match neither branch, so the
                    // sum keeps growing.
                    accumulatedScroll > HIDE_THRESHOLD && containerChaptersHeader.translationY == 0f -> {
                        containerChaptersHeader.animate()
                            .translationY(-containerChaptersHeader.height.toFloat())
                            .setDuration(animationDuration)
                            .start()
                        accumulatedScroll = 0
                    }

                    // Shows again only once the header is fully hidden and more than 100 px of
                    // upward scroll have built up.
                    accumulatedScroll < SHOW_THRESHOLD && containerChaptersHeader.translationY == -containerChaptersHeader.height.toFloat() -> {
                        containerChaptersHeader.animate()
                            .translationY(0f)
                            .setDuration(animationDuration)
                            .start()
                        accumulatedScroll = 0
                    }
                }
            }
        })
    }

    private fun setupChaptersSpinner() {
        val languagesArray = Languages.SPINNER_CHAPTERS_MAIN
        debug.audio("setupChaptersSpinner | languagesArray: $languagesArray")

        ArrayAdapter(
            requireContext(),
            R.layout.item_spinner_text,
            languagesArray
        ).apply {
            binding.spinnerLanguages.adapter = this
            notifyDataSetChanged()
        }

        // indexOf gives -1 when the language is not among the spinner entries, and the spinner
        // then keeps its default selection.
        val initialPosition = languagesArray.indexOf(language)
        if (initialPosition >= 0) {
            binding.spinnerLanguages.setSelection(initialPosition)
        }

        binding.spinnerLanguages.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onNothingSelected(parent: AdapterView<*>?) {
                debug.audio("setupChaptersSpinner | onNothingSelected")
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                debug.audio("setupChaptersSpinner | onItemSelected | position: $position")
                // Indexing the same array the adapter was built from keeps the positions aligned.
                val selectedMainLanguage = languagesArray[position]
                updateLanguageAndRefreshRecyclerView(
                    recyclerView,
                    chaptersAudioAdapter,
                    selectedMainLanguage
                )
                debug.audio("setupChaptersSpinner | onItemSelected | selectedMainLanguage: $selectedMainLanguage")
            }
        }
    }

    /**
     * Updates the stored language and the adapter's language, then rebinds only the visible rows.
     * For example, with rows 3 to 9 visible it notifies 9 - 3 + 1 = 7 items starting at 3, and no
     * other rows are notified.
     */
    private fun updateLanguageAndRefreshRecyclerView(
        recyclerView: RecyclerView?,
        chaptersAdapter: ChaptersAdapter?,
        selectedMainLanguage: String
    ) {
        debug.audio("updateLanguageAndRefreshRecyclerView | selectedMainLanguage: $selectedMainLanguage")

        updateLanguage(selectedMainLanguage)
        chaptersAdapter?.currentLanguage = selectedMainLanguage

        val rvLayoutManager = recyclerView?.layoutManager
        if (rvLayoutManager is LinearLayoutManager) {
            val firstVisible = rvLayoutManager.findFirstVisibleItemPosition()
            val lastVisible = rvLayoutManager.findLastVisibleItemPosition()
            chaptersAdapter?.notifyItemRangeChanged(
                firstVisible,
                lastVisible - firstVisible + 1
            )
            debug.audio("updateLanguageAndRefreshRecyclerView | notifyItemRangeChanged")
        }
    }

    private fun updateLanguage(newLanguage: String) {
        language = newLanguage
        debug.audio("updateLanguage : $newLanguage")
    }

    override fun onStart() {
        super.onStart()
        // A new controller is built on every start and released in onStop, so the session
        // connection is held only while the fragment is started.
        initializeController()
    }

    private fun initializeController() {
        debug.audio("initializeController()")
        // The token points at this app's PlaybackService component.
        sessionToken = SessionToken(requireContext(), ComponentName(requireContext(), PlaybackService::class.java))
        controllerFuture = MediaController.Builder(requireContext(), sessionToken).buildAsync()
        // With directExecutor, setController runs on whichever thread completes the future,
        // immediately if it has already completed.
        controllerFuture.addListener({
            setController()
        }, MoreExecutors.directExecutor())
    }

    private fun setController() {
        val controller = this.controller ?: return
        // Attaching the controller makes the PlayerView's controls drive the session's player.
        playerView.player = controller
        playerView.showController()
        playerView.setDefaultArtwork(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.quran_logo,
                null
            )
        )
    }

    private fun observeData() {
        debug.audio("observeData()")
        // The fetch is requested before observing, and each later emission re-maps the playlist
        // and re-offers it to the player.
        quranViewModel.fetchAllChapters()
        quranViewModel.chapters.observe(viewLifecycleOwner) { chapters ->
            debug.audio("observeData | chapters: ${chapters.map { it.chapterId }}")

            // Uses the language at the time of emission, so the items match the spinner choice
            // made before the chapters loaded.
            playlistMediaItemsFromViewModel = chapters.map { 
                PlaylistUtils.chapterToMediaItem(requireActivity(), it, language) 
            }
            (binding.rvChaptersAudio.adapter as? ChaptersAdapter)?.submitList(chapters)
            setupPlayerWithMediaItems(playlistMediaItemsFromViewModel)
        }
    }

    private fun setupRecyclerView() {
        debug.audio("setupRecyclerView()")
        binding.rvChaptersAudio.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = chaptersAudioAdapter
        }
    }

    private fun setupPlayerWithMediaItems(mediaItems: List<MediaItem>) {
        // A listener added to an already completed future runs at once; otherwise it runs when the
        // connection finishes.
        controllerFuture.addListener({
            setController()
            // An empty player gets the list; a queue it already holds (e.g. one playing) stays.
            if (playlistMediaItemsFromViewModel.isNotEmpty() && controller?.mediaItemCount == 0) {
                debug.audio("setupPlayerWithMediaItems | playlistMediaItemsFromViewModel.isNotEmpty()")
                controller?.setMediaItems(mediaItems)
            } else {
                debug.audio("setupPlayerWithMediaItems | playlistMediaItemsFromViewModel.isEmpty() or queued")
            }
        }, MoreExecutors.directExecutor())
    }

    /**
     * Replaces the whole queue, then seeks to the chosen index at 0 ms and plays. For example, a
     * tap on the fifth chapter gives position 4 and seekTo(4, 0).
     */
    private fun playCurrentLanguageChapterAtPosition(mediaItems: List<MediaItem>, position: Int) {
        debug.audio("playChapterAtPosition | position: $position")
        controllerFuture.addListener({
            setController()
            controller?.setMediaItems(mediaItems)
            controller?.prepare()
            controller?.seekTo(position, 0)
            controller?.play()
        }, MoreExecutors.directExecutor())
    }

    override fun onChapterClicked(chaptersEntity: ChaptersEntity) {
        debug.audio("onChapterClicked | ${chaptersEntity.chapterId}")
        
        // Rebuild the playlist for the currently selected language
        playlistMediaItemsFromViewModel = quranViewModel.chapters.value?.let { chapters ->
            chapters.map { chapter ->
                PlaylistUtils.chapterToMediaItem(requireActivity(), chapter, language)
            }
        } ?: emptyList()

        // Matches the chapter id, as text, against each item's mediaId. The result is -1 when
        // nothing matches, and in that case nothing is played but the sheet still opens.
        val position = playlistMediaItemsFromViewModel.indexOfFirst { 
            it.mediaId == chaptersEntity.chapterId.toString()
        }
        
        if (position != -1) {
            // Failures while recording the chapter or queuing playback are logged and not
            // rethrown, so a tap never crashes the screen.
            try {
                debug.audio("onChapterClicked | position: $position")
                // Read by MainActivity.showWhoIsPlayingAudio to reopen this screen from the session.
                MainActivity.currentChapterId = chaptersEntity.chapterId
                MainActivity.currentChapterName = LanguageProviders.getChapterNameByLanguage(chaptersEntity, language)
                MainActivity.currentMainLanguage = language
                playCurrentLanguageChapterAtPosition(playlistMediaItemsFromViewModel, position)
            } catch (e: Exception) {
                debug.audioCatch("onChapterClicked | ${e.message}")
            }
        }
        // Runs whether or not a matching item was found.
        showBottomSheet()
    }

    private fun setupBottomSheetBehaviour() {
        // The peek height is in pixels, and true animates the change.
        bottomSheetBehavior.setPeekHeight(
            64,
            true
        )
    }

    /**
     * Sets the sheet to expanded and also returns that state constant.
     */
    private fun showBottomSheet() = BottomSheetBehavior.STATE_EXPANDED.also {
        bottomSheetBehavior.state = it
    }

    /**
     * Called by the viewModels factory when quranViewModel is first accessed, which happens in
     * observeData once the fragment is attached and requireContext is valid.
     */
    private fun createRepository(): QuranRepository {
        val database = AppDatabase.getDatabase(requireContext())
        val quranDao = database.quranDao()
        return QuranRepository(quranDao)
    }

    override fun onStop() {
        super.onStop()
        // Detaching the view first stops it from holding a controller that is about to be
        // released.
        playerView.player = null
        // releaseFuture releases the controller if it has connected and cancels the future if it
        // has not, and the next onStart builds a new one.
        MediaController.releaseFuture(controllerFuture)
    }
}
