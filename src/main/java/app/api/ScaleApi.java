/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface. Retrofit generates the
 * implementation, turning each method's annotations into a request whose relative path is resolved
 * against the base URL set on the Retrofit instance. The registered converter turns bodies,
 * including raw Gson JsonObject and JsonArray values, to and from the model classes. Every method
 * except getOssAuth returns an RxJava 2 Flowable, which sends nothing until it is subscribed. Most
 * responses are wrapped in BaseHttpEntity, and paged lists also in PagerDataWrapper, driven by
 * page and page_by query parameters. The interface holds no state, so each call is an independent
 * request.
 */
package app.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import com.quanolin.scale.core.models.bodies.community.ArticleBody;
import com.quanolin.scale.core.models.bodies.community.ChangeForumBody;
import com.quanolin.scale.core.models.bodies.community.CommentBody;
import com.quanolin.scale.core.models.bodies.community.FeedBackBody;
import com.quanolin.scale.core.models.bodies.community.FollowRecommendUsersBody;
import com.quanolin.scale.core.models.bodies.community.PraiseBody;
import com.quanolin.scale.core.models.bodies.community.ReportBody;
import com.quanolin.scale.core.models.bodies.history.DeleteReportBody;
import com.quanolin.scale.core.models.bodies.login.LoginBody;
import com.quanolin.scale.core.models.bodies.login.RegisterBody;
import com.quanolin.scale.core.models.bodies.login.RegisterWithEmailBody;
import com.quanolin.scale.core.models.bodies.login.ThirdLoginBody;
import com.quanolin.scale.core.models.bodies.login.UpdateUserProfileBody;
import com.quanolin.scale.core.models.bodies.mine.BindPhoneBody;
import com.quanolin.scale.core.models.bodies.mine.DisposeBody;
import com.quanolin.scale.core.models.bodies.mine.NoticeBody;
import com.quanolin.scale.core.models.bodies.mine.UpdateRelationBody;
import com.quanolin.scale.core.models.bodies.mine.VoiceSettingBody;
import com.quanolin.scale.core.models.bodies.pay.PayBody;
import com.quanolin.scale.core.models.bodies.pdf.PdfReportBody;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.PagerDataWrapper;
import com.quanolin.scale.core.models.entities.community.AdvertisementEntity;
import com.quanolin.scale.core.models.entities.community.ArticleEntity;
import com.quanolin.scale.core.models.entities.community.CommentEntity;
import com.quanolin.scale.core.models.entities.community.CommentPraiseShareEntity;
import com.quanolin.scale.core.models.entities.community.CommentUserInfoEntity;
import com.quanolin.scale.core.models.entities.community.InviteUserInfoEntity;
import com.quanolin.scale.core.models.entities.community.MsgEntity;
import com.quanolin.scale.core.models.entities.community.MsgItemEntity;
import com.quanolin.scale.core.models.entities.community.PraiseEntity;
import com.quanolin.scale.core.models.entities.community.RecommendUserEntity;
import com.quanolin.scale.core.models.entities.community.RelationShipEntity;
import com.quanolin.scale.core.models.entities.community.SharedEntity;
import com.quanolin.scale.core.models.entities.config.ConfigEntity;
import com.quanolin.scale.core.models.entities.history.HistoryDataEntity;
import com.quanolin.scale.core.models.entities.history.NoteEntity;
import com.quanolin.scale.core.models.entities.history.NoteListEntity;
import com.quanolin.scale.core.models.entities.history.NoteResultEntity;
import com.quanolin.scale.core.models.entities.home.BodySizeDaysEntity;
import com.quanolin.scale.core.models.entities.home.WeighedDaysEntity;
import com.quanolin.scale.core.models.entities.home.WeighingSummaryEntity;
import com.quanolin.scale.core.models.entities.login.ThirdPartLoginEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.mine.MemberInvitationBody;
import com.quanolin.scale.core.models.entities.mine.NoticeInfoEntity;
import com.quanolin.scale.core.models.entities.mine.RecommendEntity;
import com.quanolin.scale.core.models.entities.mine.RelationDetailEntity;
import com.quanolin.scale.core.models.entities.mine.UserBindNoticeEntity;
import com.quanolin.scale.core.models.entities.oss.OssTokenEntity;
import com.quanolin.scale.core.models.entities.pdf.ReportPdfStatusEntity;
import com.quanolin.scale.core.models.entities.s3.S3Token;
import com.quanolin.scale.core.models.entities.trend.HistoryAllEntity;
import com.quanolin.scale.core.models.entities.trend.PeriodEntity;
import com.quanolin.scale.core.models.entities.trend.TrendEntity;
import com.quanolin.scale.core.models.entities.trend.TrendEntityV3;
import com.quanolin.scale.core.models.entities.user.AlarmEntity;
import com.quanolin.scale.core.models.entities.user.BuyBodyIndexEntity;
import com.quanolin.scale.core.models.entities.user.CurrentWeightEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntityWithWeight;
import com.quanolin.scale.core.models.entities.user.UserInfoEntity;
import com.quanolin.scale.core.models.entities.user.UserRelationShipEntity;
import com.quanolin.scale.core.models.entities.weighing.BodySizeCreate;
import com.quanolin.scale.core.models.entities.weighing.BodySizeLatest;
import com.quanolin.scale.core.models.entities.weighing.CompareEntity;
import com.quanolin.scale.core.models.entities.weighing.LastThreeRecord;
import com.quanolin.scale.core.models.entities.weighing.OrderEntity;
import com.quanolin.scale.core.models.entities.weighing.QuotaEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;
import com.quanolin.scale.core.models.entities.weighing.WechatPayEntity;

import java.util.List;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * No path here starts with a slash, so Retrofit requires the base URL to end in '/' and keeps the
 * base URL's own path. For example, a base ending in /api/ plus front/config/ requests
 * /api/front/config/.
 */
public interface ScaleApi {
    /**
     * Shares its path with getInviteRelationList. The two differ only in the type the response
     * data is deserialized into, so a caller must pick the method whose shape matches this
     * endpoint's response.
     */
    @GET("front/relation/list/")
    Flowable<BaseHttpEntity<List<NoticeInfoEntity>>> getRelationList();

    /**
     * Same request as getRelationList, but the data is read as a PagerDataWrapper of
     * InviteUserInfoEntity. No page or page_by parameters are sent with it.
     */
    @GET("front/relation/list/")
    Flowable<BaseHttpEntity<PagerDataWrapper<InviteUserInfoEntity>>> getInviteRelationList();

    /**
     * Retrofit URL-encodes the path value, so an id containing '/' cannot add path segments. For
     * id 17 the request is GET front/17/report/.
     */
    @GET("front/{report_id}/report/")
    Flowable<BaseHttpEntity<ReportEntity>> getReport(@Path("report_id") String reportId);

    /**
     * Here the report id follows the report segment, while in getReport it comes first. The
     * response is a list of LastThreeRecord.
     */
    @GET("front/report/{report_id}/last-data/")
    Flowable<BaseHttpEntity<List<LastThreeRecord>>> getReportLastData(@Path("report_id") String reportId);

    /**
     * Three lookups return the same ReportEntity type but are keyed differently: by profile here,
     * by body_index id in getWeighReport and by report id in getReport.
     */
    @GET("front/profile/{profile_id}/report/")
    Flowable<BaseHttpEntity<ReportEntity>> getProfileReport(@Path("profile_id") String profileId);

    @GET("front/body_index/{body_index_id}/report/")
    Flowable<BaseHttpEntity<ReportEntity>> getWeighReport(@Path("body_index_id") String bodyIndexId);

    /**
     * The converter serializes the NoteEntity as the JSON request body and reads the answer as
     * NoteResultEntity.
     */
    @POST("front/notes/")
    Flowable<BaseHttpEntity<NoteResultEntity>> saveNote(@Body NoteEntity noteEntity);

    @POST("front/logout/")
    Flowable<BaseHttpEntity> logout();

    /**
     * Both paging values are ints, so they are sent on every request and cannot be omitted. For
     * example, getNotes("5", 2, 20) requests front/notes/5/list/?page=2&page_by=20.
     */
    @GET("front/notes/{profile_id}/list/")
    Flowable<BaseHttpEntity<NoteListEntity>> getNotes(@Path("profile_id") String profileId,
                                                           @Query("page") int page,
                                                           @Query("page_by") int pageBy);

    @GET("misc/oss-auth/")
    Call<BaseHttpEntity<OssTokenEntity>> getOssAuth(@Query("content") String md5Str);

    /**
     * Posts a RegisterBody and reads back a UserIdEntity; resetPassword posts the same body type
     * to a different path.
     */
    @POST("front/register/")
    Flowable<BaseHttpEntity<UserIdEntity>> register(@Body RegisterBody registerBody);

    @POST("front/login/")
    Flowable<BaseHttpEntity<UserIdEntity>> login(@Body LoginBody loginBody);

    /**
     * Third-party login reads a ThirdPartLoginEntity, not the UserIdEntity returned by the
     * password login.
     */
    @POST("front/login/sns/")
    Flowable<BaseHttpEntity<ThirdPartLoginEntity>> loginThirdParty(@Body ThirdLoginBody thirdLoginBody);

    @GET("front/circumference/{profile_id}/latest/")
    Flowable<BaseHttpEntity<BodySizeLatest>> getLatestCircumference(@Path("profile_id") String profileId);

    /**
     * Only asks the server to send a code, so no payload is read. smsType is always sent, and
     * phone is dropped from the query when null.
     */
    @GET("front/verification-code/")
    Flowable<BaseHttpEntity> sendSmsCode(@Query("phone") String phone,
                                           @Query("sms_type") int smsType);

    /**
     * Mail counterpart of sendSmsCode: mailType is always sent, and mail is dropped when null.
     */
    @GET("front/verification-code-mail/")
    Flowable<BaseHttpEntity> sendMailCode(@Query("mail") String mail,
                                            @Query("mail_type") int mailType);

    @POST("front/reset-password/")
    Flowable<BaseHttpEntity<UserIdEntity>> resetPassword(@Body RegisterBody registerBody);

    @GET("front/user/info/")
    Flowable<BaseHttpEntity<UserInfoEntity>> getUserInfo();

    @POST("front/user/update/")
    Flowable<BaseHttpEntity<UserIdEntity>> updateUser(@Body UpdateUserProfileBody updateUserProfileBody);

    /**
     * Dates are plain strings passed through unchanged, so their format is whatever the caller
     * builds. For profile p1 the request is
     * front/profile/p1/body-index/period-contrast/?start_date=A&end_date=B.
     */
    @GET("front/profile/{profile_id}/body-index/period-contrast/")
    Flowable<BaseHttpEntity<List<PeriodEntity>>> getPeriodContrast(@Path("profile_id") String pid,
                                                                     @Query("start_date") String start_date,
                                                                     @Query("end_date") String end_date);

    /**
     * Uses the same UpdateUserProfileBody as updateUser and addProfile. Here the target profile
     * comes from the path, and the server answers with a ProfileEntity.
     */
    @POST("front/user/profile/{profile_id}/update/")
    Flowable<BaseHttpEntity<ProfileEntity>> updateProfile(@Path("profile_id") String pid,
                                                            @Body UpdateUserProfileBody updateUserProfileBody);

    /**
     * Circumference counterpart of getWeighedDays: the same path-plus-date-range shape, but it
     * returns BodySizeDaysEntity items.
     */
    @GET("front/profile/{profile_id}/circumference-days/")
    Flowable<BaseHttpEntity<List<BodySizeDaysEntity>>> getBodySizeDays(@Path("profile_id") String pid,
                                                                              @Query("start_date") String start_date,
                                                                              @Query("end_date") String end_date);


    /**
     * Although it takes page and page_by, the data is a bare List rather than a PagerDataWrapper,
     * so no paging metadata reaches the caller. A null dType omits d_type from the query.
     */
    @GET("front/circumference/{profile_id}/list/")
    Flowable<BaseHttpEntity<List<HistoryDataEntity>>> getCircumferenceList(@Path("profile_id") String pid,
                                                                             @Query("page") int page,
                                                                             @Query("page_by") int page_by,
                                                                             @Query("d_type") String dType);

    /**
     * Posts the new circumference record and reads only the acknowledgement.
     */
    @POST("front/circumference/")
    Flowable<BaseHttpEntity> createCircumference(@Body BodySizeCreate bodySizeCreate);

    /**
     * Paged history that, unlike getCircumferenceList, arrives inside a PagerDataWrapper.
     */
    @GET("front/profile/{profile_id}/history-data/")
    Flowable<BaseHttpEntity<PagerDataWrapper<HistoryAllEntity>>> getHistoryData(@Path("profile_id") String pid,
                                                                                 @Query("page") int page,
                                                                                 @Query("page_by") int page_by);

    /**
     * Per-day weighing data for a date range, read into the same HistoryDataEntity list type as
     * the circumference-per-day call in getHistoryDataList.
     */
    @GET("front/profile/{profile_id}/body_index_per_day/")
    Flowable<BaseHttpEntity<List<HistoryDataEntity>>> getHistoryDatas(@Path("profile_id") String pid,
                                                                           @Query("start_date") String start_date,
                                                                           @Query("end_date") String end_date);

    @GET("front/user/remind/")
    Flowable<BaseHttpEntity<MsgEntity>> getRemindMessages();

    /**
     * A null messageType omits the filter, leaving only page and page_by in the query.
     */
    @GET("front/user/remind_list/")
    Flowable<BaseHttpEntity<PagerDataWrapper<MsgItemEntity>>> getRemindList(@Query("message_type") String messageType,
                                                                     @Query("page") int page,
                                                                     @Query("page_by") int page_by);

    /**
     * The Java names startDate and endDate map to the query keys date_a and date_b. skip_null is
     * sent as a string, so the caller supplies its literal text.
     */
    @GET("front/profile/{profile_id}/body-index/2-day-compare/")
    Flowable<BaseHttpEntity<CompareEntity>> getTwoDayCompare(@Path("profile_id") String pid,
                                                               @Query("date_a") String startDate,
                                                               @Query("date_b") String endDate,
                                                               @Query("skip_null") String skip_null);

    @GET
    Flowable<ResponseBody> downloadRaw(@Url String url);

    /**
     * Creates a profile from an UpdateUserProfileBody and reads back the stored ProfileEntity.
     */
    @POST("front/user/profile/add/")
    Flowable<BaseHttpEntity<ProfileEntity>> addProfile(@Body UpdateUserProfileBody updateUserProfileBody);

    /**
     * Posts a NoticeBody and reads the answer as an AlarmEntity.
     */
    @POST("front/user/alarm/update/")
    Flowable<BaseHttpEntity<AlarmEntity>> updateAlarm(@Body NoticeBody body);

    /**
     * The profile is identified only by the encoded path segment; the empty-bodied POST reads no
     * payload.
     */
    @POST("front/user/profile/{profile_id}/remove/")
    Flowable<BaseHttpEntity> removeProfile(@Path("profile_id") String profileId);

    @POST("front/binding_phone/")
    Flowable<BaseHttpEntity<UserIdEntity>> bindPhone(@Body BindPhoneBody bindPhoneBody);

    /**
     * No argument identifies the user, so which account is affected is not decided by this
     * method's parameters.
     */
    @POST("front/gdpr-clear-data/")
    Flowable<BaseHttpEntity> clearUserData();

    /**
     * Batch deletion with a DeleteReportBody. deleteBodyIndex and removeBodyIndex each remove a
     * single record by an id in the path, through different paths.
     */
    @POST("front/body-index/delete/")
    Flowable<BaseHttpEntity> deleteWeighReports(@Body DeleteReportBody deleteBatch);

    @POST("front/body-index/{id}/delete/")
    Flowable<BaseHttpEntity> deleteBodyIndex(@Path("id") String id);

    @POST("front/feedback/")
    Flowable<BaseHttpEntity> submitFeedback(@Body FeedBackBody feedBackBody);

    /**
     * Combines a path id with a JSON body, a pattern also used by updateRelation, createComment,
     * reportArticle and praiseArticle.
     */
    @POST("front/invitation/{reqid}/dispose/")
    Flowable<BaseHttpEntity> disposeInvitation(@Path("reqid") String reqId,
                                                 @Body DisposeBody disposeBody);

    @GET("front/notice-number/")
    Flowable<BaseHttpEntity<UserBindNoticeEntity>> getNoticeNumber();

    /**
     * relationId is encoded into the path, and the detail arrives as a RelationDetailEntity.
     */
    @GET("front/relation/{relationId}/")
    Flowable<BaseHttpEntity<RelationDetailEntity>> getRelationDetail(@Path("relationId") String relationId);

    @POST("front/relation/{relationId}/update/")
    Flowable<BaseHttpEntity> updateRelation(@Path("relationId") String relationId,
                                                 @Body UpdateRelationBody updateRelationBody);

    /**
     * Takes only the urid path value; deleteRecommend uses the same key under a different path.
     */
    @POST("front/relation/{urid}/unbind/")
    Flowable<BaseHttpEntity> unbindRelation(@Path("urid") String urid);

    @POST("front/profile/{profile_id}/parse-data/?parse_burn_fat=1")
    Flowable<BaseHttpEntity<ReportEntity>> parseDataWithBurnFat(@Path("profile_id") String reportId,
                                                                  @Body JsonObject body);

    /**
     * A POST with no body that returns an S3Token, whereas getOssAuth gets its token through a GET
     * returning a Call.
     */
    @POST("front/user/s3/token/")
    Flowable<BaseHttpEntity<S3Token>> getS3Token();

    @POST("front/user/voice-set/")
    Flowable<BaseHttpEntity> setVoiceSetting(@Body VoiceSettingBody body);

    /**
     * This call and the two after it post loosely typed JsonObject bodies, so the caller builds
     * the keys and nothing checks them at compile time. All three read a ProfileEntity.
     */
    @POST("front/relation/remove/")
    Flowable<BaseHttpEntity<ProfileEntity>> removeRelation(@Body JsonObject body);

    @POST("front/relation/invite/")
    Flowable<BaseHttpEntity<ProfileEntity>> inviteRelation(@Body JsonObject body);

    @POST("front/relation/process/")
    Flowable<BaseHttpEntity<ProfileEntity>> processRelation(@Body JsonObject body);

    /**
     * Weighed days in a date range, with the same parameter shape as getBodySizeDays.
     */
    @GET("front/profile/{profile_id}/weighed-days/")
    Flowable<BaseHttpEntity<List<WeighedDaysEntity>>> getWeighedDays(@Path("profile_id") String pid,
                                                                       @Query("start_date") String start_date,
                                                                       @Query("end_date") String end_date);

    /**
     * The older trend call: no d_type or timezone parameters, and it reads TrendEntity rather than
     * TrendEntityV3.
     */
    @GET("front/profile/{profile_id}/body_index/analyze/v2/")
    Flowable<BaseHttpEntity<List<TrendEntity>>> getTrendAnalyzeV2(@Path("profile_id") String pid,
                                                                         @Query("period") String period,
                                                                         @Query("page") int page,
                                                                         @Query("page_by") int pageBy);

    /**
     * Takes the same parameters as getCircumferenceAnalyze and returns the same TrendEntityV3
     * list; only the path differs. The d_type, period and timezone strings are omitted when null,
     * while page and page_by are always sent.
     */
    @GET("front/profile/{profile_id}/body_index/analyze/v4/")
    Flowable<BaseHttpEntity<List<TrendEntityV3>>> getTrendAnalyzeV4(@Path("profile_id") String pid,
                                                                    @Query("d_type") String d_type,
                                                                    @Query("period") String period,
                                                                    @Query("page") int page,
                                                                    @Query("page_by") int pageBy,
                                                                    @Query("timezone") String timezone);

    @GET("front/profile/{profile_id}/circumference/analyze/")
    Flowable<BaseHttpEntity<List<TrendEntityV3>>> getCircumferenceAnalyze(@Path("profile_id") String pid,
                                                                       @Query("d_type") String d_type,
                                                                       @Query("period") String period,
                                                                       @Query("page") int page,
                                                                       @Query("page_by") int pageBy,
                                                                       @Query("timezone") String timezone);

    /**
     * The days arrive as bare strings, with no entity wrapper per item.
     */
    @GET("front/profile/{profile_id}/last-weighed-days/")
    Flowable<BaseHttpEntity<List<String>>> getLastWeighedDays(@Path("profile_id") String pid);

    @GET("front/profile/{profile_id}/last-circumference/")
    Flowable<BaseHttpEntity<List<LastThreeRecord>>> getLastCircumference(@Path("profile_id") String pid);

    /**
     * Returns only the profile's current weight entity, not a full report.
     */
    @GET("front/profile/{profile_id}/body_index/current/")
    Flowable<BaseHttpEntity<CurrentWeightEntity>> getCurrentWeight(@Path("profile_id") String pid);

    /**
     * getArticleListByScope and getArticleListByUid hit the same article/list/ path with different
     * filter keys. A null scope leaves only the paging parameters in the query.
     */
    @GET("article/list/")
    Flowable<BaseHttpEntity<PagerDataWrapper<ArticleEntity>>> getArticleListByScope(@Query("scope") String scope,
                                                                                      @Query("page") int page,
                                                                                      @Query("page_by") int pageBy);

    @GET("article/list/")
    Flowable<BaseHttpEntity<PagerDataWrapper<ArticleEntity>>> getArticleListByUid(@Query("uid") String uid,
                                                                                    @Query("page") int page,
                                                                                    @Query("page_by") int pageBy);

    /**
     * Activation posts no body; the profile id comes from the path, and a UserIdEntity is read
     * back.
     */
    @POST("front/user/profile/{profile_id}/activate/")
    Flowable<BaseHttpEntity<UserIdEntity>> activateProfile(@Path("profile_id") String pid);

    @POST("article/{article_id}/create-comment/")
    Flowable<BaseHttpEntity<CommentEntity>> createComment(@Path("article_id") String aid,
                                                              @Body CommentBody commentBody);

    /**
     * Both sendReportInfo and getReportPdfStatus answer with a ReportPdfStatusEntity. The status
     * call looks it up by the report_id query parameter rather than a path segment.
     */
    @POST("front/send-report-inf/")
    Flowable<BaseHttpEntity<ReportPdfStatusEntity>> sendReportInfo(@Body PdfReportBody pdfReportBody);

    @GET("front/reportpdf/")
    Flowable<BaseHttpEntity<ReportPdfStatusEntity>> getReportPdfStatus(@Query("report_id") String rid);

    /**
     * Creates an order from a PayBody and reads the payment entity. getOrderStatus then looks the
     * order up by its order_sn path value.
     */
    @POST("pay/goods/create-order/")
    Flowable<BaseHttpEntity<WechatPayEntity>> createOrder(@Body PayBody payBody);

    @GET("pay/order/{order_sn}/status/")
    Flowable<BaseHttpEntity<OrderEntity>> getOrderStatus(@Path("order_sn") String order_sn);

    /**
     * Unpaged list of profiles, each carrying its weight.
     */
    @GET("front/user/profiles_with_weight/")
    Flowable<BaseHttpEntity<List<ProfileEntityWithWeight>>> getProfilesWithWeight();

    @GET("front/user/buy_body_index/")
    Flowable<BaseHttpEntity<BuyBodyIndexEntity>> getBuyBodyIndex();

    /**
     * Email registration posts a RegisterWithEmailBody, unlike register, which posts a
     * RegisterBody; both read a UserIdEntity.
     */
    @POST("front/register-mail/")
    Flowable<BaseHttpEntity<UserIdEntity>> registerByMail(@Body RegisterWithEmailBody wrapper);

    /**
     * Same DeleteReportBody type as deleteWeighReports, posted to the circumference delete path
     * instead.
     */
    @POST("front/circumference/delete/")
    Flowable<BaseHttpEntity> deleteBodySizeReports(@Body DeleteReportBody deleteReportBody);

    /**
     * The data field is read as a plain String, so the converter expects a JSON string there.
     */
    @GET("front/nutrition-consultant/")
    Flowable<BaseHttpEntity<String>> getNutritionConsultant();

    /**
     * Goods are read as a plain list of QuotaEntity, with no paging.
     */
    @GET("pay/goods/list/")
    Flowable<BaseHttpEntity<List<QuotaEntity>>> getGoodsList();

    /**
     * The followed, following and praised lists share one shape: uid in the path, paging in the
     * query, pages of RelationShipEntity back.
     */
    @GET("article/user/{uid}/followed/")
    Flowable<BaseHttpEntity<PagerDataWrapper<RelationShipEntity>>> getFollowedUsers(@Path("uid") String uid,
                                                                                      @Query("page") int page,
                                                                                      @Query("page_by") int pageBy);

    /**
     * Following reuses PraiseBody as its request body, the same type praiseArticle sends.
     */
    @POST("article/user/{user_id}/follow/")
    Flowable<BaseHttpEntity> followUser(@Path("user_id") String user_id,
                                          @Body PraiseBody praiseBody);

    @GET("article/user/{uid}/following/")
    Flowable<BaseHttpEntity<PagerDataWrapper<RelationShipEntity>>> getFollowingUsers(@Path("uid") String uid,
                                                                                       @Query("page") int page,
                                                                                       @Query("page_by") int pageBy);

    @GET("article/user/{uid}/praised/")
    Flowable<BaseHttpEntity<PagerDataWrapper<RelationShipEntity>>> getPraisedUsers(@Path("uid") String uid,
                                                                                     @Query("page") int page,
                                                                                     @Query("page_by") int pageBy);

    /**
     * Praise and share lists for an article are read into the same CommentPraiseShareEntity page
     * type.
     */
    @GET("article/{article_id}/praise-list/")
    Flowable<BaseHttpEntity<PagerDataWrapper<CommentPraiseShareEntity>>> getPraiseList(@Path("article_id") String aid,
                                                                                         @Query("page") int page,
                                                                                         @Query("page_by") int pageBy);

    @GET("article/{article_id}/share-list/")
    Flowable<BaseHttpEntity<PagerDataWrapper<CommentPraiseShareEntity>>> getArticleShareList(@Path("article_id") String aid,
                                                                                         @Query("page") int page,
                                                                                         @Query("page_by") int pageBy);

    /**
     * A POST without a body that returns a SharedEntity.
     */
    @POST("article/{article_id}/share/")
    Flowable<BaseHttpEntity<SharedEntity>> shareArticle(@Path("article_id") String aid);

    /**
     * Follows several users in one request from a FollowRecommendUsersBody.
     */
    @POST("article/user/follow-batch/")
    Flowable<BaseHttpEntity> followRecommendUsers(@Body FollowRecommendUsersBody followRecommendUsersBody);

    @GET("article/{article_id}/details/")
    Flowable<BaseHttpEntity<ArticleEntity>> getArticleDetails(@Path("article_id") String aid);

    /**
     * Comments arrive paged in a PagerDataWrapper.
     */
    @GET("article/{article_id}/comment-list/")
    Flowable<BaseHttpEntity<PagerDataWrapper<CommentEntity>>> getCommentList(@Path("article_id") String aid,
                                                                               @Query("page") int page,
                                                                               @Query("page_by") int page_by);

    /**
     * The ReportBody is sent along with the article id from the path.
     */
    @POST("article/{article_id}/inform/")
    Flowable<BaseHttpEntity> reportArticle(@Path("article_id") String aid,
                                             @Body ReportBody reportBody);

    @POST("article/{article_id}/remove/")
    Flowable<BaseHttpEntity> removeArticle(@Path("article_id") String aid);

    /**
     * Each id fills its own encoded path segment, so neither can alter the other's part of the
     * URL.
     */
    @POST("article/{article_id}/comment/{comment_id}/remove/")
    Flowable<BaseHttpEntity> removeComment(@Path("article_id") String aid,
                                             @Path("comment_id") String cid);

    /**
     * Reads a PraiseEntity back after posting a PraiseBody for the article.
     */
    @POST("article/{article_id}/praise/")
    Flowable<BaseHttpEntity<PraiseEntity>> praiseArticle(@Path("article_id") String aid,
                                                           @Body PraiseBody praiseBody);

    @GET("article/forum-recommend-users/")
    Flowable<BaseHttpEntity<List<RecommendUserEntity>>> getForumRecommendUsers();
    /**
     * A MemberInvitationBody is posted as the request body, and only the acknowledgement is read.
     */
    @POST("front/make/invitation/")
    Flowable<BaseHttpEntity> createInvitation(@Body MemberInvitationBody body);

    /**
     * Reads back the created ArticleEntity.
     */
    @POST("article/add/")
    Flowable<BaseHttpEntity<ArticleEntity>> addArticle(@Body ArticleBody articleBody);

    @GET
    Flowable<BaseHttpEntity> deleteUrl(@Url String url);

    /**
     * Circumference details are returned as a ReportEntity, the same type as the weighing reports.
     */
    @GET("front/circumference/{profile_id}/details/")
    Flowable<BaseHttpEntity<ReportEntity>> getBodySizeReport(@Path("profile_id") String pid);

    /**
     * One summary entity per profile, keyed by the path segment.
     */
    @GET("front/profile/{profile_id}/weighing-summary/")
    Flowable<BaseHttpEntity<WeighingSummaryEntity>> getWeighingSummary(@Path("profile_id") String pid);

    /**
     * The switch is described entirely by the ChangeForumBody, with no path parameter.
     */
    @POST("article/forum_switch/")
    Flowable<BaseHttpEntity> switchForum(@Body ChangeForumBody body);

    /**
     * Same front/user/info/ prefix as getUserInfo, but with a user id segment. It returns a
     * UserRelationShipEntity instead of the caller's own UserInfoEntity.
     */
    @GET("front/user/info/{user_id}/")
    Flowable<BaseHttpEntity<UserRelationShipEntity>> getUserRelationInfo(@Path("user_id") String uid);

    @POST("front/profile/body_index/{body_index_id}/remove/")
    Flowable<BaseHttpEntity> removeBodyIndex(@Path("body_index_id") String body_index_id);

    /**
     * Advertisements take the language under the key language, while getMallInfo uses lang. Either
     * is omitted when null.
     */
    @GET("front/service_provider/advertisement/list/")
    Flowable<BaseHttpEntity<List<AdvertisementEntity>>> getAdvertisements(@Query("language") String language);

    /**
     * The mall data is left as an untyped Gson JsonObject, so the caller reads its fields by name.
     */
    @GET("front/mall/inf/")
    Flowable<BaseHttpEntity<JsonObject>> getMallInfo(@Query("lang") String language);

    /**
     * Configuration request with no parameters.
     */
    @GET("front/config/")
    Flowable<BaseHttpEntity<ConfigEntity>> getConfig();

    /**
     * Posts a JsonArray of entries in one request and receives a single ReportEntity.
     * parseDataWithBurnFat, by contrast, posts one JsonObject and always adds parse_burn_fat=1.
     */
    @POST("front/profile/{profile_id}/parse-data-batch/")
    Flowable<BaseHttpEntity<ReportEntity>> parseDataBatch(@Path("profile_id") String pid,
                                                            @Body JsonArray parseBatchBody);

    @POST("front/recommend/{urid}/delete/")
    Flowable<BaseHttpEntity> deleteRecommend(@Path("urid") String urid);

    /**
     * Per-day circumference data for a date range, in the same HistoryDataEntity list type as
     * getHistoryDatas.
     */
    @GET("front/profile/{profile_id}/circumference-per-day/")
    Flowable<BaseHttpEntity<List<HistoryDataEntity>>> getHistoryDataList(@Path("profile_id") String pid,
                                                                               @Query("start_date") String start_date,
                                                                               @Query("end_date") String end_date);

    /**
     * Unpaged list of RecommendEntity.
     */
    @GET("front/recommend/list/")
    Flowable<BaseHttpEntity<List<RecommendEntity>>> getRecommendList();

    /**
     * The count is a boxed Integer, so the converter can leave it null when the data field is
     * absent.
     */
    @GET("front/relation/new/")
    Flowable<BaseHttpEntity<Integer>> getNewRelationCount();

    /**
     * Paged relation list on its own v2 path, returning pages of NoticeInfoEntity.
     */
    @GET("front/relation/list/v2/")
    Flowable<BaseHttpEntity<PagerDataWrapper<NoticeInfoEntity>>> getRelationListV2(
            @Query("page") int page,
            @Query("page_by") int pageBy
    );

    /**
     * A null nickname drops the search filter, leaving only page and page_by.
     */
    @GET("front/relation/search/")
    Flowable<BaseHttpEntity<PagerDataWrapper<CommentUserInfoEntity>>> searchRelation(
            @Query("nickname") String nickname,
            @Query("page") int page,
            @Query("page_by") int pageBy
        );

    /**
     * An empty-bodied POST under the same front/relation/new/ prefix as getNewRelationCount.
     */
    @POST("front/relation/new/reset/")
    Flowable<BaseHttpEntity> resetNewRelations();

    /**
     * Unpaged list with the same NoticeInfoEntity element type as getRelationList.
     */
    @GET("front/notice/list/")
    Flowable<BaseHttpEntity<List<NoticeInfoEntity>>> getNoticeList();

}
