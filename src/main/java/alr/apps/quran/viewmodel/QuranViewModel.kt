package alr.apps.quran.viewmodel

import alr.apps.quran.data.entities.ChaptersEntity
import alr.apps.quran.data.entities.VersesEntity
import alr.apps.quran.data.repositories.QuranRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Room runs the repository's suspend queries off the main thread, so both loads start on
 * viewModelScope's main dispatcher and set their LiveData there.
 */
class QuranViewModel(private val repository: QuranRepository) : ViewModel() {

    private val _chapters = MutableLiveData<List<ChaptersEntity>>()
    val chapters: LiveData<List<ChaptersEntity>> = _chapters

    private val _verses = MutableLiveData<List<VersesEntity>>()
    val verses: LiveData<List<VersesEntity>> = _verses

    fun fetchAllChapters() {
        viewModelScope.launch { _chapters.value = repository.getAllChapters() }
    }

    fun fetchVersesForChapter(chapterId: Int) {
        viewModelScope.launch { _verses.value = repository.getVersesForChapter(chapterId) }
    }
}
