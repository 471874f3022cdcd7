/*
 * Builds QuranViewModel with the repository it was given, and throws IllegalArgumentException for
 * any other requested class.
 */
package alr.apps.quran.factory

import alr.apps.quran.data.repositories.QuranRepository
import alr.apps.quran.viewmodel.QuranViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class QuranViewModelFactory(private val repository: QuranRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check uses isAssignableFrom, so a request for ViewModel itself also gets a
        // QuranViewModel.
        if (modelClass.isAssignableFrom(QuranViewModel::class.java)) {
            return QuranViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
