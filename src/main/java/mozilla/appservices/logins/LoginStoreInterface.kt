package mozilla.appservices.logins

/**
 * A store of saved logins. Methods taking an encryptionKey read or write the secure fields
 * (username and password), which are kept encrypted with that key.
 */
public interface LoginStoreInterface {
    
    fun `add`(`login`: LoginEntry, `encryptionKey`: String): EncryptedLogin
    
    fun `addOrUpdate`(`login`: LoginEntry, `encryptionKey`: String): EncryptedLogin
    
    /**
     * Returns null when id names no login. The secure fields stay encrypted.
     */
    fun `get`(`id`: String): EncryptedLogin?
    
    fun `list`(): List<EncryptedLogin>
    
    fun `getByBaseDomain`(`baseDomain`: String): List<EncryptedLogin>
    
    fun `update`(`id`: String, `login`: LoginEntry, `encryptionKey`: String): EncryptedLogin
    
    fun `touch`(`id`: String)
    
    fun `delete`(`id`: String): Boolean
    
    fun `wipeLocal`()
    
    fun `reset`()
    
    fun `registerWithSyncManager`()
    
    /**
     * This returns a decrypted Login, unlike the other methods, so it needs the key to read.
     */
    fun `findLoginToUpdate`(`look`: LoginEntry, `encryptionKey`: String): Login?
    
}
