/*
 * Shows a list of attachment records in a RecyclerView, one row per AttachmentDetail, with a name
 * label, a PDF badge or an image thumbnail, and three tap actions. The owner fills the list
 * through setDocuments or notifyDocumentRemoved, and each DocumentViewHolder then reads its own
 * entry by binding position in bind and wires the taps. A tap on deleteIcon goes to the optional
 * item-click function, a tap on the row starts FullScreenImageActivity for that attachment, and a
 * tap on downloadIcon hands the attachment path to the DownloadDocumentListener given at
 * construction. Binding also writes onto each item whether it is a PDF (type 1) or an image (type
 * 0).
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.error.ImageLoaderKt;
import app.ui.binding.ObjectDocumentItemBinding;

import attachment.data.AttachmentDetail;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import welratec.jalsavo.widget.FullScreenImageActivity;

public final class DocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final DownloadDocumentListener downloadListener;
    /**
     * Holds the rows in display order. It starts empty and is replaced, not edited, by
     * setDocuments and notifyDocumentRemoved; holders index into it with their binding position.
     */
    private ArrayList<AttachmentDetail> documents;
    /**
     * Stays null until setItemClickListener is called, and taps on deleteIcon are ignored while it
     * is null.
     */
    private Function2<? super AttachmentDetail, ? super Integer, Unit> itemClickListener;

    public DocumentAdapter(Context context, DownloadDocumentListener downloadDocumentListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(downloadDocumentListener, "downloadDocumentListener");
        this.context = context;
        this.downloadListener = downloadDocumentListener;
        this.documents = new ArrayList<>();
    }

    /**
     * Takes the caller's list as the new data and redraws every row, so it suits a full reload
     * rather than a single change.
     */
    public final void setDocuments(ArrayList<AttachmentDetail> documents) {
        Intrinsics.checkNotNullParameter(documents, "documents");
        this.documents = documents;
        notifyDataSetChanged();
    }

    public final Context getContext() {
        return context;
    }

    public final DownloadDocumentListener getDownloadListener() {
        return downloadListener;
    }

    /**
     * The stored function is typed with wildcards so callers may pass wider parameter types; this
     * cast exposes it with the exact types that onItemClick invokes it with.
     */
    public final Function2<AttachmentDetail, Integer, Unit> getItemClickListener() {
        return (Function2<AttachmentDetail, Integer, Unit>) itemClickListener;
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    public final void setItemClickListener(Function2<? super AttachmentDetail, ? super Integer, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The list must already lack the removed entry. Only the row at position is animated out, so
     * if the new list's size is not one less than before, RecyclerView's count check fails.
     */
    public final void notifyDocumentRemoved(ArrayList<AttachmentDetail> documents, int position) {
        Intrinsics.checkNotNullParameter(documents, "documents");
        this.documents = documents;
        notifyItemRemoved(position);
    }

    /**
     * The position argument is not used; bind looks up its own binding position. The cast holds
     * because onCreateViewHolder only creates DocumentViewHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((DocumentViewHolder) holder).bind();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with attachToParent false, because RecyclerView attaches the row view itself.
        ObjectDocumentItemBinding binding = ObjectDocumentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new DocumentViewHolder(binding);
    }

    public final class DocumentViewHolder extends RecyclerView.ViewHolder {
        private final ObjectDocumentItemBinding binding;

        public DocumentViewHolder(ObjectDocumentItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Reads the listener at tap time, so a listener set after binding still receives the tap.
         * The position is taken at tap time as well, so it reflects any moves since binding.
         */
        private static void onItemClick(DocumentAdapter adapter, AttachmentDetail document, DocumentViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(document, "$document");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            Function2<AttachmentDetail, Integer, Unit> function2 = adapter.getItemClickListener();
            if (function2 != null) {
                function2.invoke(document, holder.getBindingAdapterPosition());
            }
        }

        /**
         * Opens the full-screen viewer and passes the whole document and its current position as
         * extras under the keys "attachmentItem" and "attachmentPosition".
         */
        private static void onPreviewClick(DocumentAdapter adapter, AttachmentDetail document, DocumentViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(document, "$document");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            adapter.context.startActivity(new Intent(adapter.context, FullScreenImageActivity.class)
                    .putExtra("attachmentItem", document)
                    .putExtra("attachmentPosition", holder.getBindingAdapterPosition()));
        }

        /**
         * Receives the path captured at bind time and forwards it unchanged to the download
         * listener.
         */
        private static void onDownloadClick(DocumentAdapter adapter, String attachmentPath, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(attachmentPath, "$attachmentPath");
            adapter.downloadListener.onDocumentDownload(attachmentPath);
        }

        public final void bind() {
            // Looks up the row's own entry by binding position, so it has to be called only while
            // the holder is bound to a valid position.
            AttachmentDetail document = documents.get(getBindingAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(document, "alDocument[bindingAdapterPosition]");
            binding.documentTypeLabel.setText(document.getDocumentName());
            // The download action is offered only for items whose isSync is true; otherwise the
            // icon is removed from the layout.
            if (document.isSync()) {
                binding.downloadIcon.setVisibility(View.VISIBLE);
            } else {
                binding.downloadIcon.setVisibility(View.GONE);
            }
            String attachmentPath = document.getAttachmentPath();
            // File type 1 marks a PDF, 0 an image
            if (StringsKt.equals(FilesKt.getExtension(new File(document.getAttachmentPath())), "PDF", true)) {
                // The extension is compared to "PDF" ignoring case; for example "scan.pdf" gives
                // "pdf" and matches, which sets type 1 and shows the PDF badge. The thumbnail is
                // made INVISIBLE rather than GONE, so its space stays in the layout.
                document.setAttachmentDocumentType(1);
                binding.documentIcon.setVisibility(View.INVISIBLE);
                binding.pdfIcon.setVisibility(View.VISIBLE);
            } else {
                // Every non-PDF path, including one with no extension, is treated as an image and
                // given type 0.
                document.setAttachmentDocumentType(0);
                binding.documentIcon.setVisibility(View.VISIBLE);
                binding.pdfIcon.setVisibility(View.GONE);
                // The progress bar is shown before the thumbnail load starts and hidden by the
                // listener below once the load ends.
                binding.progressBar.setVisibility(View.VISIBLE);
                AppCompatImageView ivDocument = binding.documentIcon;
                Intrinsics.checkNotNullExpressionValue(ivDocument, "binding.documentIcon");
                // The listener hides the progress bar on both success and failure.
                ImageLoaderKt.loadImage(ivDocument, attachmentPath, new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        getBinding().progressBar.setVisibility(View.GONE);
                        // Returning false in both callbacks lets Glide carry on with its normal
                        // handling of the target after the progress bar is hidden.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        getBinding().progressBar.setVisibility(View.GONE);
                        return false;
                    }
                });
            }
            // Each bind replaces the three click listeners, so a recycled row acts only on the
            // document it now shows.
            ImageView ivAction = binding.deleteIcon;
            ivAction.setOnClickListener(view -> onItemClick(DocumentAdapter.this, document, this, view));
            ViewGroup root = binding.getRoot();
            // A tap anywhere on the row that the child icons do not consume opens the preview.
            root.setOnClickListener(view -> onPreviewClick(DocumentAdapter.this, document, this, view));
            ImageView ivDownload = binding.downloadIcon;
            ivDownload.setOnClickListener(view -> onDownloadClick(DocumentAdapter.this, attachmentPath, view));
        }

        public final ObjectDocumentItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Implemented by the screen that owns the adapter, and called with the attachment path when
     * the download icon is tapped.
     */
    public interface DownloadDocumentListener {
        void onDocumentDownload(String attachmentPath);
    }
}
