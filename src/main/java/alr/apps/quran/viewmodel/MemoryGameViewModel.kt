package alr.apps.quran.viewmodel

import alr.apps.quran.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A pairs game of 20 shuffled cards; every click counts as a move, and between clicks at most one
 * unmatched card is held face-up.
 */
class MemoryGameViewModel : ViewModel() {

    // A data class to hold the state of a single card
    data class Card(
        val imageId: Int,
        var isFaceUp: Boolean = false,
        var isMatched: Boolean = false
    )

    // LiveData to hold the number of moves the user has made
    private val _numMoves = MutableLiveData(0)
    val numMoves: LiveData<Int> = _numMoves

    // LiveData to hold the list of all cards in the game
    private val _cards = MutableLiveData<List<Card>>()
    val cards: LiveData<List<Card>> = _cards

    // State to track the index of the single card that is currently face-up; nullable
    var indexOfSingleSelectedCard: Int? = null

    // Create a job and a coroutine scope to manage the coroutine's lifecycle
    private val viewModelJob = SupervisorJob()
    /**
     * The Main dispatcher lets the delayed flip-back set LiveData values, which must be set on the
     * main thread.
     */
    private val viewModelScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    // LiveData to check if the game is over
    val isGameOver: LiveData<Boolean> = _cards.map { cardList ->
        cardList.all { it.isMatched }
    }

    init {
        newGame()
    }

    private fun newGame() {
        _numMoves.value = 0
        indexOfSingleSelectedCard = null
        val images = listOf(
            R.drawable.img_card_01, R.drawable.img_card_02, R.drawable.img_card_03,
            R.drawable.img_card_04, R.drawable.img_card_05, R.drawable.img_card_06,
            R.drawable.img_card_07, R.drawable.img_card_08, R.drawable.img_card_09,
            R.drawable.img_card_10
        )
        val cardList = mutableListOf<Card>()
        // Each of the 10 images is added twice, giving 20 cards in 10 pairs before the shuffle.
        images.forEach { image ->
            cardList.add(Card(image))
            cardList.add(Card(image))
        }
        cardList.shuffle()
        _cards.value = cardList
    }

    fun resetGame() {
        // Drops a pending flip-back, which would otherwise put the old game's cards back.
        viewModelJob.cancelChildren()
        newGame()
    }

    private fun incrementMoves() {
        _numMoves.value = (_numMoves.value ?: 0) + 1
    }

    fun onCardClicked(index: Int): Boolean {
        // toMutableList copies the list but not the Card objects, so the flips below change the
        // same cards that cards.value holds; assigning the new list is what notifies observers.
        val cardList = (cards.value ?: emptyList()).toMutableList()
        // index must be within 0 until the card count (20 after newGame), or this throws.
        val card = cardList[index]
        // The move is counted before any check, so clicks on face-up or matched cards also add
        // one.
        incrementMoves()

        if (card.isFaceUp || card.isMatched) {
            return false
        }

        return if (indexOfSingleSelectedCard == null) {
            // This is the first card of a potential pair being flipped.
            flipCard(cardList, index)
            indexOfSingleSelectedCard = index
            _cards.value = cardList // Update UI immediately
            false
        } else {
            // This is the second card.
            // Avoid clicking the same single card twice.
            if (indexOfSingleSelectedCard == index) return false

            // Flip the second card to see it
            flipCard(cardList, index)

            // Now, check for a match
            val matchFound = checkForMatch(cardList, index)

            if (matchFound) {
                // It's a match! The cards stay face-up.
                cardList[index].isMatched = true
                cardList[indexOfSingleSelectedCard!!].isMatched = true
                indexOfSingleSelectedCard = null
                _cards.value = cardList
                return false // No need to flip back
            } else {
                _cards.value = cardList // Update UI immediately
                // No match. Start a coroutine to flip them back after a delay.
                viewModelScope.launch {
                    // indexOfSingleSelectedCard is read when the delay ends, not when the
                    // coroutine starts; until then it still holds the first card's index.
                    delay(1000) // 1-second delay to show the non-matching cards

                    // Flip the second card back
                    flipCard(cardList, index)

                    // Flip the first card back (using the stored index)
                    indexOfSingleSelectedCard?.let { firstIndex ->
                        flipCard(cardList, firstIndex)
                    }

                    // Reset the state for the next pair
                    indexOfSingleSelectedCard = null
                    _cards.value = cardList
                }
                // True only for a mismatched pair, whose cards turn back down after 1000 ms.
                return true // The cards will be flipped back after the delay
            }
        }
    }

    /**
     * Returns false when no first card is held.
     */
    private fun checkForMatch(cards: List<Card>, index: Int): Boolean {
        // indexOfSingleSelectedCard should not be null if we reach this point
        return indexOfSingleSelectedCard?.let { firstIndex ->
            cards[firstIndex].imageId == cards[index].imageId && firstIndex != index
        } ?: false
    }

    private fun flipCard(cards: List<Card>, index: Int) {
        cards[index].isFaceUp = !cards[index].isFaceUp
    }

    /**
     * Cancelling the job drops any pending flip-back, so it never touches the LiveData after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        // Cancel the job when the ViewModel is destroyed
        viewModelJob.cancel()
    }
}
