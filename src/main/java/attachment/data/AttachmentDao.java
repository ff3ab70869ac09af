/*
 * Coroutine-style data access for attachment rows: read the rows not yet synced, insert a batch,
 * and update one row, each returning its result through the Continuation.
 */
package attachment.data;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface AttachmentDao {
    Object getUnsyncedAttachments(Continuation<? super List<AttachmentDetail>> continuation);

    Object insertAttachments(ArrayList<AttachmentDetail> list, Continuation<? super Unit> continuation);

    Object updateAttachment(AttachmentDetail attachmentDetail, Continuation<? super Unit> continuation);
}
