/*
 * Stands in for the maker's native account library (fxa_client) and the sign-in servers it talks
 * to. Nothing goes over the network: each server (one per base URL of a config) is a record in this
 * process of its users, their devices and the tabs sent between them, so two accounts signed in to
 * the same user see each other's devices and receive each other's tabs. Every URL is built from the
 * config's server. The sign-in web page is not rebuilt: an OAuth code that the server did not issue
 * (through authorize_code_using_session_token) is taken as the email the user signed in with there.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import mozilla.appservices.sync15.DeviceType
import mozilla.appservices.sync15.FfiConverterTypeDeviceType
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Serves the fxa_client native calls from in-process records. Each account handle is a counter
 * value wrapped as a Pointer and kept in a map, and account methods look their account up and run
 * under one lock. An FxaException sets status code 1, puts the lowered error into error_buf and
 * returns a placeholder result. Calls that act for the signed-in user go through user(): it first
 * uses up any pending simulated network error, then requires a uid and tokens that are not
 * revoked. processEvent refuses an FxaEvent that is not valid in the current FxaState before it
 * moves to the next state.
 */
internal class FxaClientLibrary : UniffiLib {
    private class Server {
        val users = HashMap<String, User>()
        // OAuth code -> (uid, state of the flow it was issued for)
        val codes = HashMap<String, Pair<String, String>>()
    }

    private class User(val uid: String, val email: String) {
        val keySecret = randomHex()
        val devices = LinkedHashMap<String, DeviceRecord>()
    }

    private class DeviceRecord(val id: String, val clientId: String) {
        var name = ""
        var type = DeviceType.UNKNOWN
        var capabilities = listOf<DeviceCapability>()
        var push: DevicePushSubscription? = null
        // sender device id -> tab
        val pending = ArrayList<Pair<String?, SendTabPayload>>()
    }

    private class Account(val server: String, val clientId: String, val redirectUri: String) {
        var state: FxaState = FxaState.Uninitialized
        var uid: String? = null
        var email: String? = null
        var sessionToken: String? = null
        var deviceId: String? = null
        var revoked = false
        var networkError = false
        var oauthState: String? = null
        var deviceConfig: DeviceConfig? = null
        var profile: Profile? = null
        val tokens = HashMap<String, AccessTokenInfo>()
        var sent = JSONArray()
        var received = JSONArray()
    }

    private val servers = HashMap<String, Server>()
    private val accounts = HashMap<Long, Account>()
    private var lastHandle = 0L

    // Runs block under the lock; an FxaException goes back through the call status.
    private inline fun <R> call(status: UniffiRustCallStatus, failed: R, block: () -> R): R = synchronized(this) {
        try {
            block()
        } catch (e: FxaException) {
            status.code = 1
            status.error_buf = FfiConverterTypeFxaError.lower(e)
            failed
        }
    }

    private inline fun <R> on(ptr: Pointer, status: UniffiRustCallStatus, failed: R, block: (Account) -> R) =
        call(status, failed) { block(accounts[Pointer.nativeValue(ptr)] ?: throw FxaException.Other("no such account")) }

    private inline fun buf(ptr: Pointer, status: UniffiRustCallStatus, block: (Account) -> RustBuffer.ByValue) =
        on(ptr, status, RustBuffer.ByValue(), block)

    private inline fun unit(ptr: Pointer, status: UniffiRustCallStatus, block: (Account) -> Unit) = on(ptr, status, Unit, block)

    private fun add(a: Account): Pointer = synchronized(this) {
        accounts[++lastHandle] = a
        Pointer(lastHandle)
    }

    private fun server(a: Account) = servers.getOrPut(a.server) { Server() }

    // A request to the sign-in server: it fails once after simulate_network_error.
    private fun request(a: Account) {
        if (a.networkError) {
            a.networkError = false
            throw FxaException.Network("simulated network error")
        }
    }

    // A request to the sign-in server on behalf of the signed-in user.
    private fun user(a: Account): User {
        request(a)
        val uid = a.uid ?: throw FxaException.Authentication("not signed in")
        if (a.revoked) throw FxaException.Authentication("the account's tokens were revoked")
        return server(a).users.getOrPut(uid) { User(uid, a.email!!) }
    }

    private fun signIn(a: Account, u: User, sessionToken: String) {
        a.uid = u.uid
        a.email = u.email
        a.sessionToken = sessionToken
        a.revoked = false
        a.profile = null
        a.tokens.clear()
    }

    private fun beginFlow(a: Account, path: String, scopes: List<String>, entrypoint: String, fragment: String = ""): String {
        val state = randomHex()
        a.oauthState = state
        return "${a.server}/$path?client_id=${enc(a.clientId)}&redirect_uri=${enc(a.redirectUri)}" +
            "&scope=${enc(scopes.joinToString(" "))}&state=$state&entrypoint=${enc(entrypoint)}$fragment"
    }

    private fun completeFlow(a: Account, code: String, state: String) {
        if (a.oauthState == null || a.oauthState != state) throw FxaException.WrongAuthFlow("no OAuth flow with state $state")
        request(a)
        val server = server(a)
        val grant = server.codes.remove(code)
        if (grant != null && grant.second != state) throw FxaException.WrongAuthFlow("the code was issued for another flow")
        val uid = grant?.first ?: UUID.nameUUIDFromBytes(code.toByteArray()).toString().replace("-", "")
        a.oauthState = null
        signIn(a, server.users.getOrPut(uid) { User(uid, code) }, randomHex())
    }

    // Registers the device as FxaEvent.Initialize configured it, or brings its capabilities up to date.
    private fun registerDevice(a: Account) {
        val config = a.deviceConfig ?: return
        val known = a.deviceId?.let { user(a).devices[it] }
        if (known != null) known.capabilities = config.capabilities
        else initializeDevice(a, config.name, config.deviceType, config.capabilities)
    }

    private fun initializeDevice(a: Account, name: String, type: DeviceType, capabilities: List<DeviceCapability>): LocalDevice {
        val id = a.deviceId ?: randomHex()
        val d = user(a).devices.getOrPut(id) { DeviceRecord(id, a.clientId) }
        d.name = name
        d.type = type
        d.capabilities = capabilities
        a.deviceId = d.id
        return local(d)
    }

    private fun device(a: Account, u: User = user(a)) =
        u.devices[a.deviceId] ?: throw FxaException.Other("this account has no device")

    private fun local(d: DeviceRecord) = LocalDevice(d.id, d.name, d.type, d.capabilities, d.push, false)

    private fun localDevice(a: Account, change: (DeviceRecord) -> Unit) =
        FfiConverterTypeLocalDevice.lower(local(device(a).also(change)))

    private fun deviceOf(d: DeviceRecord, a: Account) = Device(d.id, d.name, d.type, d.capabilities, d.id == a.deviceId)

    private fun profile(a: Account, ignoreCache: Boolean): Profile {
        a.profile?.takeIf { !ignoreCache }?.let { return it }
        val u = user(a)
        return Profile(u.uid, u.email, null, "${a.server}/avatar/${u.uid}", true).also { a.profile = it }
    }

    private fun poll(a: Account, limit: Int): List<IncomingDeviceCommand> {
        val u = user(a)
        val pending = device(a, u).pending
        val taken = pending.take(limit)
        pending.subList(0, taken.size).clear()
        return taken.map { (senderId, payload) ->
            a.received.put(JSONObject().put("flow_id", payload.flowId).put("stream_id", payload.streamId))
            IncomingDeviceCommand.TabReceived(u.devices[senderId]?.let { deviceOf(it, a) }, payload)
        }
    }

    private fun disconnect(a: Account) {
        a.uid?.let { uid -> server(a).users[uid]?.devices?.remove(a.deviceId) }
        a.uid = null
        a.email = null
        a.sessionToken = null
        a.deviceId = null
        a.oauthState = null
        a.profile = null
        a.tokens.clear()
        a.state = FxaState.Disconnected
    }

    private fun authIssues(a: Account, permanent: Boolean) {
        a.tokens.clear()
        if (permanent) a.revoked = true
        if (a.uid != null) a.state = FxaState.AuthIssues
    }

    private fun active(a: Account): Boolean {
        request(a)
        return a.uid != null && !a.revoked
    }

    private fun processEvent(a: Account, event: FxaEvent): FxaState {
        val from = a.state
        val valid = when (event) {
            is FxaEvent.Initialize -> from is FxaState.Uninitialized
            is FxaEvent.BeginOAuthFlow, is FxaEvent.BeginPairingFlow ->
                from is FxaState.Disconnected || from is FxaState.AuthIssues || from is FxaState.Authenticating
            is FxaEvent.CompleteOAuthFlow, is FxaEvent.CancelOAuthFlow -> from is FxaState.Authenticating
            is FxaEvent.CheckAuthorizationStatus -> from is FxaState.Connected || from is FxaState.AuthIssues
            is FxaEvent.CallGetProfile -> from is FxaState.Connected
            is FxaEvent.Disconnect -> true
        }
        if (!valid) throw FxaException.Other("$event is not valid in state $from")
        a.state = when (event) {
            is FxaEvent.Initialize -> {
                a.deviceConfig = event.deviceConfig
                when {
                    a.uid == null -> FxaState.Disconnected
                    a.revoked -> FxaState.AuthIssues
                    else -> FxaState.Connected.also { registerDevice(a) }
                }
            }
            is FxaEvent.BeginOAuthFlow -> FxaState.Authenticating(beginFlow(a, "authorization", event.scopes, event.entrypoint))
            is FxaEvent.BeginPairingFlow -> FxaState.Authenticating(pairingFlow(a, event.pairingUrl, event.scopes, event.entrypoint))
            is FxaEvent.CompleteOAuthFlow -> FxaState.Connected.also { completeFlow(a, event.code, event.state); registerDevice(a) }
            is FxaEvent.CancelOAuthFlow -> FxaState.Disconnected.also { a.oauthState = null }
            is FxaEvent.CheckAuthorizationStatus -> if (active(a)) FxaState.Connected else FxaState.AuthIssues
            is FxaEvent.Disconnect -> FxaState.Disconnected.also { disconnect(a) }
            is FxaEvent.CallGetProfile -> try {
                profile(a, true)
                FxaState.Connected
            } catch (e: FxaException.Authentication) {
                FxaState.AuthIssues
            }
        }
        return a.state
    }

    private fun pairingFlow(a: Account, pairingUrl: String, scopes: List<String>, entrypoint: String) =
        beginFlow(a, "pair/supp", scopes, entrypoint, "#" + pairingUrl.substringAfter('#', ""))

    private fun handlePush(a: Account, payload: String): AccountEvent {
        val command = try {
            JSONObject(payload).optString("command")
        } catch (e: JSONException) {
            throw FxaException.Other("push message is not JSON: ${e.message}")
        }
        return when (command) {
            "command_received" -> poll(a, 1).firstOrNull()?.let { AccountEvent.CommandReceived(it) } ?: AccountEvent.Unknown
            "profile_updated" -> AccountEvent.ProfileUpdated.also { a.profile = null }
            "account_destroyed" -> AccountEvent.AccountDestroyed.also { disconnect(a) }
            else -> AccountEvent.Unknown
        }
    }

    private fun toJson(a: Account) = JSONObject()
        .put("server", a.server).put("client_id", a.clientId).put("redirect_uri", a.redirectUri)
        .put("uid", a.uid).put("email", a.email).put("session_token", a.sessionToken)
        .put("device_id", a.deviceId).put("revoked", a.revoked).toString()

    private fun fromJson(data: String): Account = try {
        val j = JSONObject(data)
        fun opt(key: String) = if (j.has(key)) j.getString(key) else null
        Account(j.getString("server"), j.getString("client_id"), j.getString("redirect_uri")).apply {
            uid = opt("uid")
            email = opt("email")
            sessionToken = opt("session_token")
            deviceId = opt("device_id")
            revoked = j.getBoolean("revoked")
        }
    } catch (e: JSONException) {
        throw FxaException.Other("not an account's JSON: ${e.message}")
    }

    override fun ffi_fxa_client_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus) = RustBuffer.ByValue().apply {
        data = Memory(maxOf(size, 1L))
        capacity = size
        len = size
    }

    override fun ffi_fxa_client_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        (buf.data as? Memory)?.close()
    }

    /**
     * The library's clone adds a reference to the object and its free drops one, so the object
     * lives until its last handle is freed. In this stub, clone returns the same handle uncounted,
     * and one free removes the account for every copy.
     */
    override fun uniffi_fxa_client_fn_clone_firefoxaccount(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) = ptr

    override fun uniffi_fxa_client_fn_clone_fxastatemachinechecker(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) = ptr

    override fun uniffi_fxa_client_fn_free_firefoxaccount(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) {
        synchronized(this) { accounts.remove(Pointer.nativeValue(ptr)) }
    }

    override fun uniffi_fxa_client_fn_constructor_firefoxaccount_new(config: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Pointer {
        val c = FfiConverterTypeFxaConfig.lift(config)
        val server = when (val s = c.server) {
            is FxaServer.Custom -> s.url.trimEnd('/')
            // The named servers have no address here: they are served on this machine.
            else -> "http://localhost/" + s::class.simpleName!!.lowercase()
        }
        return add(Account(server, c.clientId, c.redirectUri))
    }

    override fun uniffi_fxa_client_fn_constructor_firefoxaccount_from_json(data: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        call(uniffi_out_err, Pointer(0)) { add(fromJson(FfiConverterString.lift(data))) }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_authorize_code_using_session_token(ptr: Pointer, params: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a ->
            val p = FfiConverterTypeAuthorizationParameters.lift(params)
            val code = randomHex()
            server(a).codes[code] = user(a).uid to p.state
            FfiConverterString.lower(code)
        }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_begin_oauth_flow(ptr: Pointer, scopes: RustBuffer.ByValue, entrypoint: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a ->
            FfiConverterString.lower(beginFlow(a, "authorization", FfiConverterSequenceString.lift(scopes), FfiConverterString.lift(entrypoint)))
        }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_begin_pairing_flow(ptr: Pointer, pairingUrl: RustBuffer.ByValue, scopes: RustBuffer.ByValue, entrypoint: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a ->
            FfiConverterString.lower(pairingFlow(a, FfiConverterString.lift(pairingUrl), FfiConverterSequenceString.lift(scopes), FfiConverterString.lift(entrypoint)))
        }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_check_authorization_status(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a -> FfiConverterTypeAuthorizationInfo.lower(AuthorizationInfo(active(a))) }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_clear_access_token_cache(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        unit(ptr, uniffi_out_err) { a -> a.tokens.clear() }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_clear_device_name(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        unit(ptr, uniffi_out_err) { a -> device(a).name = "" }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_complete_oauth_flow(ptr: Pointer, code: RustBuffer.ByValue, state: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        unit(ptr, uniffi_out_err) { a -> completeFlow(a, FfiConverterString.lift(code), FfiConverterString.lift(state)) }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_disconnect(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        unit(ptr, uniffi_out_err) { a -> disconnect(a) }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_ensure_capabilities(ptr: Pointer, supportedCapabilities: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a ->
            val capabilities = FfiConverterSequenceTypeDeviceCapability.lift(supportedCapabilities)
            localDevice(a) { it.capabilities = capabilities }
        }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_gather_telemetry(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a ->
            val json = JSONObject().put("commands_sent", a.sent).put("commands_received", a.received).toString()
            a.sent = JSONArray()
            a.received = JSONArray()
            FfiConverterString.lower(json)
        }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_get_access_token(ptr: Pointer, scope: RustBuffer.ByValue, minTtl: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a ->
            val s = FfiConverterString.lift(scope)
            val ttl = FfiConverterOptionalLong.lift(minTtl) ?: 0L
            val now = System.currentTimeMillis()
            val token = a.tokens[s]?.takeIf { it.expiresAt - now > ttl * 1000 } ?: run {
                val u = user(a)
                val k = MessageDigest.getInstance("SHA-256").digest((u.keySecret + s).toByteArray())
                val key = ScopedKey("oct", s, Base64.getUrlEncoder().withoutPadding().encodeToString(k), hex(k.copyOf(8)))
                AccessTokenInfo(s, randomHex(), key, now + 3_600_000L).also { a.tokens[s] = it }
            }
            FfiConverterTypeAccessTokenInfo.lower(token)
        }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_get_attached_clients(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a ->
            val clients = user(a).devices.values.map { AttachedClient(it.clientId, it.id, it.name, it.id == a.deviceId) }
            val own = if (a.deviceId == null) listOf(AttachedClient(a.clientId, null, null, true)) else listOf()
            FfiConverterSequenceTypeAttachedClient.lower(clients + own)
        }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_get_auth_state(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a ->
            FfiConverterTypeFxaRustAuthState.lower(when {
                a.uid == null -> FxaRustAuthState.DISCONNECTED
                a.revoked || a.state is FxaState.AuthIssues -> FxaRustAuthState.AUTH_ISSUES
                else -> FxaRustAuthState.CONNECTED
            })
        }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_get_connection_success_url(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a -> FfiConverterString.lower("${a.server}/connected") }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_get_current_device_id(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a -> FfiConverterString.lower(a.deviceId ?: throw FxaException.Other("this account has no device")) }

    /**
     * ignoreCache is not used in this stub: the device list is always read fresh. In the library,
     * a recently fetched list is returned from its cache unless ignoreCache is set.
     */
    override fun uniffi_fxa_client_fn_method_firefoxaccount_get_devices(ptr: Pointer, ignoreCache: Byte, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a -> FfiConverterSequenceTypeDevice.lower(user(a).devices.values.map { deviceOf(it, a) }) }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_get_manage_account_url(ptr: Pointer, entrypoint: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a -> FfiConverterString.lower("${a.server}/settings?entrypoint=${enc(FfiConverterString.lift(entrypoint))}") }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_get_manage_devices_url(ptr: Pointer, entrypoint: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a -> FfiConverterString.lower("${a.server}/settings/clients?entrypoint=${enc(FfiConverterString.lift(entrypoint))}") }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_get_pairing_authority_url(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a -> FfiConverterString.lower("${a.server}/pair") }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_get_profile(ptr: Pointer, ignoreCache: Byte, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a -> FfiConverterTypeProfile.lower(profile(a, FfiConverterBoolean.lift(ignoreCache))) }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_get_session_token(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a -> FfiConverterString.lower(a.sessionToken ?: throw FxaException.Authentication("not signed in")) }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_get_state(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a -> FfiConverterTypeFxaState.lower(a.state) }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_get_token_server_endpoint_url(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a -> FfiConverterString.lower("${a.server}/token") }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_handle_push_message(ptr: Pointer, payload: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a -> FfiConverterTypeAccountEvent.lower(handlePush(a, FfiConverterString.lift(payload))) }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_handle_session_token_change(ptr: Pointer, sessionToken: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        unit(ptr, uniffi_out_err) { a ->
            val token = FfiConverterString.lift(sessionToken)
            user(a)
            a.sessionToken = token
        }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_initialize_device(ptr: Pointer, name: RustBuffer.ByValue, deviceType: mozilla.appservices.sync15.RustBuffer.ByValue, supportedCapabilities: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a ->
            val n = FfiConverterString.lift(name)
            val type = FfiConverterTypeDeviceType.lift(deviceType)
            val capabilities = FfiConverterSequenceTypeDeviceCapability.lift(supportedCapabilities)
            FfiConverterTypeLocalDevice.lower(initializeDevice(a, n, type, capabilities))
        }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_on_auth_issues(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        unit(ptr, uniffi_out_err) { a -> authIssues(a, false) }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_poll_device_commands(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a -> FfiConverterSequenceTypeIncomingDeviceCommand.lower(poll(a, Int.MAX_VALUE)) }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_process_event(ptr: Pointer, event: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a -> FfiConverterTypeFxaState.lower(processEvent(a, FfiConverterTypeFxaEvent.lift(event))) }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_send_single_tab(ptr: Pointer, targetDeviceId: RustBuffer.ByValue, title: RustBuffer.ByValue, url: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        unit(ptr, uniffi_out_err) { a ->
            val target = FfiConverterString.lift(targetDeviceId)
            val payload = SendTabPayload(listOf(TabHistoryEntry(FfiConverterString.lift(title), FfiConverterString.lift(url))), randomHex(), randomHex())
            val device = user(a).devices[target]?.takeIf { DeviceCapability.SEND_TAB in it.capabilities }
                ?: throw FxaException.Other("no device $target that receives tabs")
            device.pending.add(a.deviceId to payload)
            a.sent.put(JSONObject().put("flow_id", payload.flowId).put("stream_id", payload.streamId))
        }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_set_device_name(ptr: Pointer, displayName: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a ->
            val n = FfiConverterString.lift(displayName)
            localDevice(a) { it.name = n }
        }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_set_push_subscription(ptr: Pointer, subscription: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a ->
            val s = FfiConverterTypeDevicePushSubscription.lift(subscription)
            localDevice(a) { it.push = s }
        }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_set_user_data(ptr: Pointer, userData: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        unit(ptr, uniffi_out_err) { a ->
            val d = FfiConverterTypeUserData.lift(userData)
            signIn(a, server(a).users.getOrPut(d.uid) { User(d.uid, d.email) }, d.sessionToken)
        }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_simulate_network_error(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        unit(ptr, uniffi_out_err) { a -> a.networkError = true }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_simulate_permanent_auth_token_issue(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        unit(ptr, uniffi_out_err) { a -> authIssues(a, true) }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_simulate_temporary_auth_token_issue(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        unit(ptr, uniffi_out_err) { a -> authIssues(a, false) }

    override fun uniffi_fxa_client_fn_method_firefoxaccount_to_json(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        buf(ptr, uniffi_out_err) { a -> FfiConverterString.lower(toJson(a)) }

    private companion object {
        val random = SecureRandom()

        fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

        fun randomHex() = hex(ByteArray(16).also { random.nextBytes(it) })

        fun enc(s: String): String = URLEncoder.encode(s, "UTF-8")
    }
}
