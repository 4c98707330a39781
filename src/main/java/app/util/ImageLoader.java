/*
 * Wraps Glide requests that load a URL into an ImageView, or cache it for a Fragment. Each request
 * chooses its own placeholder, crop and transition, and all of them use disk caching of both the
 * source and the transformed result. Every loading method catches and prints exceptions, so a
 * failed request setup never reaches the caller. Helper methods resolve drawables through the
 * application context and pick avatar and sex icons from resource ids.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.vt.vitafit.R;

import glide.GlideApp;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import logging.Logger;

/**
 * 简单封装 loadImage
 */

public final class ImageLoader {

    public static final int sexManIcon = R.mipmap.sex_man;
    public static final int sexWomanIcon = R.mipmap.sex_woman;
    public static final int defaultAvatar = R.mipmap.icon_home_default_avatar;
    public static final int defaultAvatarRound = R.mipmap.icon_home_default_avatar;

    /**
     * Calling the constructor always throws, so the class is used only through its static members.
     */
    public ImageLoader() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Loads into a SimpleTarget tied to the fragment's lifecycle, so the image lands in Glide's
     * caches without being shown. Only success is logged; a failed load is silent.
     */
    public static void cacheImage(final String url, Fragment fragment) {
        try {
            GlideApp.with(fragment)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            Logger.e("缓存图片 %s 成功", url);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadRoundAvatar(String url, ImageView imageView) {
        try {
            // The drawable is resolved from application resources and used both as the placeholder
            // while loading and as the image shown when loading fails.
            Drawable defaultAvatar = ImageLoader.getAppDrawable(R.mipmap.icon_home_default_avatar_round);
            // centerCrop then circleCrop are applied in order, so the image is first filled to the
            // view's bounds and then clipped to a circle, with a cross-fade when it appears.
            GlideApp.with(imageView)
                    .load(url)
                    .placeholder(defaultAvatar)
                    .error(defaultAvatar)
                    .centerCrop()
                    .circleCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadAvatar(String url, ImageView imageView) {
        try {
            // Uses a 2 dp corner radius, converted to pixels for the current screen density, with
            // no margin, after centerCrop fills the view.
            GlideApp.with(imageView)
                    .load(url)
                    .placeholder(ImageLoader.defaultAvatar)
                    .error(ImageLoader.defaultAvatar)
                    .centerCrop()
                    .transform(new RoundedCornersTransformation(SizeUtils.dp2px(2.0F), 0))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadRoundAvatarSized(String url, int sex, ImageView imageView) {
        try {
            Drawable defaultAvatar = ImageLoader.getAppDrawable(R.mipmap.icon_home_default_avatar_round);
            GlideApp.with(imageView)
                    .load(url)
                    .placeholder(defaultAvatar)
                    .error(defaultAvatar)
                    .centerCrop()
                    .circleCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImage(String url, ImageView imageView) {
        try {
            // No placeholder or error image is set; only the cropped image is applied, with a
            // cross-fade.
            GlideApp.with(imageView)
                    .load(url)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadCircleImage(String url, ImageView imageView) {
        try {
            // dontTransform clears the transformations set before it, including centerCrop, so the
            // image is shown without Glide cropping. dontAnimate drops any transition.
            GlideApp.with(imageView)
                    .load(url)
                    .centerCrop()
                    .dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves through the application's Resources, so it works without an Activity but does not
     * apply an Activity theme.
     */
    public static Drawable getAppDrawable(int resId) {
        return Utils.getApp().getResources().getDrawable(resId);
    }

    public static int getDefaultAvatarRes(int sex) {
        if (sex == 0)
            return R.mipmap.icon_home_default_avatar;
        else
            return R.mipmap.icon_home_default_avatar;
    }

    public static void setSexIcon(int sex, ImageView imageView) {
        // 0 selects the man icon; every other value, including negatives, selects the woman icon.
        imageView.setImageResource(sex == 0 ? ImageLoader.sexManIcon : ImageLoader.sexWomanIcon);
    }
}
