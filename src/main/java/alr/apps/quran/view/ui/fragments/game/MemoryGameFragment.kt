/*
 * Shows the memory game as a three-column grid backed by MemoryGameViewModel. Card taps go to the
 * view model as indices. The view model's cards, move count and game-over LiveData are observed to
 * refresh the grid, the moves button and the restart panel. The restart button resets the game
 * through the view model.
 */
package alr.apps.quran.view.ui.fragments.game

import alr.apps.quran.R
import alr.apps.quran.databinding.FragmentMemoryGameBinding
import alr.apps.quran.utils.Animations
import alr.apps.quran.utils.analytics.TrackAnalytics
import alr.apps.quran.utils.debug.Debug
import alr.apps.quran.view.adapters.MemoryGameAdapter
import alr.apps.quran.viewmodel.MemoryGameViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

class MemoryGameFragment : Fragment() {
    private var _binding: FragmentMemoryGameBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView. Outside that span the !! throws.
     */
    private val binding get() = _binding!!
    private val debug: Debug by lazy { Debug(javaClass.simpleName) }
    private val trackAnalytics: TrackAnalytics by lazy { TrackAnalytics(javaClass.simpleName) }
    private val viewModel: MemoryGameViewModel by viewModels()

    /**
     * The adapter reads this list; each emission replaces its contents before notifying.
     */
    private val cards = mutableListOf<MemoryGameViewModel.Card>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMemoryGameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MemoryGameAdapter(cards) { index -> viewModel.onCardClicked(index) }
        binding.rvMemoryGame.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvMemoryGame.adapter = adapter

        // The view's lifecycle owner is used so observers stop when the view is destroyed, and a
        // recreated view registers fresh ones.
        viewModel.cards.observe(viewLifecycleOwner) { newCards ->
            cards.clear()
            cards.addAll(newCards)
            // The whole list is replaced on each emission, so the adapter is told every item
            // changed.
            adapter.notifyDataSetChanged()
        }
        viewModel.numMoves.observe(viewLifecycleOwner) { moves ->
            binding.btMoves.text = getString(R.string.memoryGameFrag_btNumberOfMoves, moves)
        }
        viewModel.isGameOver.observe(viewLifecycleOwner) { isGameOver ->
            debug.d("isGameOver: $isGameOver")
            // The panel fades in over 600 ms. A false value leaves it as it is.
            if (isGameOver) Animations.fancyFadeInView(binding.clRestartGame, 600)
        }
        binding.btRestartGame.setOnClickListener {
            trackAnalytics.event("btRestartGame")
            viewModel.resetGame()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released so the fragment keeps no view after its view is gone.
        _binding = null
    }
}
