/*
 * Holds the string names used for analytics events, their type values and share targets, plus
 * three logging entry points that take an event key alone, with one value, or with a map of
 * parameters. getTypeKey turns a numeric position into one of four type names. The fields are
 * public, static and not final, so any code can reassign them at run time.
 */
package app.util;

import java.util.Map;

public class AnalyticsEvents {
	public static String eventAttentionSomeone = "event_attention_someone";
	public static String eventPost = "event_post";
	public static String eventPostSend = "event_post_send";
	public static String eventAddUser = "event_adduser";
	public static String eventVoice = "event_voice";
	public static String eventAuth = "event_auth";
	public static String typeKey = "type";
	public static String fitbitSource = "fitbit";
	public static String googleFitSource = "google_fit";
	public static String eventMsg = "event_msg";
	//体重上传
	public static String eventWeight = "event_weight";
	public static String eventDataVs = "event_data_vs";
	public static String eventLookReport = "event_look_report";
	public static String eventShareReport = "event_share_report";

	/**
	 * These four values are what getTypeKey returns for indexes 0 to 3, in this order.
	 */
	public static String newTest = "new_test";
	public static String dataVs = "data_vs";
	public static String fatlossHistory = "fatloss_history";
	public static String step = "step";

	public static String community = "community";

	public static String wechat = "wechat";
	public static String moments = "moments";
	public static String qq = "qq";
	public static String qzone = "qzone";
	public static String save = "save";

	public static String eventSearchUser = "event_search_user";
	public static String eventAttention = "event_attention";
	public static String eventCommunity = "evnent_community";
	public static String eventDownRefresh = "event_down_refresh";
	public static String eventNextPage = "event_next_page";
    public static String eventDetailsPost = "event_details_post";
    public static String eventLike = "event_like";
    public static String eventCommentPost = "event_comment_post";
	public static String eventSharePost = "event_share_post";
	public static String eventReportPost= "event_report_post";
    public static String eventEnterHomepage = "event_enter_homepage";

	public static void  logEvent(String eventKey){
	}

	public static void logEventWithValue(String eventKey, String value) {
	}

	public static void logEventWithParams(String eventKey, Map<String, String> param) {
	}

	/**
	 * Maps 0 to newTest, 1 to dataVs, 2 to fatlossHistory and 3 to step. Any other index,
	 * including a negative one, yields null, so callers must handle a missing type. For example,
	 * getTypeKey(2) returns "fatloss_history".
	 */
	public static String getTypeKey(int index) {
		switch (index) {
			case 0:
				return newTest;
			case 1:
				return dataVs;
			case 2:
				return fatlossHistory;
			case 3:
				return step;
			default:
				return null;
		}
	}
}
