/*
 * Shows a bottom sheet whose four-column grid offers share targets, chosen once at construction.
 * In simplified Chinese locales it lists three entries, otherwise four others, each only when the
 * install checker reports it present, and it always appends a final "more" entry. A tap flows from
 * the debounced item click in ShareAdapter to the callback set in init. Only if a dialog listener
 * is set, that callback dismisses the sheet, logs an analytics event and hands the tapped entity
 * to the listener. The listener is read at tap time, so it can be attached after construction
 * through the chained setter.
 */
package com.quanolin.scale.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityStack;
import app.util.AnalyticsEvents;
import app.util.DebounceClickUtils;
import app.util.LocaleUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanolin.scale.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import utils.AppInstallChecker;

public class ReportShareDialog extends CustomBottomSheetDialog {

    public static final String DIALOG_ARTICLE = "article";
    public static final String DIALOG_REPORT = "report";
    /**
     * Alias of DIALOG_REPORT, and the type used by the constructors that take no type argument.
     */
    public static final String REPORT = DIALOG_REPORT;
    public static final String SHARE_COMMUNITY = "community";
    public static final String SHARE_FACEBOOK = "facebook";
    public static final String SHARE_INSTAGRAM = "instagram";
    public static final String SHARE_LINKEDIN = "linkedin";
    public static final String SHARE_MOMENTS = "moments";
    public static final String SHARE_MORE = "more";
    public static final String SHARE_PINTEREST = "pinterest";
    public static final String SHARE_QQ = "qq";
    public static final String SHARE_Q_ZONE = "qZone";
    public static final String SHARE_SAVE = "save";
    public static final String SHARE_TWITTER = "twitter";
    public static final String SHARE_WECHAT = "wechat";
    public static final String SHARE_WHATSAPP = "whatsapp";
    public static final int TYPE_DELETE = 0;
    public static final int TYPE_REPORT = 2;
    public static final int TYPE_SAVE = 1;

    private OnShareItemClickListener mOnShareItemClickListener;

    /**
     * Every constructor sets this before init runs.
     */
    private String mDialogType;

    public ReportShareDialog(@NonNull Context context) {
        super(context);
        mDialogType = REPORT;
        init(context);
    }

    /**
     * setContentView must come before findViewById, or the recycler view lookup returns null and
     * the adapter setup below fails.
     */
    private void init(Context context) {
        setContentView(R.layout.layout_report_share);
        List<ShareBtnEntity> mDatas = new ArrayList<>();
        ActivityStack.getInstance().getTopActivity();
        if (LocaleUtils.isSimplifiedChinese()) {
            // The integer passed to the checker is also stored as that entry's media code.
            if (AppInstallChecker.isInstalled(3)) {
                mDatas.add(new ShareBtnEntity(R.string.shareWechat, R.mipmap.icon_share_wechat, 3, ReportShareDialog.SHARE_WECHAT));
            }
            if (AppInstallChecker.isInstalled(1)) {
                mDatas.add(new ShareBtnEntity(R.string.shareQQ, R.mipmap.icon_share_qq, 1, ReportShareDialog.SHARE_QQ));
            }
            if (AppInstallChecker.isInstalled(2)) {
                mDatas.add(new ShareBtnEntity(R.string.shareQZone, R.mipmap.icon_share_qzone, 2, ReportShareDialog.SHARE_Q_ZONE));
            }
        } else {
            if (AppInstallChecker.isInstalled(8)) {
                mDatas.add(new ShareBtnEntity(R.string.shareFacebook, R.mipmap.icon_share_facebook, 8, ReportShareDialog.SHARE_FACEBOOK));
            }
            AppInstallChecker.isInstalled(9);
            if (AppInstallChecker.isInstalled(14)) {
                mDatas.add(new ShareBtnEntity(R.string.shareIns, R.mipmap.icon_share_ins, 14, ReportShareDialog.SHARE_INSTAGRAM));
            }
            if (AppInstallChecker.isInstalled(16)) {
                mDatas.add(new ShareBtnEntity(R.string.shareLinkedin, R.mipmap.icon_share_linkedin, 16, ReportShareDialog.SHARE_LINKEDIN));
            }
            if (AppInstallChecker.isInstalled(17)) {
                mDatas.add(new ShareBtnEntity(R.string.sharePinterest, R.mipmap.icon_share_pinterest, 17, ReportShareDialog.SHARE_PINTEREST));
            }
        }
        // Added unconditionally and last, so the grid always has at least this cell. Its media
        // code of -1 differs from every code passed to the checker above.
        mDatas.add(new ShareBtnEntity(R.string.shareMore, R.mipmap.icon_share_more, -1, ReportShareDialog.SHARE_MORE));
        RecyclerView shareRecyclerView = findViewById(R.id.share_recycler_view);
        ShareAdapter shareAdapter = new ShareAdapter(context, mDatas);
        // The adapter listener is set before setAdapter, so items bound for the first time already
        // carry it.
        shareAdapter.setOnBtnClickListener(new ShareAdapter.OnBtnClickListener() {
            @Override
            public void onBtnClick(ShareBtnEntity entity) {
                // With no dialog listener a tap does nothing at all: the sheet stays open and no
                // event is logged.
                if (mOnShareItemClickListener != null) {
                    dismiss();
                    AnalyticsEvents.logEvent(AnalyticsEvents.eventSharePost);
                    mOnShareItemClickListener.onShareItemClick(entity);
                }
            }
        });
        // Four cells per row. For example, six entries fill one full row and two cells of a second
        // row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        shareRecyclerView.setLayoutManager(layoutManager);
        shareRecyclerView.setAdapter(shareAdapter);
    }




    /**
     * The type is stored as given, with no check against the DIALOG_ constants.
     */
    public ReportShareDialog(@NonNull Context context, String type) {
        super(context);
        mDialogType = type;
        init(context);
    }

    public ReportShareDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mDialogType = REPORT;
        init(context);
    }


    /**
     * Returns this, so construction and listener assignment can be chained in one expression.
     */
    public ReportShareDialog setOnShareItemClickListener(OnShareItemClickListener onShareItemClickListener) {
        mOnShareItemClickListener = onShareItemClickListener;
        return this;
    }

    public interface OnShareItemClickListener {
        void onShareItemClick(ShareBtnEntity entity);
    }


    /**
     * SOURCE retention means the compiler drops this annotation, and it declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareType {
    }

    /**
     * One grid cell: a string resource id and a drawable resource id, plus the media code and type
     * key that the click listener receives.
     */
    public static class ShareBtnEntity {

        private int mIcon;//图标资源
        private int mName;//名字
        private int mSHARE_media;//媒体类型
        private boolean mIsShare;//是分享还是执行其他动作
        private String mType;


        /**
         * Arguments come name first, then icon, the reverse of the field order. mIsShare always
         * starts as true.
         */
        public ShareBtnEntity(int name, int icon, int SHARE_media, String type) {
            this.mName = name;
            this.mIcon = icon;
            this.mSHARE_media = SHARE_media;
            this.mIsShare = true;
            mType = type;
        }

        public int getIcon() {
            return mIcon;
        }

        public int getName() {
            return mName;
        }

        public int getSHARE_media() {
            return mSHARE_media;
        }

        public String getType() {
            return mType;
        }

        public boolean isShare() {
            return mIsShare;
        }

        public void setIcon(int icon) {
            mIcon = icon;
        }

        public void setName(int name) {
            mName = name;
        }

        public void setSHARE_media(int SHARE_media) {
            mSHARE_media = SHARE_media;
        }

        public void setShare(boolean p) {
            mIsShare = p;
        }

        public void setType(String type) {
            mType = type;
        }
    }

    /**
     * Binds ShareBtnEntity items to inflated grid cells. It keeps the caller's list itself rather
     * than a copy, so later changes to that list appear only after the adapter is notified.
     */
    public static class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareHolder> {


        private Context mContext;
        private LayoutInflater mInflater;
        private List<ShareBtnEntity> mShareBtnEntities;
        private OnBtnClickListener mOnBtnClickListener;

        public ShareAdapter(Context context, List<ShareBtnEntity> datas) {
            mContext = context;
            mShareBtnEntities = datas;
            mInflater = LayoutInflater.from(mContext);
        }

        public interface OnBtnClickListener {
            void onBtnClick(ShareBtnEntity entity);
        }

        public void setOnBtnClickListener(OnBtnClickListener listener) {
            mOnBtnClickListener = listener;
        }

        @Override
        public void onBindViewHolder(@NonNull ShareHolder holder, int position) {
            ShareBtnEntity entity = mShareBtnEntities.get(position);
            holder.mName.setText(entity.getName());
            holder.mImage.setImageResource(entity.getIcon());
            // The listener is read at bind time, so one set after items are bound reaches them
            // only when they are bound again. The lambda captures this position's entity, so a
            // recycled cell reports the entry it last showed.
            if (mOnBtnClickListener != null) {
                DebounceClickUtils.setDefaultDebounceClick(holder.itemView, v -> mOnBtnClickListener.onBtnClick(entity));
            }
        }

        @NonNull
        @Override
        public ShareHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing false for attachToRoot lets RecyclerView add the view itself, while the
            // parent still supplies the layout params.
            return new ShareHolder(mInflater.inflate(R.layout.item_report_share, parent, false));
        }

        @Override
        public int getItemCount() {
            return mShareBtnEntities.size();
        }

        public static class ShareHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.img)
            public ImageView mImage;
            @BindView(R.id.name)
            public TextView mName;

            public ShareHolder(View itemView) {
                super(itemView);
                // Fills mImage and mName through the generated binding class. It must run before
                // onBindViewHolder uses them.
                ButterKnife.bind(this, itemView);
            }
        }
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface DialogType {
    }
}
