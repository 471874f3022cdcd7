/*
 * Builds the main menu screen. It inflates one root layout holding four blocks and wires each
 * block's buttons so that every tap logs an analytics event before navigating. It also picks one
 * random line index that is shared by two verse asset files, so the Malayalam and Arabic share
 * buttons show lines from the same position. The block bindings come from the root binding, so
 * onCreateView must run before onViewCreated. A static flag on MainActivity decides whether the
 * entrance animations play, and the flag is cleared once they start.
 */
package alr.apps.quran.view.ui.fragments.menu

import alr.apps.quran.R
import alr.apps.quran.data.languages.Languages
import alr.apps.quran.databinding.BlockMainMenuHeaderBinding
import alr.apps.quran.databinding.BlockMainMenuPrimaryBinding
import alr.apps.quran.databinding.BlockMainMenuSecondaryBinding
import alr.apps.quran.databinding.BlockMainMenuTertiaryBinding
import alr.apps.quran.databinding.FragmentMainMenuBinding
import alr.apps.quran.utils.Animations
import alr.apps.quran.utils.analytics.TrackAnalytics
import alr.apps.quran.utils.core.PreferenceHelper
import alr.apps.quran.utils.debug.Debug
import alr.apps.quran.view.ui.activities.main.MainActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import java.io.IOException
import kotlin.random.Random

class MainMenuFragment : Fragment() {
    private val logTag = javaClass.simpleName
    private lateinit var binding: FragmentMainMenuBinding
    /**
     * The block bindings are assigned in onViewCreated, so reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bindingPrimary: BlockMainMenuPrimaryBinding
    private lateinit var bindingSecondary: BlockMainMenuSecondaryBinding
    private lateinit var bindingTertiary: BlockMainMenuTertiaryBinding
    private lateinit var bindingHeader: BlockMainMenuHeaderBinding

    private val preferenceHelper = PreferenceHelper()
    /**
     * Both helpers are created lazily on first use and tagged with this class's simple name.
     */
    private val trackAnalytics by lazy { TrackAnalytics(logTag) }
    private val debug by lazy { Debug(logTag) }
    val chapterId = 1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingHeader = binding.blockMainMenuHeader
        bindingPrimary = binding.blockMainMenuPrimary
        bindingSecondary = binding.blockMainMenuSecondary
        bindingTertiary = binding.blockMainMenuTertiary

        setupPrimaryBlock()
        setupSecondaryBlock()
        setupTertiaryBlock()

        // The flag is reset right after the animations start, so later visits to this screen skip
        // straight to the else branch.
        if (MainActivity.showAnimation) {
            startAnimations()
            MainActivity.showAnimation = false
        } else {
            // These are the same five views that startAnimations hides, set visible directly so
            // the no-animation path does not depend on their initial visibility in the layout.
            bindingHeader.root.visibility = View.VISIBLE
            bindingSecondary.btAudioArabic.visibility = View.VISIBLE
            bindingSecondary.btTextArabic.visibility = View.VISIBLE
            bindingSecondary.btShareQuoteArabic.visibility = View.VISIBLE
            bindingTertiary.root.visibility = View.VISIBLE
        }

        // Arabic and Malayalam verses
        val dailyVersePaths = listOf(
            "verses/malayalam.txt",
            "verses/arabic.txt"
        )

        // Get minimum number of lines count among all daily verse files
        val minLinesCount = getMinLinesCount(requireContext(), dailyVersePaths)

        // Generate a random number within the range of minimum lines count
        val randomLineIndex = if (minLinesCount > 0) Random.nextInt(minLinesCount) else 0

        // Show and share daily verses using the random line index
        showAndShareDailyVerses(bindingPrimary.btShareQuoteMainLanguage, dailyVersePaths[0], randomLineIndex)
        // Index 0 of the path list feeds the primary block and index 1 the Arabic button, and both
        // use the same randomLineIndex.
        showAndShareDailyVerses(bindingSecondary.btShareQuoteArabic, dailyVersePaths[1], randomLineIndex)
    }

    private fun startAnimations() {
        // Each animated view is hidden first, then handed to an Animations helper with 1000 as its
        // duration argument.
        bindingHeader.root.visibility = View.INVISIBLE
        bindingSecondary.btAudioArabic.visibility = View.INVISIBLE
        bindingSecondary.btTextArabic.visibility = View.INVISIBLE
        bindingSecondary.btShareQuoteArabic.visibility = View.INVISIBLE
        bindingTertiary.root.visibility = View.INVISIBLE

        Animations.slideAndFadeInViewFromTop(bindingHeader.root, 1000)
        Animations.slideAndFadeInViewFromLeft(bindingSecondary.btAudioArabic, 1000)
        Animations.slideAndFadeInViewFromLeft(bindingSecondary.btTextArabic, 1000)
        Animations.slideAndFadeInViewFromRight(bindingSecondary.btShareQuoteArabic, 1000)
        Animations.slideAndFadeInViewFromRight(bindingTertiary.root, 1000)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A null verse can mean the file could not be read or the index is past its last line. In that
     * case the button is blanked and disabled, so it can never share an empty or stale text. On
     * success, the click shares exactly the string shown on the button.
     */
    private fun showAndShareDailyVerses(shareButton: MaterialButton, dailyVersePath: String, randomLineIndex: Int) {
        val dailyVerse = getDailyVerseFromAssets(
            requireContext(),
            dailyVersePath,
            randomLineIndex
        )

        if (dailyVerse != null) {
            shareButton.text = dailyVerse
            shareButton.setOnClickListener {
                shareVerse(requireContext(), dailyVerse)
            }
        } else {
            debug.e("Error loading daily verse from assets")
            shareButton.text = ""
            shareButton.isEnabled = false
        }
    }


    /**
     * Each file is read in full just to count its lines. mapNotNull drops unreadable files, so the
     * minimum covers only the readable ones. For example, counts of 300 and 286 give 286, which
     * keeps every index from 0 to 285 valid in both files. If every file fails, the result is 0.
     */
    private fun getMinLinesCount(context: Context, dailyVersePaths: List<String>): Int {
        val lineCounts = dailyVersePaths.mapNotNull { path ->
            try {
                context.assets.open(path).bufferedReader().use { it.readLines().size }
            } catch (e: IOException) {
                debug.e("Error loading daily verse from assets: ${e.message}")
                null
            }
        }
        return lineCounts.minOrNull() ?: 0
    }

    private fun getDailyVerseFromAssets(
        context: Context,
        dailyVersePath: String,
        lineIndex: Int
    ): String? {
        return try {
            // The file is reopened and read again on every call. getOrNull returns null instead of
            // throwing when the index is out of range, for example index 0 on an empty file.
            context.assets.open(dailyVersePath).bufferedReader().use { it.readLines().getOrNull(lineIndex) }
        } catch (e: IOException) {
            debug.e("Error loading daily verse from assets: ${e.message}")
            null
        }
    }

    /**
     * The analytics event is logged before the chooser opens, and the chooser is given no title.
     */
    private fun shareVerse(context: Context, verse: String) {
        trackAnalytics.event("shareVerse")
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, verse)
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, null)
        context.startActivity(shareIntent)
    }

    /**
     * Each handler passes the language as a typed argument through the generated directions class,
     * so the same destination serves both languages.
     */
    private fun setupPrimaryBlock() {
        // Button to open Malayalam text chapter list
        bindingPrimary.btTextMainLanguage.setOnClickListener {
            trackAnalytics.event("btTextMainLanguage")
            val action =
                MainMenuFragmentDirections.actionMainMenuFragmentToChaptersFragment(Languages.MALAYALAM)
            findNavController().navigate(action)
        }

        // Button to open Malayalam audio chapter list
        bindingPrimary.btAudioMainLanguage.setOnClickListener {
            trackAnalytics.event("btAudioMainLanguage")
            val action =
                MainMenuFragmentDirections.actionMainMenuFragmentToChaptersAudioFragment(Languages.MALAYALAM)
            findNavController().navigate(action)
        }
    }

    private fun setupSecondaryBlock() {
        // Button to open Arabic text chapter list
        bindingSecondary.btTextArabic.setOnClickListener {
            trackAnalytics.event("btTextArabic")
            val action =
                MainMenuFragmentDirections.actionMainMenuFragmentToChaptersFragment(Languages.ARABIC)
            findNavController().navigate(action)
        }

        // Button to open Arabic audio chapter list
        bindingSecondary.btAudioArabic.setOnClickListener {
            trackAnalytics.event("btAudioArabic")
            val action =
                MainMenuFragmentDirections.actionMainMenuFragmentToChaptersAudioFragment(Languages.ARABIC)
            findNavController().navigate(action)
        }
    }

    /**
     * These two destinations are reached by raw action IDs and take no arguments.
     */
    private fun setupTertiaryBlock() {
        // Button to open the memory game
        bindingTertiary.btMemoryGame.setOnClickListener {
            trackAnalytics.event("btMemoryGame")
            findNavController().navigate(R.id.action_mainMenuFragment_to_memoryGameFragment)
        }
        // Button to open the names of Allah
        bindingTertiary.btAllahNames.setOnClickListener {
            trackAnalytics.event("btAllahNames")
            findNavController().navigate(R.id.action_mainMenuFragment_to_namesOfAllahFragment)
        }
    }

}
