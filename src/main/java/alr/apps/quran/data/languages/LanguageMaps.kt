/*
 * Maps each Languages name constant to a property reference that reads that language's text from a
 * verse or chapter entity, so callers pick a column by string key.
 */
package alr.apps.quran.data.languages

import alr.apps.quran.data.entities.ChaptersEntity
import alr.apps.quran.data.entities.VersesEntity

object LanguageMaps {
    /**
     * A lookup with an unlisted key returns null.
     */
    val mapOfVersesEntityLanguage: Map<String, (VersesEntity) -> String> = mapOf(
        Languages.MALAYALAM to VersesEntity::malayalam,
        Languages.ARABIC to VersesEntity::arabic,
        Languages.ENGLISH to VersesEntity::english,
        Languages.TAMIL to VersesEntity::tamil
    )

    val mapOfChaptersEntityLanguage: Map<String, (ChaptersEntity) -> String> = mapOf(
        Languages.MALAYALAM to ChaptersEntity::malayalam,
        Languages.ARABIC to ChaptersEntity::arabic,
        Languages.ENGLISH to ChaptersEntity::english,
        Languages.TAMIL to ChaptersEntity::tamil
    )
}
