package app.expiry

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

/**
 * Room access to the object_expiry table; ObjectExpiryDaoImpl holds the generated queries.
 */
@Dao
interface ObjectExpiryDao {
    @Insert
    suspend fun insertAll(items: ArrayList<ObjectExpiryItem>)

    @Query("DELETE FROM object_expiry")
    suspend fun deleteAll(): Int

    @Query("SELECT * FROM object_expiry")
    fun getAll(): LiveData<List<ObjectExpiryItem>>

    @Query("SELECT * FROM object_expiry WHERE id=:id")
    fun getById(id: Int): LiveData<ObjectExpiryItem>

    /**
     * Empties the table, then inserts the given rows; the Impl runs both in one transaction.
     */
    @Transaction
    suspend fun replaceAll(items: ArrayList<ObjectExpiryItem>) {
        deleteAll()
        insertAll(items)
    }
}
