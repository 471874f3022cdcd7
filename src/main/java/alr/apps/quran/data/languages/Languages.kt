/*
 * These string constants are the keys of LanguageMaps, and the lists below hold them in different
 * orders.
 */
package alr.apps.quran.data.languages

object Languages {
    const val ARABIC = "Arabic"
    const val ENGLISH = "English"
    const val MALAYALAM = "Malayalam"
    const val TAMIL = "Tamil"

    /**
     * Aliases MALAYALAM, so it is also a LanguageMaps key.
     */
    const val APP_LANGUAGE = MALAYALAM

    val AVAILABLE_LANGUAGES = listOf(
        MALAYALAM,
        ARABIC,
        ENGLISH,
        TAMIL
    )

    val SPINNER_CHAPTERS_MAIN = listOf(
        MALAYALAM,
        ARABIC,
        ENGLISH,
        TAMIL
    )

    val SPINNER_VERSES_MAIN = listOf(
        MALAYALAM,
        ARABIC,
        ENGLISH,
        TAMIL
    )

    /**
     * Starts with ARABIC instead of MALAYALAM.
     */
    val SPINNER_VERSES_SECOND = listOf(
        ARABIC,
        ENGLISH,
        TAMIL,
        MALAYALAM
    )
}
