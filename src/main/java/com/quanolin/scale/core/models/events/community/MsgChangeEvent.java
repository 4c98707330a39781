/*
 * Event describing a change to one message's praise, comment or share state; each constructor
 * fills only the fields for its own kind and sets type to the matching TYPE_ constant.
 */
package com.quanolin.scale.core.models.events.community;

import com.quanolin.scale.core.models.entities.community.ArticleEntity;

import java.util.List;

/**
 * @ClassName MsgChangeEvent
 */
@SuppressWarnings("unused")
public class MsgChangeEvent {

    /**
     * Values stored in type; read getType first, since fields that belong to the other kinds keep
     * their defaults (0, false or null).
     */
    public static final int TYPE_PRAISE = 1;
    public static final int TYPE_COMMENT = 2;
    public static final int TYPE_SHARE = 3;
    /**
     * 1 praise , 2 comment , 3 share
     */
    private int type;
    private int praiseCount;

    private String msgId;

    private boolean isPraise;

    private List<ArticleEntity.PraiseBean> mPraiseAvatars;

    private int commentCount;

    private int shareCount;

    /**
     * Praise update: the praise flag, the new praise count and the avatar list are stored as
     * given.
     */
    public MsgChangeEvent(String msgId, boolean isPraise, int praiseCount, List<ArticleEntity.PraiseBean> praiseBeans) {
        this.msgId = msgId;
        this.isPraise = isPraise;
        this.mPraiseAvatars = praiseBeans;
        this.praiseCount = praiseCount;
        this.type = TYPE_PRAISE;
    }

    /**
     * Comment update: only msgId and commentCount are filled.
     */
    public MsgChangeEvent(String msgId, int commentCount) {
        this.msgId = msgId;
        this.commentCount = commentCount;
        this.type = TYPE_COMMENT;
    }

    /**
     * Share update; only msgId and shareCount are filled and type becomes TYPE_SHARE.
     */
    public MsgChangeEvent(String msgId, int shareCount, int type) {
        this.msgId = msgId;
        this.shareCount = shareCount;
        this.type = TYPE_SHARE;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getMsgId() {
        return msgId;
    }

    public List<ArticleEntity.PraiseBean> getPraiseAvatars() {
        return mPraiseAvatars;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getType() {
        return type;
    }

    public boolean isPraise() {
        return isPraise;
    }
}
