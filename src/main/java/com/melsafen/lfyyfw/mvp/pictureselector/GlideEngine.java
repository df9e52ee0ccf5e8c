/*
 * Plugs Glide into PictureSelector's ImageEngine, with one shared instance loading preview,
 * folder-cover and grid images. The preview variant that takes a callback loads a Bitmap through a
 * custom ImageViewTarget. It reports the start and end of loading to the callback and, when the
 * bitmap arrives, picks either the long-image view or the plain ImageView.
 */
package com.melsafen.lfyyfw.mvp.pictureselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 的图片加载引擎 (Glide)
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created lazily, and the private constructor leaves createGlideEngine as the only way to get
     * an instance.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        // The outer check skips locking once the instance exists. The inner check, under the lock,
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 预览图片
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 预览图片; a long picture goes into the long-image view when the preview shows it
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // The superclass handles the start of the load first, then the callback is told to
                // show loading; a null callback is skipped.
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Failure and success both hide loading, so the indicator is cleared whichever way
                // the load ends.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // This fills ImageViewTarget's abstract setResource hook, so this code alone decides
            // which view receives the bitmap.
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Loading is already hidden, and a null bitmap leaves both views unchanged.
                if (resource == null) {
                    return;
                }
                // The long view is used only when it exists and is VISIBLE. Otherwise the bitmap
                // goes to the plain ImageView.
                if (longImageView != null && longImageView.getVisibility() == View.VISIBLE) {
                    longImageView.setImage(ImageSource.bitmap(resource));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    /**
     * 相册目录封面
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Covers are decoded as bitmaps, resized to 180 by 180 and center-cropped to fill the
        // view.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    /**
     * 相册列表图片
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells use 200 by 200 with center-crop. Without asBitmap, Glide keeps its default
        // Drawable decoding here, so animated images may play.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
