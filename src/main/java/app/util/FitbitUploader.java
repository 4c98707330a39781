/*
 * Pushes a new weight measurement, and body fat when it is in range, to Health Connect and to the
 * Fitbit Web API. uploadWeightReport is the entry point: for the main profile it reads weight and
 * fat from the report, writes them through HealthConnectManager, then calls insertWeightToFitbit.
 * That method sends asynchronous Retrofit requests only when a Fitbit session exists. The Retrofit
 * service is built lazily once and cached in a static field shared by all callers, and getInstance
 * stores the latest Context in another static field.
 */
package app.util;

import android.content.Context;

import app.api.FitbitApi;

import com.blankj.utilcode.util.TimeUtils;
import com.fitbit.authentication.AccessToken;
import com.fitbit.authentication.AuthenticationManager;
import com.quanolin.scale.core.models.entities.weighing.FitbitWeightEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;

import logging.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class FitbitUploader {
    public static FitbitUploader instance;
    public static FitbitApi apiService;
    /**
     * Overwritten on every getInstance call, so it holds the most recent caller's context.
     */
    public static Context context;

    /**
     * Builds the client on first use and returns the cached service afterwards. The base URL comes
     * from the fitbit.api.root system property, defaulting to the Fitbit API root.
     */
    public static FitbitApi getApiService() {
        if (apiService != null) {
            return apiService;
        }
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE keeps the interceptor in the chain but logs nothing.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        apiService = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .baseUrl(System.getProperty("fitbit.api.root", "https://api.fitbit.com/"))
                .build()
                .create(FitbitApi.class);
        return apiService;
    }

    /**
     * Creates the instance only on the first call; later calls return the same object while still
     * replacing the stored context.
     */
    public static FitbitUploader getInstance(Context context1) {
        context = context1;
        return instance == null ? (instance = new FitbitUploader())
                : instance;
    }

    public static void uploadWeightReport(ReportEntity reportEntity,boolean isProfile1) {


        Logger.e("向第三方平台添加体重数据 isMainProfile %s, reportEntity %s",isProfile1,reportEntity);

        // Only the main profile's report is written; for other profiles the method logs and
        // returns.
        if(isProfile1) {
            try {
                //体重
                double weightF=reportEntity.getWeight();
                //体脂
                double fatF=reportEntity.getFatContent();

                Logger.e("向第三方平台添加体重数据 weight %s, fat %s",weightF,fatF);

                // The Health Connect and Fitbit writes sit in separate try blocks, so a failure in
                // one still lets the other run.
                try {
                    // Health Connect平台添加数据
                    HealthConnectManager healthConnectManager = HealthConnectManager.INSTANCE;
                    healthConnectManager.writeWeightInput(weightF);
                    // Body fat goes to Health Connect for values from 5 up to but not including
                    // 100. For example, 80 is written here but skipped by the narrower Fitbit
                    // check.
                    if(fatF >=5 && fatF<100){
                        healthConnectManager.writeBodyFatInput(fatF);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                //向fitbit添加数据
                try {
                    insertWeightToFitbit((float)weightF,(float)fatF);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }catch (NullPointerException e){
               e.printStackTrace();
            }
        }

    }


    public static void insertWeightToFitbit(float weightF,float fatF){

        //向fitbit添加数据
        Logger.e("insertWeightDataToFitbit isLoggedIn: " + AuthenticationManager.isLoggedIn());

        // Without a logged-in Fitbit session nothing is sent and no error is reported.
        if(AuthenticationManager.isLoggedIn()) {

            // One Date is shared by both requests, so the weight and body-fat entries carry the
            // same date and time strings.
            Date currentDate = new Date();

            FitbitApi apiService=getApiService();

            AccessToken accessToken = AuthenticationManager.getCurrentAccessToken();
            String accessToken2;
            if (accessToken != null && !accessToken.hasExpired()) {
                accessToken2 = accessToken.getAccessToken();
            } else {
                accessToken2 = "foo";

            }
            // A fat value of exactly -10000 is turned into 0. That then fails the 5 to 75 range
            // check below, so only weight is sent.
            if(fatF==-10000) {
                fatF=0;
            }

            //向fit bit添加体重数据
            apiService.logWeight(String.format("Bearer %s", accessToken2), weightF,
                    TimeUtils.date2String(currentDate, new SimpleDateFormat( "yyyy-MM-dd")),
                    TimeUtils.date2String(currentDate, new SimpleDateFormat("HH:mm:ss"))).enqueue(new Callback<FitbitWeightEntity>() {
                @Override
                public void onFailure(Call<FitbitWeightEntity> call, Throwable t) {
                    Logger.error(t, "insertWeightDataToFitbit onFailure");
                }

                @Override
                public void onResponse(Call<FitbitWeightEntity> call, Response<FitbitWeightEntity> response) {
                    // A 401 response is only logged; no token refresh or retry happens here, and
                    // the body-fat request handles it the same way.
                    if (response.code() == 401) {
                        Logger.e("insertWeightDataToFitbit code 401");
                    } else {
                        Logger.e("insertWeightDataToFitbit onResponse %s", response.body());
                    }
                }
            });

            // Fitbit receives body fat only from 5 to 75 inclusive. For example, 20.5 is sent,
            // while 4.9 and 76 are not.
            if(fatF>=5&&fatF<=75) {

                //向 fitbit添加体成分数据
                apiService.logBodyFat(String.format("Bearer %s", accessToken2), fatF,
                        TimeUtils.date2String(currentDate, new SimpleDateFormat( "yyyy-MM-dd")),
                        TimeUtils.date2String(currentDate, new SimpleDateFormat( "HH:mm:ss"))).enqueue(new Callback<FitbitWeightEntity>() {
                    @Override
                    public void onFailure(Call<FitbitWeightEntity> call, Throwable t) {
                        Logger.error(t, "insertWeightDataToFitbit onFailure");
                    }

                    @Override
                    public void onResponse(Call<FitbitWeightEntity> call, Response<FitbitWeightEntity> response) {
                        if (response.code() == 401) {
                            Logger.e("insertWeightDataToFitbit code 401");
                        } else {
                            Logger.e("insertWeightDataToFitbit onResponse %s", response.body());
                        }
                    }
                });

            }

        }
    }



}
