/*
 * Shows memory-game cards as square image cells and reports taps by position. Every bind sets the
 * face or back image from the card state, plays an out animation, sets the image again, plays an
 * in animation, and finally dims matched cards. The adapter holds the caller's list, so card state
 * changes appear only after the adapter is notified and rebinds.
 */
package alr.apps.quran.view.adapters

import alr.apps.quran.R
import alr.apps.quran.viewmodel.MemoryGameViewModel
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class MemoryGameAdapter(
    private val cards: List<MemoryGameViewModel.Card>,
    private val onCardClick: (Int) -> Unit
) : RecyclerView.Adapter<MemoryGameAdapter.CardViewHolder>() {

    inner class CardViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val imageView = ImageView(parent.context)
        val metrics = parent.context.resources.displayMetrics
        val padding = (16 * metrics.density).toInt() // 16dp padding
        /**
         * For example, a 1080 px wide screen at density 3 gives padding 48 and a cell of (1080 -
         * 288) / 3 = 264 px square.
         */
        val cellSize = (metrics.widthPixels - padding * 6) / 3 // 6 for horizontal padding, 3 columns
        val layoutParams = RecyclerView.LayoutParams(cellSize, cellSize)
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageView.layoutParams = layoutParams
        /**
         * These values are raw pixels, not dp, so the spacing shrinks on denser screens.
         */
        imageView.setPadding(4, 0, 12, 0) // Add spacing between cells
        return CardViewHolder(imageView)
    }

    override fun getItemCount() = cards.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val card = cards[position]
        holder.imageView.setImageResource(
            if (card.isFaceUp) card.imageId else R.drawable.img_card_back
        )

        // Flip animation
        val context = holder.imageView.context
        val animOut = AnimationUtils.loadAnimation(context, R.anim.card_flip_left_out)
        val animIn = AnimationUtils.loadAnimation(context, R.anim.card_flip_right_in)

        // Chain the animations: after out, set new image and animate in
        animOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // Reapplies the image chosen from the card's state once the out animation has
                // finished.
                holder.imageView.setImageResource(
                    if (card.isFaceUp) card.imageId else R.drawable.img_card_back
                )
                animIn.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        // Alpha changes only after the in animation ends. Matched cards settle at
                        // 0.5 and all others at 1.
                        holder.imageView.alpha = if (card.isMatched) 0.5f else 1f
                    }
                })
                holder.imageView.startAnimation(animIn)
            }
        })
        // This runs on every bind, so any rebind of a card, not only a flip, replays the
        // animation.
        holder.imageView.startAnimation(animOut)

        holder.imageView.setOnClickListener {
            // Reports the position captured at bind time, which the caller uses to index its card
            // list.
            onCardClick(position)
        }
    }
}
