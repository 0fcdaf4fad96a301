/*
 * A Glide transformation that passes each decoded bitmap and the pool to GlideUtil.circleCrop and
 * ignores the requested output size. getId returns only the class name, so every instance shares
 * one cache key; the transform has no parameters that could tell its results apart.
 */
package com.galdelix.code.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Crops the loaded bitmap to a circle through GlideUtil.circleCrop.
 */
public class GlideCircleTransform extends BitmapTransformation {

    public GlideCircleTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return GlideUtil.circleCrop(pool, toTransform);
    }

    @Override
    public String getId() {
        return getClass().getName();
    }
}
