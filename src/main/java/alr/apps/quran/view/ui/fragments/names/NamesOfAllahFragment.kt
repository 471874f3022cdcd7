/*
 * Shows a scrolling list of names read from a bundled JSON asset. Once the view exists, the asset
 * text is read and Gson parses it into NamesAdapter.NameOfAllah items. Those items go to a
 * NamesAdapter set on the binding's RecyclerView with a vertical LinearLayoutManager. A parse or
 * setup error is logged, not thrown.
 */
package alr.apps.quran.view.ui.fragments.names

import alr.apps.quran.databinding.FragmentNamesOfAllahBinding
import alr.apps.quran.utils.debug.Debug
import alr.apps.quran.view.adapters.NamesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson

class NamesOfAllahFragment : Fragment() {
  /**
   * This is nullable because the view is inflated only in onCreateView, and the safe calls below
   * skip the list when it is null.
   */
  private var binding: FragmentNamesOfAllahBinding? = null
  private val logTag = this.javaClass.simpleName
  private val debug: Debug by lazy { Debug(logTag) }
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = FragmentNamesOfAllahBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    populateTableWithNames()
  }

  private fun loadJsonFromAssets(fileName: String): String {
    return requireContext().assets.open(fileName).bufferedReader().use { it.readText() }
  }

  private fun populateTableWithNames() {
    // The asset read sits outside the try, so a missing or unreadable file throws here instead of
    // being logged.
    val jsonString = loadJsonFromAssets("allah/names.json")
    try {
      val nameOfAllahArray = Gson().fromJson(jsonString, Array<NamesAdapter.NameOfAllah>::class.java)
      val names = nameOfAllahArray.toList()
      val adapter = NamesAdapter(names)
      binding?.rvNamesOfAllah?.adapter = adapter
      binding?.rvNamesOfAllah?.layoutManager = LinearLayoutManager(requireContext())
    } catch (e: Exception) {
      debug.e("Error processing JSON: ${e.message}")
    }
  }
}
