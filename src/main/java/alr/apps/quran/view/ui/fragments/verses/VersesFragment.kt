/*
 * Lists the verses of one chapter in a main and a second language, taken from the navigation
 * arguments. onViewCreated chooses the second language, wires the adapter, spinners and header,
 * and asks QuranViewModel for the chapter's verses. The resulting list is passed to the adapter
 * through submitList. The adapter calls back into this fragment for share, favorite and verse
 * taps. Share uses the adapter's current main language, and favorites toggle by verse id in
 * FavoritesHelper.
 */
package alr.apps.quran.view.ui.fragments.verses

import alr.apps.quran.data.db.AppDatabase
import alr.apps.quran.data.entities.VersesEntity
import alr.apps.quran.data.languages.LanguageProviders
import alr.apps.quran.data.languages.Languages
import alr.apps.quran.data.repositories.QuranRepository
import alr.apps.quran.databinding.FragmentVersesBinding
import alr.apps.quran.factory.QuranViewModelFactory
import alr.apps.quran.utils.analytics.TrackAnalytics
import alr.apps.quran.utils.core.FavoritesHelper
import alr.apps.quran.utils.core.PreferenceHelper
import alr.apps.quran.utils.debug.Debug
import alr.apps.quran.view.adapters.VersesAdapter
import alr.apps.quran.viewmodel.QuranViewModel

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

class VersesFragment : Fragment(), VersesAdapter.OnVerseClickListener {

    /**
     * Implemented by the hosting activity, which shows the chapter name as its title.
     */
    interface OnTitleChange {
        fun onTitleChange(newTitle: String)
    }

    private var _binding: FragmentVersesBinding? = null
    private val binding get() = _binding!!
    private val debug: Debug by lazy { Debug(javaClass.simpleName) }
    private val trackAnalytics: TrackAnalytics by lazy { TrackAnalytics(javaClass.simpleName) }
    private val favoritesHelper by lazy { FavoritesHelper(PreferenceHelper()) }
    /**
     * The factory lambda runs on first access, which here is in onViewCreated. By then
     * requireContext has a context to return.
     */
    private val quranViewModel: QuranViewModel by viewModels {
        QuranViewModelFactory(QuranRepository(AppDatabase.getDatabase(requireContext()).quranDao()))
    }
    private lateinit var versesAdapter: VersesAdapter
    /**
     * This is assigned in onViewCreated before anything reads it.
     */
    private lateinit var secondLanguage: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVersesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = VersesFragmentArgs.fromBundle(requireArguments())
        // The first second-language entry that differs from the main one, e.g. Arabic for Malayalam.
        secondLanguage = Languages.SPINNER_VERSES_SECOND.first { it != args.language }
        versesAdapter = VersesAdapter(this, mainLanguage = args.language, secondLanguage = secondLanguage)

        (activity as? OnTitleChange)?.onTitleChange(args.chapterName)
        binding.tvChapterName.text = args.chapterName
        binding.rvVerses.layoutManager = LinearLayoutManager(requireContext())
        binding.rvVerses.adapter = versesAdapter

        // The spinners get a lambda that reads the current secondLanguage, as well as its value at
        // this moment.
        VersesFragmentSpinner(binding, args.language, versesAdapter, { secondLanguage }, secondLanguage, requireContext(), debug).setupAllSpinners()
        VersesFragmentSetupHeader(binding, versesAdapter).setupHeaderItems()

        // The observer is registered before the fetch, so the first result reaches the adapter.
        quranViewModel.verses.observe(viewLifecycleOwner) { verses -> versesAdapter.submitList(verses) }
        // The chapter is fetched again each time the view is created.
        quranViewModel.fetchVersesForChapter(args.chapterId)
        debug.d("onViewCreated() | chapterId: ${args.chapterId} | language: ${args.language} | secondLanguage: $secondLanguage")
    }

    override fun onShareButtonClicked(versesEntity: VersesEntity) {
        trackAnalytics.event("onShareButtonClicked()")
        // The adapter holds the main language currently picked in the spinner.
        val verse = LanguageProviders.getVerseByLanguage(versesEntity, versesAdapter.mainLanguage)
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            // For example, chapter 2, verse 255 is shared as the verse text followed by "
            // (2:255)".
            putExtra(Intent.EXTRA_TEXT, "$verse (${versesEntity.chapterId}:${versesEntity.verseNumber})")
            type = "text/plain"
        }
        // A chooser with no title lets the user pick the target app each time.
        startActivity(Intent.createChooser(sendIntent, null))
    }

    override fun onFavoriteButtonClicked(versesEntity: VersesEntity) {
        trackAnalytics.event("onFavoriteButtonClicked()")
        val id = versesEntity.verseId.toString()
        // A tap toggles the favorite: an id that is already saved is removed, and any other id is
        // added.
        if (favoritesHelper.isFavorite(id)) favoritesHelper.removeFavorite(id) else favoritesHelper.addFavorite(id)
        // The log reads isFavorite again, so it shows the state after the toggle.
        debug.d("onFavoriteButtonClicked() | verseId: $id | isFavorite: ${favoritesHelper.isFavorite(id)}")
    }

    override fun onVerseClicked(versesEntity: VersesEntity) {
        // A verse tap is only logged.
        debug.d("onVerseClicked() | ${versesEntity.chapterId}:${versesEntity.verseNumber}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
