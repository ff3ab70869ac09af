/*
 * Room-backed implementation of AttachmentDao over the attachment_detail table. The constructor
 * prepares three statement adapters, each binding AttachmentDetail fields to numbered
 * placeholders. insertAttachments and updateAttachment run their adapter inside a transaction, and
 * getUnsyncedAttachments maps cursor rows back into new AttachmentDetail objects. Every operation
 * goes through CoroutinesRoom.execute, which runs the Callable off the caller's thread and resumes
 * the Continuation with the result. The isEnabled and isVisible flags of AttachmentDetail are
 * never bound or read here, so they are not persisted.
 */
package attachment.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class AttachmentDao_Impl implements AttachmentDao {
    private final RoomDatabase __db;
    /**
     * Deletes a row by its id; no DAO method here calls it.
     */
    private final EntityDeletionOrUpdateAdapter<AttachmentDetail> __deletionAdapterOfAttachmentDetail;
    private final EntityInsertionAdapter<AttachmentDetail> __insertionAdapterOfAttachmentDetail;
    private final EntityDeletionOrUpdateAdapter<AttachmentDetail> __updateAdapterOfAttachmentDetail;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public AttachmentDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAttachmentDetail = new EntityInsertionAdapter<AttachmentDetail>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0, the default of a new AttachmentDetail, into NULL so the
                // database can assign the key; OR REPLACE makes a row with an existing id
                // overwrite the stored one.
                return "INSERT OR REPLACE INTO `attachment_detail` (`id`,`vehicle_id`,`company_id`,`attachment_id`,`attachment_type`,`attachment_document_type`,`document_name`,`attachment_name`,`attachment_path`,`attachment_issue_date`,`attachment_expire_date`,`is_sync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AttachmentDetail attachmentDetail) {
                // Placeholder numbers follow the column order in createQuery, so adding a column
                // means shifting every later index in both the insert and update adapters.
                statement.bindLong(1, (long) attachmentDetail.getId());
                statement.bindLong(2, (long) attachmentDetail.getVehicleId());
                statement.bindLong(3, (long) attachmentDetail.getCompanyId());
                statement.bindLong(4, (long) attachmentDetail.getAttachmentId());
                statement.bindLong(5, (long) attachmentDetail.getAttachmentType());
                statement.bindLong(6, (long) attachmentDetail.getAttachmentDocumentType());
                // Each nullable string column is bound as SQL NULL when the getter returns null,
                // because bindString does not accept null.
                if (attachmentDetail.getDocumentName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, attachmentDetail.getDocumentName());
                }
                if (attachmentDetail.getAttachmentName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, attachmentDetail.getAttachmentName());
                }
                if (attachmentDetail.getAttachmentPath() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, attachmentDetail.getAttachmentPath());
                }
                if (attachmentDetail.getIssueDate() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, attachmentDetail.getIssueDate());
                }
                if (attachmentDetail.getExpiryDate() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, attachmentDetail.getExpiryDate());
                }
                // The boolean is stored as 1 or 0, which is what the is_sync == 0 query in
                // getUnsyncedAttachments matches against.
                statement.bindLong(12, (long) (attachmentDetail.isSync() ? 1 : 0));
            }
        };
        this.__deletionAdapterOfAttachmentDetail = new EntityDeletionOrUpdateAdapter<AttachmentDetail>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `attachment_detail` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AttachmentDetail attachmentDetail) {
                statement.bindLong(1, (long) attachmentDetail.getId());
            }
        };
        this.__updateAdapterOfAttachmentDetail = new EntityDeletionOrUpdateAdapter<AttachmentDetail>(database) {
            @Override
            public String createQuery() {
                // Every column, id included, is rewritten; the last placeholder selects the row,
                // so the update only touches the row whose id matches. OR ABORT fails the
                // statement on a constraint conflict.
                return "UPDATE OR ABORT `attachment_detail` SET `id` = ?,`vehicle_id` = ?,`company_id` = ?,`attachment_id` = ?,`attachment_type` = ?,`attachment_document_type` = ?,`document_name` = ?,`attachment_name` = ?,`attachment_path` = ?,`attachment_issue_date` = ?,`attachment_expire_date` = ?,`is_sync` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AttachmentDetail attachmentDetail) {
                statement.bindLong(1, (long) attachmentDetail.getId());
                statement.bindLong(2, (long) attachmentDetail.getVehicleId());
                statement.bindLong(3, (long) attachmentDetail.getCompanyId());
                statement.bindLong(4, (long) attachmentDetail.getAttachmentId());
                statement.bindLong(5, (long) attachmentDetail.getAttachmentType());
                statement.bindLong(6, (long) attachmentDetail.getAttachmentDocumentType());
                if (attachmentDetail.getDocumentName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, attachmentDetail.getDocumentName());
                }
                if (attachmentDetail.getAttachmentName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, attachmentDetail.getAttachmentName());
                }
                if (attachmentDetail.getAttachmentPath() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, attachmentDetail.getAttachmentPath());
                }
                if (attachmentDetail.getIssueDate() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, attachmentDetail.getIssueDate());
                }
                if (attachmentDetail.getExpiryDate() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, attachmentDetail.getExpiryDate());
                }
                statement.bindLong(12, (long) (attachmentDetail.isSync() ? 1 : 0));
                // The WHERE id is bound from the same getter as the new id, so this update cannot
                // move a row to a different key.
                statement.bindLong(13, (long) attachmentDetail.getId());
            }
        };
    }

    @Override
    public Object insertAttachments(ArrayList<AttachmentDetail> arrayList, Continuation<? super Unit> continuation) {
        final ArrayList<AttachmentDetail> arrayList2 = arrayList;
        // The true flag marks the work as a transaction for Room's executor choice; the explicit
        // begin/end below provides the transaction itself.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                AttachmentDao_Impl.this.__db.beginTransaction();
                try {
                    AttachmentDao_Impl.this.__insertionAdapterOfAttachmentDetail.insert(arrayList2);
                    // Marked successful only after every row is inserted; if insert throws, this
                    // is skipped and endTransaction rolls back, so the batch is all or nothing.
                    AttachmentDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Always runs, ending the transaction even when the insert throws.
                    AttachmentDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateAttachment(AttachmentDetail attachmentDetail, Continuation<? super Unit> continuation) {
        final AttachmentDetail attachmentDetail2 = attachmentDetail;
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                AttachmentDao_Impl.this.__db.beginTransaction();
                try {
                    // handle runs the update statement for this one entity; an id with no matching
                    // row changes nothing.
                    AttachmentDao_Impl.this.__updateAdapterOfAttachmentDetail.handle(attachmentDetail2);
                    AttachmentDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AttachmentDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getUnsyncedAttachments(Continuation<? super List<AttachmentDetail>> continuation) {
        // The query has no bound arguments, hence the count of 0; it must be released after use,
        // which the finally block does.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM attachment_detail WHERE is_sync == 0", 0);
        // Not a transaction; the cancellation signal lets cancelling the coroutine cancel the
        // running query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<AttachmentDetail>>() {
            @Override
            public List<AttachmentDetail> call() {
                AttachmentDao_Impl attachmentDao_Impl = AttachmentDao_Impl.this;
                Cursor cursor = DBUtil.query(attachmentDao_Impl.__db, query, false, null);
                try {
                    // Column positions are looked up by name once per query and throw if a column
                    // is missing, so the loop below reads by index.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int vehicleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vehicle_id");
                    int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company_id");
                    int attachmentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_id");
                    int attachmentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_type");
                    int documentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_document_type");
                    int documentNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "document_name");
                    int attachmentNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_name");
                    int attachmentPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_path");
                    int issueDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_issue_date");
                    int expireDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_expire_date");
                    int isSyncIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_sync");
                    // The list is sized to the row count; with no unsynced rows it stays empty
                    // rather than null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AttachmentDetail attachmentDetail = new AttachmentDetail();
                        attachmentDetail.setId(cursor.getInt(idIndex));
                        attachmentDetail.setVehicleId(cursor.getInt(vehicleIdIndex));
                        attachmentDetail.setCompanyId(cursor.getInt(companyIdIndex));
                        attachmentDetail.setAttachmentId(cursor.getInt(attachmentIdIndex));
                        attachmentDetail.setAttachmentType(cursor.getInt(attachmentTypeIndex));
                        attachmentDetail.setAttachmentDocumentType(cursor.getInt(documentTypeIndex));
                        // SQL NULL in a text column is turned into a null argument for the setter
                        // instead of calling getString.
                        attachmentDetail.setDocumentName(cursor.isNull(documentNameIndex) ? null : cursor.getString(documentNameIndex));
                        attachmentDetail.setAttachmentName(cursor.isNull(attachmentNameIndex) ? null : cursor.getString(attachmentNameIndex));
                        attachmentDetail.setAttachmentPath(cursor.isNull(attachmentPathIndex) ? null : cursor.getString(attachmentPathIndex));
                        attachmentDetail.setIssueDate(cursor.isNull(issueDateIndex) ? null : cursor.getString(issueDateIndex));
                        attachmentDetail.setExpiryDate(cursor.isNull(expireDateIndex) ? null : cursor.getString(expireDateIndex));
                        // Any nonzero stored value reads back as synced.
                        attachmentDetail.setSync(cursor.getInt(isSyncIndex) != 0);
                        arrayList.add(attachmentDetail);
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor and returns the query object to Room on both the normal
                    // and the exception path.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
