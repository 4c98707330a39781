/*
 * Event object carrying a user id and whether that user is now followed, so a follow or unfollow
 * change can reach listeners; both values can be replaced after construction.
 */
package com.quanolin.scale.core.models.events.community;

/**
 * @ClassName FollowUserEventWithAction
 * @Description 关注改变事件
 */
@SuppressWarnings("unused")
public class FollowUserEventWithAction {
    /**
     * 用户id
     */
    private String mUid;
    /**
     * 是否关注或收藏了
     */
    private boolean isFollowed;


    public FollowUserEventWithAction(String mUid, boolean isFollowed) {
        this.mUid = mUid;
        this.isFollowed = isFollowed;
    }

    public String getUid() {
        return mUid;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    public void setUid(String uid) {
        mUid = uid;
    }
}
