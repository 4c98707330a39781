/*
 * Holds one sign-in answer as four final fields: the openid, nickname, gender code and avatar. The
 * constructor sets them once and the getters only read them.
 */
package userinfo;

/**
 * QQ's sign-in answer. Gender: 1 male, 2 female.
 */
public class QqUserInfo {
    private final String openid;
    private final String nickname;
    private final int gender;
    private final String avatar;

    public QqUserInfo(String openid, String nickname, int gender, String avatar) {
        this.openid = openid;
        this.nickname = nickname;
        this.gender = gender;
        this.avatar = avatar;
    }

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getGender() {
        return gender;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public String toString() {
        // The avatar is left out of the text form; the other three fields appear in declaration
        // order.
        return "QqUserInfo{openid=" + openid + ", nickname=" + nickname + ", gender=" + gender + "}";
    }
}
