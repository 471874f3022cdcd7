/*
 * Lists verses in a RecyclerView, with share, favorite and row clicks forwarded to an
 * OnVerseClickListener. Each row shows a verse's text in two languages and a chapter:verse label.
 * ListAdapter diffs each submitted list with VerseDiffCallback. On bind, onBindViewHolder fetches
 * both texts through LanguageProviders using the current mainLanguage and secondLanguage, and the
 * holder records its position in visibleItemIndices, which onViewRecycled trims.
 * setTvVerseArabicVisibility changes one shared flag and rebinds the recorded rows, so the
 * second-language view appears or hides.
 */
package alr.apps.quran.view.adapters

import alr.apps.quran.data.entities.VersesEntity
import alr.apps.quran.data.languages.LanguageProviders
import alr.apps.quran.databinding.ItemRecyclerViewVerseBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class VersesAdapter(
    private val itemClickListener: OnVerseClickListener,
    var mainLanguage: String,
    var secondLanguage: String,
) : ListAdapter<VersesEntity, VersesAdapter.VerseViewHolder>(VerseDiffCallback()) {

    /**
     * All holders share this flag and read it in each bind, so rows bound after a change get the
     * new state.
     */
    private var isTvVerseArabicVisible = false

    /**
     * Positions are added in bind and removed in onViewRecycled, and setTvVerseArabicVisibility
     * uses them to pick the rows to refresh.
     */
    private val visibleItemIndices: MutableList<Int> = mutableListOf()

    interface OnVerseClickListener {
        fun onShareButtonClicked(versesEntity: VersesEntity)
        fun onFavoriteButtonClicked(versesEntity: VersesEntity)
        fun onVerseClicked(versesEntity: VersesEntity)
    }

    // DiffUtil callback for comparing VersesEntity objects
    class VerseDiffCallback : DiffUtil.ItemCallback<VersesEntity>() {
        /**
         * A matching verseId marks the same row, so DiffUtil can report moves and changes rather
         * than a removal plus an insertion.
         */
        override fun areItemsTheSame(oldVerse: VersesEntity, newVerse: VersesEntity): Boolean {
            // Compare based on a unique identifier, e.g., verse ID
            return oldVerse.verseId == newVerse.verseId
        }

        override fun areContentsTheSame(oldVerse: VersesEntity, newVerse: VersesEntity): Boolean {
            // Compare contents, e.g., data equality
            return oldVerse == newVerse
        }
    }

    inner class VerseViewHolder(
        private val binding: ItemRecyclerViewVerseBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            versesEntity: VersesEntity,
            clickListener: OnVerseClickListener,
            mainVerseLanguage : String,
            secondVerseLanguage : String,
        ) {
            val chapterNumber = versesEntity.chapterId.toString()
            val verseNumber = versesEntity.verseNumber.toString()
            // Visibility is set on every bind because a recycled view keeps whatever state the
            // previous row left on it.
            binding.tvVerseArabic.visibility = if (isTvVerseArabicVisible) View.VISIBLE else View.GONE
            visibleItemIndices.add(absoluteAdapterPosition)
            binding.apply {
                // tvVerseArabic gets the second-language text and tvVerseTranslation gets the
                // main-language text.
                tvVerseArabic.text = secondVerseLanguage
                tvVerseTranslation.text = mainVerseLanguage
                // For example, chapterId 2 and verseNumber 255 give "2:255".
                tvVerseNumber.text = "$chapterNumber:$verseNumber"

                // Listeners are reattached on every bind so they capture this row's entity and not
                // the entity of a recycled row.
                btShareVerse.setOnClickListener {
                    clickListener.onShareButtonClicked(versesEntity)
                }
                btFavoriteVerse.setOnClickListener {
                    clickListener.onFavoriteButtonClicked(versesEntity)
                }
            }

            itemView.setOnClickListener {
                clickListener.onVerseClicked(versesEntity)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerseViewHolder {
        val binding = ItemRecyclerViewVerseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VerseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VerseViewHolder, position: Int) {
        val verseEntity = getItem(position)
        // The languages are read at bind time, so changing mainLanguage or secondLanguage only
        // reaches rows that are bound afterwards.
        val mainVerseLanguage = getVerseByLanguage(verseEntity, mainLanguage)
        val secondVerseLanguage = getVerseByLanguage(verseEntity, secondLanguage)

        holder.bind(verseEntity, itemClickListener, mainVerseLanguage, secondVerseLanguage)
    }

    private fun getVerseByLanguage(versesEntity: VersesEntity, language: String): String {
        return LanguageProviders.getVerseByLanguage(versesEntity, language)
    }

    override fun onViewRecycled(holder: VerseViewHolder) {
        super.onViewRecycled(holder)
        // On a MutableList<Int>, remove treats the position as a value and drops its first
        // occurrence, not the element at that index.
        visibleItemIndices.remove(holder.absoluteAdapterPosition)
    }

    fun setTvVerseArabicVisibility(isVisible: Boolean) {
        isTvVerseArabicVisible = isVisible
        // notifyItemChanged makes each recorded row rebind, and bind then applies the new flag.
        visibleItemIndices.forEach { notifyItemChanged(it) }
    }
}
