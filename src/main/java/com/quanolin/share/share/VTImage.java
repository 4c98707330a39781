/*
 * Holds one image for sharing, taken from a network URL, a local file, a resource id or a Bitmap,
 * and can travel inside a Parcel. The constructors record a sourceType, but getSourceType does not
 * read that field. Instead it works the type out again from the fields on each call, and all the
 * is* helpers go through it. setBitmap clears the other sources so the bitmap is what that check
 * finds.
 */
package com.quanolin.share.share;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

/**
 * Represents an image used in a share operation.
 */
public class VTImage implements Parcelable {
    /**
     * Marks "no resource"; resId starts at this value so images built in other ways are not
     * reported as RES.
     */
    public static final int NO_RES_ID = -1;
    /**
     * Rebuilds through the Parcel constructor, which must read fields in the order writeToParcel
     * writes them.
     */
    public static final Creator<VTImage> CREATOR = new Creator<VTImage>() {
        @Override
        public VTImage createFromParcel(Parcel source) {
            return new VTImage(source);
        }

        @Override
        public VTImage[] newArray(int size) {
            return new VTImage[size];
        }
    };
    public String url;
    public int resId = NO_RES_ID;
    public File file;
    public Bitmap bitmap;
    /**
     * Set only by the constructors and setSourceType; getSourceType ignores it, and it is
     * parcelled by ordinal.
     */
    public SourceType sourceType;

    public VTImage() {
    }

    public VTImage(int resId) {
        this.resId = resId;
        setSourceType(SourceType.RES);
    }

    public VTImage(File file) {
        this.file = file;
        setSourceType(SourceType.LOCAL);
    }

    public VTImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        setSourceType(SourceType.BITMAP);
    }

    /**
     * Any string starting with "http" is taken as a URL, https included; anything else is a file
     * path. For example, "/sdcard/a.jpg" sets file and LOCAL. A null or empty string sets no
     * source, so getSourceType gives UNKNOW and sourceType stays null.
     */
    public VTImage(String data) {
        if (!TextUtils.isEmpty(data)) {
            if (data.startsWith("http")) {
                //网络图片
                url = data;
                setSourceType(SourceType.NET);
            } else {
                //本地图片
                file = new File(data);
                setSourceType(SourceType.LOCAL);
            }
        } else {
            Log.e("TAG", "VTImage: path is null ");
        }

    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Also returns null when the file is set but no longer exists on disk.
     */
    public String getFilePath() {
        if (file != null && file.exists()) {
            return file.getAbsolutePath();
        }

        return null;
    }

    /**
     * Checks run in the order URL, file, resource, bitmap, so an image holding both a URL and an
     * existing file reports NET. A file path that does not exist, or a recycled bitmap, falls
     * through to UNKNOW.
     */
    public SourceType getSourceType() {
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            return SourceType.NET;
        }
        if (file != null && file.exists()) {
            return SourceType.LOCAL;
        }
        if (resId != NO_RES_ID) {
            return SourceType.RES;
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            return SourceType.BITMAP;
        }
        return SourceType.UNKNOW;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getResId() {
        return resId;
    }

    public boolean isBitmap() {
        return getSourceType() == SourceType.BITMAP;
    }

    public boolean isLocal() {
        return getSourceType() == SourceType.LOCAL;
    }

    public boolean isNet() {
        return getSourceType() == SourceType.NET;
    }

    public boolean isRes() {
        return getSourceType() == SourceType.RES;
    }

    public boolean isUnknown() {
        return getSourceType() == SourceType.UNKNOW;
    }

    /**
     * The other sources must be cleared because getSourceType checks them before the bitmap; the
     * sourceType field is left unchanged.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.resId = NO_RES_ID;
        this.file = null;
        this.url = null;
    }

    public void setSourceType(SourceType sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.bitmap, flags);
        dest.writeSerializable(this.file);
        dest.writeString(this.url);
        dest.writeInt(this.resId);
        // A null sourceType is written as -1 so the reader can tell it apart from ordinal 0.
        dest.writeInt(this.sourceType == null ? -1 : this.sourceType.ordinal());
    }

    public VTImage(Parcel in) {
        this.resId = NO_RES_ID;
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        this.file = (File) in.readSerializable();
        this.url = in.readString();
        this.resId = in.readInt();
        int tmpSourceType = in.readInt();
        // Ordinals index values(), so reordering the enum changes how data already written is read
        // back.
        this.sourceType = tmpSourceType == -1 ? null : SourceType.values()[tmpSourceType];
    }

    public enum SourceType {
        UNKNOW,//未知类型
        BITMAP,//bitmap
        LOCAL,//本地
        NET,//网络
        RES//资源
    }
}
