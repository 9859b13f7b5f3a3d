/*
 * Walks the account client through its state machine against a local custom server. The tests
 * cover initializing, OAuth sign-in, access tokens, a second device signed in with a code the
 * first one authorizes, and sending a tab. They also cover saving to JSON and restoring,
 * disconnecting, and the errors for wrong flows and for auth or network problems. processEvent
 * returns the new FxaState, so most steps assert on its result.
 */
package mozilla.appservices.fxaclient

import mozilla.appservices.sync15.DeviceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class FirefoxAccountTest {
    private val config = FxaConfig(FxaServer.Custom("http://localhost:3030"), "client", "http://localhost:3030/done")
    private val phone = DeviceConfig("Phone", DeviceType.MOBILE, listOf(DeviceCapability.SEND_TAB))
    private val laptop = DeviceConfig("Laptop", DeviceType.DESKTOP, listOf(DeviceCapability.SEND_TAB))

    /**
     * Starts a sign-in, checks that the authorization URL carries the client id, and returns its
     * state parameter. That is the text after "state=" up to the next '&', or to the end if state
     * comes last; completing the flow needs this value back.
     */
    private fun beginOAuth(account: FirefoxAccount): String {
        val url = (account.processEvent(FxaEvent.BeginOAuthFlow(listOf("profile"), "test")) as FxaState.Authenticating).oauthUrl
        assertTrue(url, url.startsWith("http://localhost:3030/authorization?client_id=client&"))
        return url.substringAfter("state=").substringBefore('&')
    }

    // Signs a new account in as the user who typed email on the sign-in page.
    private fun connected(email: String, device: DeviceConfig = phone): FirefoxAccount {
        val account = FirefoxAccount(config)
        // A fresh account reports Disconnected once initialized with a device.
        assertEquals(FxaState.Disconnected, account.processEvent(FxaEvent.Initialize(device)))
        assertEquals(FxaState.Connected, account.processEvent(FxaEvent.CompleteOAuthFlow(email, beginOAuth(account))))
        return account
    }

    @Test
    fun signInSendATabSaveRestoreAndDisconnect() {
        val first = connected("ann@example.com")
        val profile = first.getProfile(false)
        assertEquals("ann@example.com", profile.email)
        val token = first.getAccessToken("profile", null)
        // Asking again with 60 returns the cached token; only after the cache is cleared does a
        // new token string appear.
        assertEquals(token, first.getAccessToken("profile", 60))
        first.clearAccessTokenCache()
        assertNotEquals(token.token, first.getAccessToken("profile", null).token)

        // A second account of the same user, signed in with a code the first one authorizes.
        val second = FirefoxAccount(config)
        second.processEvent(FxaEvent.Initialize(laptop))
        val state = beginOAuth(second)
        // The code comes from the first account's session. The second account completes its own
        // flow with it and gets the same user's profile uid and token key.
        val code = first.authorizeCodeUsingSessionToken(AuthorizationParameters("client", listOf("profile"), state))
        assertEquals(FxaState.Connected, second.processEvent(FxaEvent.CompleteOAuthFlow(code, state)))
        assertEquals(profile.uid, second.getProfile(true).uid)
        assertEquals(token.key, second.getAccessToken("profile", null).key)

        val target = second.getCurrentDeviceId()
        assertEquals(listOf("Phone", "Laptop"), first.getDevices(true).map { it.displayName })
        first.sendSingleTab(target, "Example", "https://example.com/")
        // Polling delivers the tab once, and the second poll below comes back empty.
        val tab = second.pollDeviceCommands().single() as IncomingDeviceCommand.TabReceived
        assertEquals(TabHistoryEntry("Example", "https://example.com/"), tab.payload.entries.single())
        assertEquals(first.getCurrentDeviceId(), tab.sender!!.id)
        assertEquals(listOf<IncomingDeviceCommand>(), second.pollDeviceCommands())

        // A restored account stays Uninitialized until Initialize, which goes straight to
        // Connected and keeps the device id.
        val restored = FirefoxAccount.fromJson(second.toJson())
        assertEquals(FxaState.Uninitialized, restored.getState())
        assertEquals(FxaState.Connected, restored.processEvent(FxaEvent.Initialize(laptop)))
        assertEquals(target, restored.getCurrentDeviceId())
        assertEquals("ann@example.com", restored.getProfile(false).email)

        assertEquals(FxaState.Disconnected, first.processEvent(FxaEvent.Disconnect))
        assertEquals(FxaRustAuthState.DISCONNECTED, first.getAuthState())
        // Once the first account disconnects, the second sees only its own device.
        assertEquals(listOf(target), second.getDevices(true).map { it.id })
    }

    @Test
    fun oauthFlowsRefuseAnotherStateAndCancel() {
        val account = FirefoxAccount(config)
        // Before Initialize, a token request fails with Authentication, while a profile event on a
        // disconnected account gives Other.
        assertThrows(FxaException.Authentication::class.java) { account.getAccessToken("profile", null) }
        account.processEvent(FxaEvent.Initialize(phone))
        assertThrows(FxaException.Other::class.java) { account.processEvent(FxaEvent.CallGetProfile) }

        val state = beginOAuth(account)
        // A state that doesn't match the pending flow is refused, and the account stays
        // Authenticating until the flow is cancelled.
        assertThrows(FxaException.WrongAuthFlow::class.java) {
            account.processEvent(FxaEvent.CompleteOAuthFlow("bob@example.com", state + "x"))
        }
        assertTrue(account.getState() is FxaState.Authenticating)
        assertEquals(FxaState.Disconnected, account.processEvent(FxaEvent.CancelOAuthFlow))

        val pairing = account.processEvent(FxaEvent.BeginPairingFlow("http://localhost:3030/pair#channel=1", listOf("profile"), "test"))
        val url = (pairing as FxaState.Authenticating).oauthUrl
        assertTrue(url, url.startsWith(account.getPairingAuthorityUrl()) && url.endsWith("#channel=1"))
        // Once the pairing flow has started, the state from the cancelled flow no longer completes
        // anything.
        assertThrows(FxaException.WrongAuthFlow::class.java) { account.completeOauthFlow("bob@example.com", state) }
        assertThrows(FxaException.Other::class.java) { FirefoxAccount.fromJson("{}") }
    }

    @Test
    fun authIssuesAndNetworkErrors() {
        val account = connected("cy@example.com")
        // A temporary token issue is cleared by CheckAuthorizationStatus. A permanent one further
        // down keeps AuthIssues and blocks tokens until a new OAuth flow completes.
        account.simulateTemporaryAuthTokenIssue()
        assertEquals(FxaState.AuthIssues, account.getState())
        assertEquals(FxaState.Connected, account.processEvent(FxaEvent.CheckAuthorizationStatus))

        account.simulateNetworkError()
        // The direct call throws Network, yet the CallGetProfile event right after still reports
        // Connected.
        assertThrows(FxaException.Network::class.java) { account.getProfile(true) }
        assertEquals(FxaState.Connected, account.processEvent(FxaEvent.CallGetProfile))

        account.simulatePermanentAuthTokenIssue()
        assertEquals(FxaState.AuthIssues, account.processEvent(FxaEvent.CheckAuthorizationStatus))
        assertEquals(FxaRustAuthState.AUTH_ISSUES, account.getAuthState())
        assertThrows(FxaException.Authentication::class.java) { account.getAccessToken("profile", null) }
        assertEquals(FxaState.Connected, account.processEvent(FxaEvent.CompleteOAuthFlow("cy@example.com", beginOAuth(account))))
        assertEquals("cy@example.com", account.getProfile(true).email)
    }
}
