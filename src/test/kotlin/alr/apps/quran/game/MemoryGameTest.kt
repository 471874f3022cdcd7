/*
 * Plays the memory game through its screen and also directly on MemoryGameViewModel. Card
 * positions are shuffled, so each test groups the 20 positions by imageId and taps by group. The
 * screen test advances the main looper in 50 ms frames that also draw the grid. It checks faces,
 * the move counter, the flip-back after a mismatch, the game-over dimming and the restart. The
 * second test shows that taps on face-up or matched cards count as moves but change no card.
 */
package alr.apps.quran.game

import alr.apps.quran.AppTest
import alr.apps.quran.Host
import alr.apps.quran.R
import alr.apps.quran.view.ui.fragments.game.MemoryGameFragment
import alr.apps.quran.viewmodel.MemoryGameViewModel
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class MemoryGameTest : AppTest() {
    @Test
    fun playsFromTheMainMenu() {
        val activity = Host.startMain()
        Host.tap(Host.topRoot(activity), "btMemoryGame")
        // The game screen is the primary navigation fragment of the container's child fragment
        // manager.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
            .childFragmentManager.primaryNavigationFragment as MemoryGameFragment
        // ViewModelProvider with the fragment as owner returns the model kept in that fragment's
        // store, so the card states read here follow the screen's taps.
        val game = ViewModelProvider(fragment)[MemoryGameViewModel::class.java]
        val view = fragment.requireView()
        val grid = view.findViewById<RecyclerView>(R.id.rvMemoryGame)
        val moves = view.findViewById<TextView>(R.id.btMoves)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(20, grid.adapter!!.itemCount)
        val restart = view.findViewById<View>(R.id.clRestartGame)
        fun tap(index: Int) = grid.getChildAt(index).performClick()
        // Advances the main looper in 50 ms steps and draws the grid after each step, because
        // drawing is what moves view animations on. The default 100 ms gives 2 steps, and 1000 ms
        // gives 20.
        fun frame(ms: Long = 100) = repeat((ms / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            grid.draw(Canvas(Bitmap.createBitmap(grid.width, grid.height, Bitmap.Config.ARGB_8888)))
        }
        // Returns the distinct dim states of all 20 cards. [true] means every card is dimmed,
        // [false] means none is, and two values mean a mix.
        fun dimmed() = (0 until 20).map { grid.getChildAt(it).alpha < 1f }.distinct()
        fun shown(index: Int) = shadowOf((grid.getChildAt(index) as ImageView).drawable).createdFromResId
        fun card(index: Int) = game.cards.value!![index]
        // Each group holds the positions that share one image, so pairs[i][0] and pairs[i][1]
        // match each other.
        val pairs = (0 until 20).groupBy { card(it).imageId }.values.toList()

        pairs[0].forEach(::tap)
        // There is no restart animation while the game runs; it only appears once the game is
        // over.
        assertNull(restart.animation)
        frame()
        assertTrue(pairs[0].all { card(it).isFaceUp })
        assertEquals(card(pairs[0][1]).imageId, shown(pairs[0][1]))
        assertEquals("Moves: 2", moves.text)

        // These two cards have different images. Both show their faces after one frame, and after
        // 1000 ms of frames both are face down again, showing the card back.
        tap(pairs[1][0]); tap(pairs[2][0]); frame()
        assertEquals(card(pairs[2][0]).imageId, shown(pairs[2][0]))
        frame(1000)
        assertTrue(listOf(pairs[1][0], pairs[2][0]).none { card(it).isFaceUp })
        assertEquals(R.drawable.img_card_back, shown(pairs[2][0]))

        // pairs[1][0] and pairs[2][0] are face down again, so tapping the rest group by group
        // matches every remaining pair and ends the game.
        pairs.drop(1).flatten().forEach(::tap)
        assertEquals(true, game.isGameOver.value)
        assertNotNull(restart.animation)
        frame(400)
        assertEquals(listOf(true), dimmed())

        Host.tap(view, "btRestartGame")
        frame(400)
        assertEquals("Moves: 0", moves.text)
        assertTrue(game.cards.value!!.none { it.isFaceUp || it.isMatched })
        assertEquals(listOf(false), dimmed())

        val next = (0 until 20).groupBy { card(it).imageId }.values.toList()
        tap(next[0][0]); tap(next[1][0])
        Host.tap(view, "btRestartGame")
        // The two taps above leave a mismatch pending before the restart. Card 0, tapped after the
        // restart, must still be face up once the flip-back time has passed, so the old mismatch
        // does not reach the new game.
        tap(0); frame(1000)
        assertTrue(card(0).isFaceUp)
    }

    @Test
    fun faceUpOrMatchedCardsOnlyCountAMove() {
        val game = MemoryGameViewModel()
        // isGameOver is read at the end, so it is observed here to keep it active during the
        // clicks.
        game.isGameOver.observeForever {}
        val pairs = (0 until 20).groupBy { game.cards.value!![it].imageId }.values.toList()
        fun state() = game.cards.value!!.map { it.copy() }

        pairs[0].forEach(game::onCardClicked)
        game.onCardClicked(pairs[1][0])
        // The snapshot holds copies, so the comparison shows that clicking a matched card and a
        // face-up card changed no card.
        val before = state()
        game.onCardClicked(pairs[0][0])
        game.onCardClicked(pairs[1][0])
        assertEquals(before, state())
        // The moves are two taps on the first pair, one on pairs[1], and the two clicks that
        // changed nothing: five in all.
        assertEquals(5, game.numMoves.value)

        game.onCardClicked(pairs[1][1])
        pairs.drop(2).flatten().forEach(game::onCardClicked)
        assertEquals(true, game.isGameOver.value)
    }
}
