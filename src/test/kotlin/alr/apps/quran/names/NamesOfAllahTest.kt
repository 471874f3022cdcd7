/*
 * Opens the names screen from the main menu and checks its RecyclerView against allah/names.json.
 * The adapter count must equal the array length, and every laid-out row must show its JSON
 * object's id, name, transliteration and meaning.
 */
package alr.apps.quran.names

import alr.apps.quran.AppTest
import alr.apps.quran.Host
import alr.apps.quran.R
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NamesOfAllahTest : AppTest() {
    @Test
    fun listsEveryNameWithItsNumberTransliterationAndMeaning() {
        val activity = Host.startMain()
        Host.tap(Host.topRoot(activity), "btAllahNames")
        val names = JSONArray(activity.assets.open("allah/names.json").bufferedReader().use { it.readText() })
        val list = activity.findViewById<RecyclerView>(R.id.rvNamesOfAllah)
        assertEquals(names.length(), list.adapter!!.itemCount)
        assertTrue(list.childCount > 0)
        // Only the rows that are laid out are checked. getChildAdapterPosition maps each row back
        // to its JSON index, because a child's index and its adapter position can differ.
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            val name = names.getJSONObject(list.getChildAdapterPosition(row))
            fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
            assertEquals(name.getInt("id").toString(), text(R.id.tvID))
            assertEquals(name.getString("name"), text(R.id.tvName))
            assertEquals(name.getString("transliteration"), text(R.id.tvTransliteration))
            assertEquals(name.getString("meaning"), text(R.id.tvMeaning))
        }
    }
}
