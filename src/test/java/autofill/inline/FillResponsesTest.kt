/*
 * Checks that FillResponses.newBuilder hands out a distinct builder on each call, and that client
 * state set on a builder comes back from the built response. Robolectric supplies the Android
 * Bundle.
 */
package autofill.inline

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FillResponsesTest {
    @Test
    fun eachCallGivesANewBuilderOfFillResponses() {
        assertNotSame(FillResponses.newBuilder(), FillResponses.newBuilder())
        val state = Bundle().apply { putString("field", "username") }
        val response = FillResponses.newBuilder().setClientState(state).build()
        assertEquals("username", response.clientState!!.getString("field"))
    }
}
