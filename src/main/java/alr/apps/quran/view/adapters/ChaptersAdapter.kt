/*
 * Lists chapters in a RecyclerView through ListAdapter, whose diff callback matches rows by
 * chapterId and redraws a row when equals reports the entities differ. Each bind shows the chapter
 * number in Western and Eastern Arabic digits, the Arabic names, a name resolved for
 * currentLanguage and a formatted verse count. Row taps are forwarded to the listener. The adapter
 * also keeps the adapter positions that were bound and not yet recycled.
 */
package alr.apps.quran.view.adapters

import alr.apps.quran.R
import alr.apps.quran.data.entities.ChaptersEntity
import alr.apps.quran.data.languages.LanguageProviders
import alr.apps.quran.databinding.ItemRecyclerViewChapterBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter that displays a list of chapters and invokes clicks on them.
 */
class ChaptersAdapter(
    private val itemClickListener: OnChapterClickListener,
    var currentLanguage: String,
) : ListAdapter<ChaptersEntity, ChaptersAdapter.ChapterViewHolder>(ChapterDiffCallback())
{
    /**
     * Positions are added on bind and removed on recycle, and each position appears at most once.
     */
    private val visibleItemIndices = mutableListOf<Int>()
    fun interface OnChapterClickListener {
        fun onChapterClicked(chaptersEntity: ChaptersEntity)
    }

    class ChapterViewHolder(private val binding: ItemRecyclerViewChapterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(chaptersEntity: ChaptersEntity, clickListener: OnChapterClickListener, chapterLanguage: String) {
            with(binding) {
                // For example, chapter 12 shows as "12 | ١٢".
                tvChapterId.text = formatDualNumeral(chaptersEntity.chapterId)

                tvChapterNameArabic.text = chaptersEntity.nameArabic
                tvChapterArabic.text = chaptersEntity.arabic
                tvChapterLanguage.text = chapterLanguage

                tvTotalVerses.text = itemView.context.getString(R.string.chaptersFrag_versesFormat, chaptersEntity.totalVerses)
            }

            // The listener is reset on every bind, so a recycled row reports the entity currently
            // bound to it.
            itemView.setOnClickListener {
                clickListener.onChapterClicked(
                    chaptersEntity
                )
            }
        }

        private fun formatDualNumeral(number: Int): String {
            return "$number | ${arabicNumeral(number)}"
        }

        /**
         * Maps each decimal digit character to the entry at that index in arabicDigits.
         * Precondition: number is non-negative, since '-' cannot be parsed as a digit.
         */
        private fun arabicNumeral(number: Int): String {
            val arabicDigits: CharArray = charArrayOf('٠', '١', '٢', '٣', '٤', '٥', '٦', '٧', '٨', '٩')

            return number.toString().map { arabicDigits[it.toString().toInt()] }.joinToString(separator = "")
        }

        private fun isWesternNumeralSystem(): Boolean {
            return (Character.getNumericValue('0') == 0)
        }
    }

    class ChapterDiffCallback : DiffUtil.ItemCallback<ChaptersEntity>() {
        override fun areItemsTheSame(oldChapter: ChaptersEntity, newChapter: ChaptersEntity): Boolean {
            return oldChapter.chapterId == newChapter.chapterId
        }

        override fun areContentsTheSame(oldChapter: ChaptersEntity, newChapter: ChaptersEntity): Boolean {
            // Compares with equals, so any difference that equals detects makes DiffUtil rebind
            // the row.
            return oldChapter == newChapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemRecyclerViewChapterBinding.inflate(inflater, parent, false)
        return ChapterViewHolder(binding)
    }

    override fun onViewRecycled(holder: ChapterViewHolder) {
        super.onViewRecycled(holder)
        visibleItemIndices.remove(holder.bindingAdapterPosition)
    }

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        val item = getItem(position)
        // The name is looked up on each bind, so a change to currentLanguage shows only on rows
        // bound after the change.
        val chapterNameByLanguage = LanguageProviders.getChapterNameByLanguage(item, currentLanguage)
        holder.bind(item, itemClickListener, chapterNameByLanguage)
        val index = holder.bindingAdapterPosition
        // NO_POSITION is skipped and duplicates are not added.
        if (index != RecyclerView.NO_POSITION && !visibleItemIndices.contains(index)) {
            visibleItemIndices.add(index)
        }
    }
}
