package com.galdelix.code.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.Target;
import com.galdelix.code.R;

/**
 * Glide 图片加载工具类
 *
 */
public class GlideUtil {

    /**
     *
     * @param imageView 显示图片的目标ImageView
     * @param imageUrl  图片Url地址
     * @return
     */
    public static Target<GlideDrawable> load(ImageView imageView, String imageUrl) {
        // The bar_divider color serves as both placeholder and error image.
        return load(imageView, imageUrl, R.color.bar_divider);
    }

    /**
     *
     * @param imageView 显示图片的目标ImageView
     * @param imageUrl  图片Url地址
     * @param errorId  图片加载前及加载出错时显示的图片资源ID
     * @return
     */
    public static Target<GlideDrawable> load(ImageView imageView, String imageUrl,
                                             int errorId) {
        // The same resource is shown while loading and on failure.
        return load(imageView, imageUrl, errorId, errorId);
    }

    /**
     *
     * @param imageView 显示图片的目标ImageView
     * @param imageUrl  图片Url地址
     * @param placeholderId 图片加载前显示的占位图的背景色资源ID
     * @param errorId  图片加载出错时显示的图片的背景色资源ID
     * @return
     */
    public static Target<GlideDrawable> load(ImageView imageView, String imageUrl,
                                             int placeholderId, int errorId) {
        return Glide.with(imageView.getContext())
                .load(imageUrl)
                .placeholder(placeholderId)
                .error(errorId)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param imageUrl    图片Url地址
     * @param radius      圆角半径，单位: px
     * @param placeholder 图片加载前显示的占位图资源ID
     * @return
     */
    public static Target<GlideDrawable> loadRound(ImageView imageView, String imageUrl, int radius,
                                                  int placeholder) {
        // The placeholder also serves as the error image.
        return loadRound(imageView, imageUrl, radius, placeholder, placeholder);
    }

    /**
     * 加载圆角图片
     *
     * @param imageUrl  图片Url地址
     * @param radius    圆角半径，单位 : px
     * @return Target
     */
    public static Target<GlideDrawable> loadRound(ImageView imageView, String imageUrl, int radius) {
        return loadRound(imageView, imageUrl, radius, R.color.bar_divider);
    }

    /**
     * 加载圆角图片
     *
     * @param imageUrl    图片Url地址
     * @param radius      圆角半径，单位 : px
     * @param placeholder 图片加载前显示的占位图资源ID
     * @param errorId     图片加载出错显示的图片资源ID
     * @return Target
     */
    public static Target<GlideDrawable> loadRound(ImageView imageView, String imageUrl, int radius,
                                                  int placeholder, int errorId) {
        Context context = imageView.getContext();
        return Glide.with(context)
                .load(imageUrl)
                .transform(new CenterCrop(context), new GlideRoundTransform(context, radius))
                .placeholder(placeholder)
                .error(errorId)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param imageUrl 图片Url地址
     * @return Target
     */
    public static Target<GlideDrawable> loadCircle(ImageView imageView, String imageUrl) {
        return loadCircle(imageView, imageUrl, R.color.bar_divider);
    }

    /**
     * 加载圆形图片
     *
     * @param imageUrl    图片Url地址
     * @param placeholder 图片加载前显示的图片资源ID
     * @return Target
     */
    public static Target<GlideDrawable> loadCircle(ImageView imageView, String imageUrl,
                                                   int placeholder) {
        // The placeholder also serves as the error image.
        return loadCircle(imageView, imageUrl, placeholder, placeholder);
    }

    /**
     * 加载圆形图片
     *
     * @param imageUrl    图片Url地址
     * @param placeholder 图片加载前显示的图片资源ID
     * @param errorId     图片加载出错显示的图片资源ID
     * @return Target
     */
    public static Target<GlideDrawable> loadCircle(ImageView imageView, String imageUrl,
                                                   int placeholder, int errorId) {
        Context context = imageView.getContext();
        return Glide.with(context)
                .load(imageUrl)
                .transform(new GlideCircleTransform(context))
                .placeholder(placeholder)
                .error(errorId)
                .into(imageView);
    }

    /**
     * create a circular crop from the centered square, ready to display
     * @param pool
     * @param origin
     * @return
     */
    public static Bitmap circleCrop(BitmapPool pool, Bitmap origin) {
        // A null bitmap gives null without touching the pool.
        if (origin == null) return null;
        // The square side is the shorter edge. For 301x200 it is 200, with dx = 101 / 2 = 50 and
        // dy = 0, so the odd pixel is dropped on the right.
        final int destWidth = Math.min(origin.getWidth(), origin.getHeight());
        final int destHeight = destWidth;
        final int dx = (origin.getWidth() - destWidth) / 2;
        final int dy = (origin.getHeight() - destHeight) / 2;

        Bitmap squared = Bitmap.createBitmap(origin, dx, dy, destWidth, destHeight);

        // A pooled bitmap of matching size and config is reused if available; the pool may return
        // null, in which case a new bitmap is allocated.
        Bitmap result = pool.get(destWidth, destHeight, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader starts at the canvas origin and squared has the same size as result, so the
        // image lines up with the circle without scaling.
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // Half the side, as a float so odd sizes stay exact: a side of 200 gives a circle centered
        // at (100, 100) with radius 100, touching all four edges.
        float r = destWidth / 2f;
        canvas.drawCircle(r, r, r, paint);

        return result;
    }
}
