/*
 * Declares two Retrofit form POSTs that log a weight or a body-fat value for the signed-in Fitbit
 * user, each returning a FitbitWeightEntity.
 */
package app.api;

import com.quanolin.scale.core.models.entities.weighing.FitbitWeightEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** Fitbit's Web API: body weight and body fat logs of the signed-in Fitbit user. */
public interface FitbitApi {

    /**
     * The caller passes the Authorization header on each call; weight, date and time go as form
     * fields.
     */
    @FormUrlEncoded
    @POST("1/user/-/body/log/weight.json")
    Call<FitbitWeightEntity> logWeight(@Header("Authorization") String authorization, @Field("weight") float weight,
                                       @Field("date") String date, @Field("time") String time);

    /**
     * Same as logWeight, but posts the body-fat value to the fat log.
     */
    @FormUrlEncoded
    @POST("1/user/-/body/log/fat.json")
    Call<FitbitWeightEntity> logBodyFat(@Header("Authorization") String authorization, @Field("fat") float fat,
                                        @Field("date") String date, @Field("time") String time);
}
