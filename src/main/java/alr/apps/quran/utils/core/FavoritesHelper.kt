/*
 * Logs favorite changes and forwards them to PreferenceHelper, which stores each favorite id as a
 * boolean key in its own preferences file.
 */
package alr.apps.quran.utils.core

import alr.apps.quran.utils.debug.Debug

class FavoritesHelper(private val preferenceHelper: PreferenceHelper) {
    private val logTag = javaClass.simpleName
    private val debug = Debug(logTag)

    fun addFavorite(id: String) {
        debug.v("Adding favorite $id")
        preferenceHelper.addFavorite(id)
    }

    fun removeFavorite(id: String) {
        debug.v("Removing favorite $id")
        preferenceHelper.removeFavorite(id)
    }

    fun isFavorite(id: String): Boolean {
        return preferenceHelper.isFavorite(id)
    }
}
