/*
 * Models one recommendation record read by Gson: top-level metadata plus two user profiles, target
 * and user, each parsed into the nested UserBean type. Nothing here validates or interprets
 * values. Integer codes such as recommendType, relation, gender or weightUnit pass through as the
 * server sends them, and a missing key leaves its field at null, 0 or false. Unlike
 * NoticeInfoEntity, it is not Parcelable, so it cannot be put into a Bundle as a Parcelable.
 */
package com.quanolin.scale.core.models.entities.mine;

import com.google.gson.annotations.SerializedName;

public class RecommendEntity {
    @SerializedName(value = "created")
    private String created;

    @SerializedName(value = "id")
    private String id;

    /**
     * Because the field is a primitive int, an absent recommend_type key and an explicit 0 look
     * the same to callers.
     */
    @SerializedName(value = "recommend_type")
    private int recommendType;

    @SerializedName(value = "relation")
    private int relation;

    /**
     * target and user share the same UserBean shape. Each is null when its key is absent or null
     * in the JSON.
     */
    @SerializedName(value = "target")
    private UserBean target;

    @SerializedName(value = "user")
    private UserBean user;
    public String getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public int getRelation() {
        return relation;
    }

    public UserBean getTarget() {
        return target;
    }

    public UserBean getUser() {
        return user;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setTarget(UserBean target) {
        this.target = target;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Declared static so Gson can create it without an enclosing RecommendEntity instance; a
     * non-static inner class would need one.
     */
    public static class UserBean{
        @SerializedName(value = "avatar")
        private String avatar;

        @SerializedName(value = "birthday")
        private String birthday;

        /**
         * created is kept as the raw string from the server, as are birthday above and the outer
         * created. No date parsing happens here.
         */
        @SerializedName(value = "created")
        private String created;

        /**
         * followed, following and praised are held as int, so a JSON value beyond the int range
         * makes parsing fail rather than wrap around.
         */
        @SerializedName(value = "followed")
        private int followed;

        @SerializedName(value = "following")
        private int following;


        /**
         * Read through isFullInfo rather than a get-prefixed accessor. false is also what an
         * absent full_info key gives.
         */
        @SerializedName(value = "full_info")
        private boolean fullInfo;

        @SerializedName(value = "gender")
        private int gender;

        /**
         * height and targetWeight are int, so a fractional JSON number such as 170.5 makes Gson
         * throw instead of rounding.
         */
        @SerializedName(value = "height")
        private int height;


        /**
         * This profile id is separate from the outer RecommendEntity id; both are strings copied
         * as sent.
         */
        @SerializedName(value = "id")
        private String id;

        @SerializedName(value = "init_vendor")
        private int initVendor;

        @SerializedName(value = "level")
        private int level;

        /**
         * mail, nickname and phone are free-form strings with no format check, and each is null
         * when its key is missing.
         */
        @SerializedName(value = "mail")
        private String mail;

        @SerializedName(value = "nickname")
        private String nickname;

        @SerializedName(value = "phone")
        private String phone;

        @SerializedName(value = "praised")
        private int praised;

        @SerializedName(value = "signature")
        private String signature;

        @SerializedName(value = "source")
        private int source;

        /**
         * No conversion uses weightUnit; targetWeight is stored as received, whatever unit
         * applies.
         */
        @SerializedName(value = "target_weight")
        private int targetWeight;

        @SerializedName(value = "username")
        private String username;

        /**
         * voice, source and initVendor are integer codes kept uninterpreted, defaulting to 0.
         */
        @SerializedName(value = "voice")
        private int voice;

        @SerializedName(value = "weight_unit")
        private int weightUnit;

        /**
         * The accessors below only return or assign fields. Gson sets the fields directly, so
         * these setters are not run during parsing.
         */
        public String getAvatar() {
            return avatar;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCreated() {
            return created;
        }

        public int getFollowed() {
            return followed;
        }

        public int getFollowing() {
            return following;
        }

        public int getGender() {
            return gender;
        }

        public int getHeight() {
            return height;
        }

        public String getId() {
            return id;
        }

        public int getInitVendor() {
            return initVendor;
        }

        public int getLevel() {
            return level;
        }

        public String getMail() {
            return mail;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public int getPraised() {
            return praised;
        }

        public String getSignature() {
            return signature;
        }

        public int getSource() {
            return source;
        }

        public int getTargetWeight() {
            return targetWeight;
        }

        public String getUsername() {
            return username;
        }

        public int getVoice() {
            return voice;
        }

        public int getWeightUnit() {
            return weightUnit;
        }

        public boolean isFullInfo() {
            return fullInfo;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setFollowed(int followed) {
            this.followed = followed;
        }

        public void setFollowing(int following) {
            this.following = following;
        }

        public void setFullInfo(boolean fullInfo) {
            this.fullInfo = fullInfo;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInitVendor(int initVendor) {
            this.initVendor = initVendor;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPraised(int praised) {
            this.praised = praised;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setTargetWeight(int targetWeight) {
            this.targetWeight = targetWeight;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setVoice(int voice) {
            this.voice = voice;
        }

        public void setWeightUnit(int weightUnit) {
            this.weightUnit = weightUnit;
        }
    }
}
