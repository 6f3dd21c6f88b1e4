package jp.lorvavo.evredex.mangapf.usecase

import android.os.Looper
import org.robolectric.RuntimeEnvironment

import apiserver.ApiServer

import jp.lorvavo.evredex.mangapf.model.auth.AccessToken

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The access token as the app gets it at first start and renews it, kept in its preferences. */
@RunWith(RobolectricTestRunner::class)
class AuthTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startApiStandIn() {
            // on the port whose address the pom gives the app (mangapf.api.base)
            ApiServer.startForRun()
        }
    }

    /** Runs the main looper until the callback has been called (the call itself runs on the io pool). */
    private fun await(call: ((Auth.ApiResponse<AccessToken>) -> Unit) -> Unit): Auth.ApiResponse<AccessToken> {
        var response: Auth.ApiResponse<AccessToken>? = null
        call { response = it }
        val end = System.currentTimeMillis() + 10_000
        while (response == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return response!!
    }

    @Test
    fun firstStartStoresAnIssuedTokenAndReissueKeepsTheUser() {
        val context = RuntimeEnvironment.getApplication()
        assertNull(Auth.getPrefAccessToken(context))

        val issued = await { Auth.initAccessToken(context, it) }.body!!
        val stored = Auth.getPrefAccessToken(context)!!
        assertEquals(issued.accessToken, stored.accessToken)
        assertNotNull(stored.mid)

        val reissued = await { Auth.reissueAccessToken(context, it) }.body!!
        assertNotEquals(issued.accessToken, reissued.accessToken)
        assertEquals(stored.mid, Auth.getPrefAccessToken(context)!!.mid)
        assertEquals(reissued.accessToken, Auth.getPrefAccessToken(context)!!.accessToken)
    }
}
