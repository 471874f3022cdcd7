/*
 * Shows a fixed list of NameOfAllah records in a RecyclerView. onCreateViewHolder inflates one
 * item_allah_name row and wraps it in a NameViewHolder, which looks up its four TextViews once.
 * onBindViewHolder then passes the record at the row's position to bind, which writes the number,
 * name, transliteration and meaning into those views.
 */
package alr.apps.quran.view.adapters

import alr.apps.quran.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class NamesAdapter(
    private val names: List<NameOfAllah>
) : RecyclerView.Adapter<NamesAdapter.NameViewHolder>() {

    data class NameOfAllah(
        val id: Int,
        val name: String,
        val transliteration: String,
        val meaning: String
    )

    class NameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder, so a recycled row only has its text replaced in
         * bind.
         */
        private val tvID: TextView = itemView.findViewById(R.id.tvID)
        private val tvName: TextView = itemView.findViewById(R.id.tvName)
        private val tvTransliteration: TextView = itemView.findViewById(R.id.tvTransliteration)
        private val tvMeaning: TextView = itemView.findViewById(R.id.tvMeaning)

        fun bind(name: NameOfAllah) {
            // The id is turned into a String because the text property takes a CharSequence.
            tvID.text = name.id.toString()
            tvName.text = name.name
            tvTransliteration.text = name.transliteration
            tvMeaning.text = name.meaning
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_allah_name, parent, false)
        return NameViewHolder(view)
    }

    override fun onBindViewHolder(holder: NameViewHolder, position: Int) {
        holder.bind(names[position])
    }

    override fun getItemCount() = names.size
}
