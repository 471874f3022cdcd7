package alr.apps.quran

import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A test of the app under Robolectric, each on a fresh install. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun uninstall() = Host.uninstall()
}
