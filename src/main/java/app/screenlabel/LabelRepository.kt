package app.screenlabel

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

/**
 * Room access to the screen_label table (the server's column captions per screen); ScreenLabelDaoImpl
 * holds the generated queries.
 */
@Dao
interface LabelRepository {
    @Insert
    suspend fun insertLabels(list: ArrayList<LabelItem>)

    @Query("SELECT * FROM screen_label WHERE screen_id= :screenId")
    suspend fun getLabelsByScreenId(screenId: Int): List<LabelItem>

    @Query("DELETE FROM screen_label")
    suspend fun deleteAll(): Int

    /**
     * Empties the table, then inserts the given labels; the Impl runs both in one transaction.
     */
    @Transaction
    suspend fun replaceLabels(list: ArrayList<LabelItem>) {
        deleteAll()
        insertLabels(list)
    }
}
