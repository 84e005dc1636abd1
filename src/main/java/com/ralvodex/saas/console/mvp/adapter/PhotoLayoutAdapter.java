/*
 * Manages a grid of picked photos followed by a camera cell while fewer than three photos are
 * chosen. getItemCount sizes the grid: no photos give 1 cell (camera only), 2 photos give 3, and 3
 * or more stay at 3, so the camera cell drops out. A photo cell loads its compressed file and a
 * delete icon that removes that photo when tapped. The camera cell opens the gallery picker with
 * the current list preselected, and the result goes back to the activity under request code 188.
 */
package com.ralvodex.saas.console.mvp.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvodex.saas.console.R;

import java.util.ArrayList;
import java.util.List;

/*
 * 照片载入布局 Adapter
 *   1.显示已载入照片的缩略图
 *   2.显示删除照片的图标
 *   3.未满时最后显示一张照相Icon
 * */
public class PhotoLayoutAdapter extends RecyclerView.Adapter<PhotoLayoutAdapter.PhotoLayoutViewHolder> {

    private Activity mActivity;
    private List<LocalMedia> mPhotoList;
    /**
     * This one limit sets both the most cells shown and the most images the picker lets the user
     * select.
     */
    final private static int MAX_PHOTO_COUNT = 3;

    /** 构造 */
    public PhotoLayoutAdapter(Activity activity) {
        mActivity = activity;
        mPhotoList = new ArrayList<>();
    }

    /** 获取 */
    public List<LocalMedia> getPhotoList() {
        return mPhotoList;
    }

    /** 设置 */
    public void setPhotoList(List<LocalMedia> photoList) {
        mPhotoList = photoList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PhotoLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_layout, parent, false);
        return new PhotoLayoutViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoLayoutViewHolder holder, int position) {

        ImageView src = holder.getSource();
        ImageView del = holder.getDelete();

        // Positions below the list size are photo cells and the position equal to the size is the
        // camera cell. getItemCount never reports a position above that.
        if (mPhotoList.size() > position) {
            // 2.显示已载入的照片
            final LocalMedia localMedia = mPhotoList.get(position);
            // The thumbnail is loaded from the compressed path rather than the original path.
            Glide.with(mActivity).load(localMedia.getCompressPath()).into(src);
            Glide.with(mActivity).load(R.drawable.icon_picture_delete).into(del);
            del.setVisibility(View.VISIBLE);
            src.setOnClickListener(null);   // a holder that showed the camera cell keeps its listener
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing by object rather than by index deletes the right photo even if the
                    // list changed after this row was bound. The full refresh then brings the
                    // camera cell back when the count drops below three.
                    if (mPhotoList != null && mPhotoList.contains(localMedia)) {
                        mPhotoList.remove(localMedia);
                        notifyDataSetChanged();
                    }
                }
            });
        } else if (mPhotoList.size() == position) {
            // 1.显示照相Icon
            Glide.with(mActivity).load(R.drawable.icon_album_camera).into(src);

            // The camera cell hides the delete icon that a recycled photo cell may have shown.
            del.setVisibility(View.GONE);
            // Tapping opens the picker for images, with at most MAX_PHOTO_COUNT selectable, camera
            // capture on, compression on and the current photos preselected. The chosen media are
            // delivered to the activity's onActivityResult with request code 188.
            src.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 打开相册选择照片
                    PictureSelector.create(mActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(MAX_PHOTO_COUNT)
                            .imageSpanCount(MAX_PHOTO_COUNT)
                            .selectionMode(2)
                            .previewImage(true)
                            .previewVideo(true)
                            .enablePreviewAudio(true)
                            .isCamera(true)
                            .imageFormat(".png")
                            .isZoomAnim(true)
                            .sizeMultiplier(0.5f)
                            .setOutputCameraPath("/CustomPath")
                            .enableCrop(false)
                            .compress(true)
                            .hideBottomControls(true)
                            .isGif(false)
                            .compressSavePath(null)
                            .freeStyleCropEnabled(false)
                            .circleDimmedLayer(false)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .openClickSound(true)
                            .selectionMedia(mPhotoList)
                            .previewEggs(true)
                            .cropCompressQuality(90)
                            .minimumCompressSize(100)
                            .synOrAsy(true)
                            .rotateEnabled(false)
                            .scaleEnabled(true)
                            .videoMaxSecond(15)
                            .videoMinSecond(10)
                            .recordVideoSecond(60)
                            .isDragFrame(false)
                            .forResult(188);
                }
            });
        }
    }

    /*
    * 返回：Item总数
    * */
    @Override
    public int getItemCount() {
        // An empty list still yields one cell, so the camera entry is shown.
        if (mPhotoList == null || mPhotoList.size() == 0) {
            return 1;
        }
        // For example, 3 photos give 3 cells and no camera cell, and 4 photos would also give 3,
        // so only the first three are shown.
        if (mPhotoList.size() >= MAX_PHOTO_COUNT) {
            return MAX_PHOTO_COUNT;
        }
        // For example, 1 photo gives 2 cells: the photo and the camera cell.
        return (mPhotoList.size() + 1);
    }

    /**
     * Holds the thumbnail view, which also acts as the camera button on the last cell, and the
     * delete icon.
     */
    public static class PhotoLayoutViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvSource;
        private ImageView mIvDelete;

        public ImageView getSource() { return mIvSource; }
        public ImageView getDelete() { return mIvDelete; }

        public PhotoLayoutViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvSource = itemView.findViewById(R.id.item_photo_iv_source);
            mIvDelete = itemView.findViewById(R.id.item_photo_iv_delete);
        }

    }
}
