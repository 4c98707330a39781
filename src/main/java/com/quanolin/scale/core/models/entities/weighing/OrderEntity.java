/*
 * Maps an order payload through Gson: the purchased goods as a list of GoodsBean, the order id,
 * integer source and status codes, a total price, the buyer as a UserBean and a creation time kept
 * as a string. Neither nested class adds behaviour; every member is a getter or setter over a
 * mapped field. The total is stored as sent and never recomputed from the goods prices, so the two
 * can differ if the payload says so.
 */
package com.quanolin.scale.core.models.entities.weighing;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderEntity {

    /**
     * Null when the key is absent; an order with no goods arrives as an empty list only if the
     * payload sends one.
     */
    @SerializedName("goods")
    private List<GoodsBean> goods;
    @SerializedName("id")
    private String id;
    /**
     * source and status are integer codes; 0 is also what an absent key yields, so a missing key
     * cannot be told apart from a sent 0.
     */
    @SerializedName("source")
    private int source;
    @SerializedName("status")
    private int status;
    @SerializedName("total_price")
    private double totalPrice;
    @SerializedName("user")
    private UserBean user;
    /**
     * Kept as the raw string; no parsing or time zone is applied here.
     */
    @SerializedName("created")
    private String created;

    public String getCreated() {
        return created;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getId() {
        return id;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public UserBean getUser() {
        return user;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Uses the same JSON keys as QuotaEntity, but lacks its selected flag and does not implement
     * Parcelable, so it cannot be put into a Bundle or Intent as it stands.
     */
    public static class GoodsBean {

        @SerializedName("created")
        private String created;
        @SerializedName("id")
        private String id;
        @SerializedName("index_name")
        private String indexName;
        /**
         * orgPrice and price are kept separately, with nothing checking how one relates to the
         * other.
         */
        @SerializedName("org_price")
        private double orgPrice;
        @SerializedName("price")
        private double price;

        public String getCreated() {
            return created;
        }

        public String getId() {
            return id;
        }

        public String getIndexName() {
            return indexName;
        }

        public double getOrgPrice() {
            return orgPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndexName(String indexName) {
            this.indexName = indexName;
        }

        public void setOrgPrice(double orgPrice) {
            this.orgPrice = orgPrice;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }

    /**
     * Carries the order's user as sent, with follow and praise counters, level, contact fields and
     * display name; nothing here derives one field from another.
     */
    public static class UserBean {

        @SerializedName("followed")
        private int followed;
        @SerializedName("following")
        private int following;
        /**
         * A primitive boolean, so an absent full_info key reads as false.
         */
        @SerializedName("full_info")
        private boolean fullInfo;
        @SerializedName("id")
        private String id;
        @SerializedName("init_vendor")
        private int initVendor;
        @SerializedName("level")
        private int level;
        /**
         * Typed as Object, so Gson fills it with whatever JSON value arrives: null, a String for
         * text, or a map or list for structured data; callers must check the runtime type before
         * casting.
         */
        @SerializedName("mail")
        private Object mail;
        @SerializedName("phone")
        private String phone;
        @SerializedName("praised")
        private int praised;
        @SerializedName("signature")
        private String signature;
        @SerializedName("source")
        private int source;
        @SerializedName("username")
        private String username;

        public int getFollowed() {
            return followed;
        }

        public int getFollowing() {
            return following;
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

        public Object getMail() {
            return mail;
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

        public String getUsername() {
            return username;
        }

        public boolean isFullInfo() {
            return fullInfo;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setInitVendor(int initVendor) {
            this.initVendor = initVendor;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMail(Object mail) {
            this.mail = mail;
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

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
