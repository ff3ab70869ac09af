/*
 * Binds image entries into rows of a list that uses the shared base recycler adapter. Each row
 * loads the item's image URL into the icon view through ImageHelper, which also gets the row's
 * progress bar, then shows the channel name as the title and the caption in the date-time text.
 */
package app.ui;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import app.date.ImageHelper;
import app.filter.BaseRecyclerAdapter;
import app.ui.binding.LiveSignalItemBinding;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.Image;

public final class ImageListAdapter extends BaseRecyclerAdapter<Image, LiveSignalItemBinding> {
    public ImageListAdapter() {
        // The shared factory inflates each row's binding for the base adapter.
        super(ImageListBindingFactory.instance);
    }

    @Override
    public void bindItem(LiveSignalItemBinding binding, Image item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        String signalImageId = item.getImageUrl();
        ImageHelper.Companion imageHelper = ImageHelper.Companion;
        Context context = getContext();
        AppCompatImageView appCompatImageView = binding.signalIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.signalIcon");
        ProgressBar progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // The progress bar goes with the image view so the helper can show loading state for this
        // row's image.
        imageHelper.loadImage(context, appCompatImageView, progressBar, signalImageId);
        binding.titleText.setText(item.getChannelName());
        binding.dateTimeText.setText(item.getImageCaption());
    }
}
