/*
 * Stands in for the maker's native logins library: UniffiLib over one SQLite file per store path.
 * The secure fields (username, password) are sealed with AES-GCM under the encryption key that each
 * call passes: the Base64 of an AES key, as a caller makes one with the JDK
 * (Base64.getEncoder().encodeToString(KeyGenerator.getInstance("AES").generateKey().encoded)).
 */
package mozilla.appservices.logins

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import com.sun.jna.Native
import com.sun.jna.Pointer
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

internal class LoginsNativeLibrary : UniffiLib {
    private val stores = ConcurrentHashMap<Long, SQLiteDatabase>()
    private val nextHandle = AtomicLong(1)

    override fun ffi_logins_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus) =
        RustBuffer.ByValue().apply { capacity = size; len = size; data = Pointer(Native.malloc(maxOf(size, 1L))) }

    override fun ffi_logins_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        buf.data?.let { Native.free(Pointer.nativeValue(it)) }
    }

    override fun uniffi_logins_fn_constructor_loginstore_new(path: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Pointer {
        val db = SQLiteDatabase.openOrCreateDatabase(FfiConverterString.lift(path), null)
        db.execSQL("CREATE TABLE IF NOT EXISTS logins (id TEXT PRIMARY KEY, times_used INTEGER, time_created INTEGER, " +
            "time_last_used INTEGER, time_password_changed INTEGER, origin TEXT, http_realm TEXT, form_action_origin TEXT, " +
            "username_field TEXT, password_field TEXT, sec_fields TEXT)")
        val handle = nextHandle.getAndIncrement()
        stores[handle] = db
        return Pointer(handle)
    }

    /**
     * Hands back the same pointer and counts nothing, so the first free closes the store for every
     * holder of it. In UniFFI a clone raises the object's reference count, and the object lives
     * until its last clone is freed.
     */
    override fun uniffi_logins_fn_clone_loginstore(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) = ptr

    override fun uniffi_logins_fn_free_loginstore(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) {
        stores.remove(Pointer.nativeValue(ptr))?.close()
    }

    override fun uniffi_logins_fn_method_loginstore_add(ptr: Pointer, login: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        call(uniffi_out_err) {
            FfiConverterTypeEncryptedLogin.lower(add(db(ptr), FfiConverterTypeLoginEntry.lift(login), FfiConverterString.lift(encryptionKey)))
        }

    override fun uniffi_logins_fn_method_loginstore_add_or_update(ptr: Pointer, login: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        call(uniffi_out_err) {
            val entry = FfiConverterTypeLoginEntry.lift(login)
            val key = FfiConverterString.lift(encryptionKey)
            val found = find(db(ptr), entry, key)
            FfiConverterTypeEncryptedLogin.lower(if (found == null) add(db(ptr), entry, key) else update(db(ptr), found.id, entry, key))
        }

    override fun uniffi_logins_fn_method_loginstore_delete(ptr: Pointer, id: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        FfiConverterBoolean.lower(db(ptr).delete("logins", "id = ?", arrayOf(FfiConverterString.lift(id))) > 0)

    override fun uniffi_logins_fn_method_loginstore_find_login_to_update(ptr: Pointer, look: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        call(uniffi_out_err) {
            FfiConverterOptionalTypeLogin.lower(find(db(ptr), FfiConverterTypeLoginEntry.lift(look), FfiConverterString.lift(encryptionKey)))
        }

    override fun uniffi_logins_fn_method_loginstore_get(ptr: Pointer, id: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        FfiConverterOptionalTypeEncryptedLogin.lower(get(db(ptr), FfiConverterString.lift(id)))

    override fun uniffi_logins_fn_method_loginstore_get_by_base_domain(ptr: Pointer, baseDomain: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        val domain = FfiConverterString.lift(baseDomain)
        return FfiConverterSequenceTypeEncryptedLogin.lower(query(db(ptr), null, null).filter {
            val host = Uri.parse(it.origin).host ?: ""
            host == domain || host.endsWith(".$domain")
        })
    }

    override fun uniffi_logins_fn_method_loginstore_list(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        FfiConverterSequenceTypeEncryptedLogin.lower(query(db(ptr), null, null))

    // This stand-in keeps no sync state, so there is nothing to register.
    override fun uniffi_logins_fn_method_loginstore_register_with_sync_manager(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) {}

    /**
     * Deletes every saved login, as wipe_local does. The logins library's reset clears only the
     * store's sync state and keeps the logins.
     */
    override fun uniffi_logins_fn_method_loginstore_reset(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) {
        db(ptr).delete("logins", null, null)
    }

    override fun uniffi_logins_fn_method_loginstore_touch(ptr: Pointer, id: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        db(ptr).execSQL("UPDATE logins SET times_used = times_used + 1, time_last_used = ? WHERE id = ?",
            arrayOf(System.currentTimeMillis(), FfiConverterString.lift(id)))
    }

    override fun uniffi_logins_fn_method_loginstore_update(ptr: Pointer, id: RustBuffer.ByValue, login: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        call(uniffi_out_err) {
            FfiConverterTypeEncryptedLogin.lower(update(db(ptr), FfiConverterString.lift(id), FfiConverterTypeLoginEntry.lift(login), FfiConverterString.lift(encryptionKey)))
        }

    override fun uniffi_logins_fn_method_loginstore_wipe_local(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) {
        db(ptr).delete("logins", null, null)
    }

    private fun db(ptr: Pointer) = stores.getValue(Pointer.nativeValue(ptr))

    // A LoginsApiException goes back through the call status, as an error the caller lifts.
    private inline fun call(status: UniffiRustCallStatus, block: () -> RustBuffer.ByValue) = try {
        block()
    } catch (e: LoginsApiException) {
        status.code = 1
        status.error_buf = FfiConverterTypeLoginsApiError.lower(e)
        RustBuffer.ByValue()
    }

    /**
     * Saves a second row for a login equal to one already saved. The logins library rejects such
     * an add as a duplicate.
     */
    private fun add(db: SQLiteDatabase, entry: LoginEntry, key: String): EncryptedLogin {
        check(entry)
        checkKey(db, key)
        val id = UUID.randomUUID().toString()
        val now = System.currentTimeMillis()
        db.insertOrThrow("logins", null, values(entry, key).apply {
            put("id", id); put("times_used", 1L); put("time_created", now); put("time_last_used", now); put("time_password_changed", now)
        })
        return get(db, id)!!
    }

    private fun update(db: SQLiteDatabase, id: String, entry: LoginEntry, key: String): EncryptedLogin {
        check(entry)
        val old = get(db, id) ?: throw LoginsApiException.NoSuchRecord("no login with id $id")
        val values = values(entry, key)
        if (decrypt(old.secFields, key).second != entry.password) values.put("time_password_changed", System.currentTimeMillis())
        db.update("logins", values, "id = ?", arrayOf(id))
        return get(db, id)!!
    }

    // The saved login of the same origin and username, if any.
    private fun find(db: SQLiteDatabase, look: LoginEntry, key: String): Login? {
        checkKey(db, key)
        return query(db, "origin = ?", arrayOf(look.origin)).map { e ->
            val (username, password) = decrypt(e.secFields, key)
            Login(e.id, e.timesUsed, e.timeCreated, e.timeLastUsed, e.timePasswordChanged, e.origin, e.httpRealm,
                e.formActionOrigin, e.usernameField, e.passwordField, username, password)
        }.firstOrNull { it.username == look.username }
    }

    // The key must open the logins already saved.
    private fun checkKey(db: SQLiteDatabase, key: String) {
        query(db, null, null, "1").firstOrNull()?.let { decrypt(it.secFields, key) }
    }

    /**
     * Rejects only an empty origin or an empty password. The logins library also rejects other
     * entries, such as one with neither or both of httpRealm and formActionOrigin.
     */
    private fun check(entry: LoginEntry) {
        if (entry.origin.isEmpty()) throw LoginsApiException.InvalidRecord("origin is empty")
        if (entry.password.isEmpty()) throw LoginsApiException.InvalidRecord("password is empty")
    }

    private fun get(db: SQLiteDatabase, id: String) = query(db, "id = ?", arrayOf(id)).firstOrNull()

    private fun query(db: SQLiteDatabase, where: String?, args: Array<String>?, limit: String? = null) =
        db.query("logins", null, where, args, null, null, null, limit).use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                EncryptedLogin(c.getString(0), c.getLong(1), c.getLong(2), c.getLong(3), c.getLong(4), c.getString(5),
                    c.getString(6), c.getString(7), c.getString(8), c.getString(9), c.getString(10))
            }.toList()
        }

    private fun values(entry: LoginEntry, key: String) = ContentValues().apply {
        put("origin", entry.origin); put("http_realm", entry.httpRealm); put("form_action_origin", entry.formActionOrigin)
        put("username_field", entry.usernameField); put("password_field", entry.passwordField)
        val plain = ByteBuffer.allocate((FfiConverterString.allocationSize(entry.username) + FfiConverterString.allocationSize(entry.password)).toInt())
        FfiConverterString.write(entry.username, plain)
        FfiConverterString.write(entry.password, plain)
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        put("sec_fields", Base64.getEncoder().encodeToString(iv + crypt(Cipher.ENCRYPT_MODE, key, iv, plain.array().copyOf(plain.position()))))
    }

    // Username and password from secFields (a 12-byte IV, then the sealed bytes).
    private fun decrypt(secFields: String, key: String): Pair<String, String> {
        val sealed = Base64.getDecoder().decode(secFields)
        val plain = ByteBuffer.wrap(crypt(Cipher.DECRYPT_MODE, key, sealed.copyOf(12), sealed.copyOfRange(12, sealed.size)))
        return FfiConverterString.read(plain) to FfiConverterString.read(plain)
    }

    // A key that is no AES key, or that doesn't open the bytes, is IncorrectKey.
    private fun crypt(mode: Int, key: String, iv: ByteArray, input: ByteArray): ByteArray = try {
        Cipher.getInstance("AES/GCM/NoPadding").run {
            init(mode, SecretKeySpec(Base64.getDecoder().decode(key), "AES"), GCMParameterSpec(128, iv))
            doFinal(input)
        }
    } catch (e: GeneralSecurityException) {
        throw LoginsApiException.IncorrectKey()
    } catch (e: IllegalArgumentException) {
        // Not Base64, or no bytes at all.
        throw LoginsApiException.IncorrectKey()
    }
}
