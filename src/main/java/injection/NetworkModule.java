/*
 * Builds the HTTP stack that Dagger injects: a disk Cache goes into the OkHttpClient, the client
 * backs Retrofit, and Retrofit creates the ScaleApi implementation. On each request the header
 * interceptor runs first; it points one fixed host at ServerHost and adds the time-zone and token
 * headers. The cache/cookie interceptor then saves a live session cookie to SessionStore and
 * rewrites Cache-Control. The module keeps no fields, so each @Provides method depends only on its
 * arguments.
 */
package injection;

import android.text.TextUtils;

import app.util.SystemUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.quanolin.scale.app.App;

import app.config.AppConfig;
import app.api.ScaleApi;

import session.ServerHost;
import session.SessionStore;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import retrofit2.Retrofit;

@dagger.Module
public class NetworkModule {

  public static okhttp3.Response cacheAndCookieInterceptor(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    // Offline, FORCE_CACHE lets OkHttp answer only from the disk cache; if nothing is cached it
    // yields a 504 response instead of going to the network.
    if (!NetworkUtils.isConnected()) {
      request = request.newBuilder()
        .cacheControl(CacheControl.FORCE_CACHE)
        .build();
    }
    Response response = chain.proceed(request);

    // 保存 sessionid
    final List<Cookie> cookies = Cookie.parseAll(request.url(), response.headers());
    // parseAll reads each Set-Cookie header against the request URL; when there are none the list
    // is empty and nothing is saved.
    for (Cookie cookie : cookies) {
      final String cookieName = cookie.name();
      String cookieValue = cookie.value();
      final long expiresAt = cookie.expiresAt();
      final long current = System.currentTimeMillis();
      timber.log.Timber.tag("域名").d("cookieName %s, expiresAt %s, current %s", cookieName, expiresAt, current);

      // A m_session_id cookie is saved only while its expiry, in epoch milliseconds, is still
      // ahead, e.g. one expiring 3,600,000 ms from now. A past expiresAt, as when the server
      // deletes the cookie, leaves the stored session as it was.
      if (TextUtils.equals(cookieName, "m_session_id") &&  expiresAt > current) {
        SessionStore.saveSession(cookieValue, expiresAt);
      }
    }

    final int maxAge = 300; // read from cache for 5 minutes
    final int maxStale = 60 * 60 * 24 * 28; // tolerate 4-weeks stale
    if (NetworkUtils.isConnected()) {
      response = response.newBuilder()
        .header("Cache-Control", "public, max-age=" + maxAge)
        .removeHeader("Pragma")
        .build();
    } else {
      response = response.newBuilder()
        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
        .removeHeader("Pragma")
        .build();
    }
    return response;
  }

  /**
   * app cache dir
   * @param app app
   * @return cache
   */
  @dagger.Provides
  @Singleton
  public Cache provideCache(App app) {
    // The limit is 50*1024*1024 = 52,428,800 bytes, stored under the networkCache subdirectory of
    // the app's cache directory.
    File cacheDir = new File(app.getCacheDir(), "networkCache");
    long maxSize = 50 * 1024 * 1024;
    Cache cache = new Cache(cacheDir, maxSize);
    return cache;
  }

  @dagger.Provides
  @Singleton
  public Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    com.google.gson.Gson gson = new com.google.gson.GsonBuilder()
      .registerTypeAdapter(Date.class, new com.google.gson.JsonDeserializer<Date>() {
        @Override
        public Date deserialize(JsonElement json, Type typeOfT, com.google.gson.JsonDeserializationContext context) throws JsonParseException {
          String dateString = json.getAsString();
          // Dates are read as yyyy-MM-dd HH:mm:ss in the zone built from the device's raw offset,
          // which excludes daylight saving. A new SimpleDateFormat per call keeps that
          // non-thread-safe class from being shared.
          SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
          String timezone = SystemUtils.formatTimeZoneOffset(true, true, TimeZone.getDefault().getRawOffset());
          df.setTimeZone(TimeZone.getTimeZone(timezone));
          Date date;
          try {
            date = df.parse(dateString);
            return date;
          } catch (ParseException e) {
            // A string that does not fit the pattern logs the stack trace and leaves the field
            // null rather than failing the whole response.
            e.printStackTrace();
          }
          return null;
        }
      }).create();

    // Endpoint paths resolve against AppConfig.API_ROOT_URL, bodies decode with the Gson above,
    // and calls can return RxJava 2 types.
    Retrofit retrofit = new Retrofit.Builder()
      .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
      .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
      .client(okHttpClient)
      .baseUrl(AppConfig.API_ROOT_URL)
      .build();

    return retrofit;
  }

  public final Interceptor provideHeaderInterceptor() {
    return new Interceptor() {
      @Override
      @NonNull
      public okhttp3.Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        final HttpUrl originalHttpUrl = request.url();
        HttpUrl.Builder builder = originalHttpUrl.newBuilder();
        String token = "";
        // Only this host is redirected and given the token; any other host keeps its URL and, with
        // token left empty, gets no token header.
        if (TextUtils.equals(originalHttpUrl.host(), "api.server.example")) {
          // 服务器域名可能会变更
          String serverHost =  ServerHost.getHost();
          builder.host(serverHost).port(ServerHost.getPort());
          token = SessionStore.getToken();
        }

        String timezone = TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT);
        timezone = SystemUtils.formatTimeZoneOffset(true, true, TimeZone.getDefault().getRawOffset());

        // The timeZone value comes from the raw offset, so it does not shift with daylight saving;
        // header() replaces any earlier timeZone header.
        Request.Builder requestBuilder = request.newBuilder()
          .url(builder.build())
          .header("timeZone", timezone);

        if (!TextUtils.isEmpty(token)) {
          timber.log.Timber.tag("域名").d("追加 token");
          requestBuilder.header("token", token);
        }

        Request httpGetRequest = requestBuilder.build();
        return chain.proceed(httpGetRequest);
      }
    };
  }

  public final Interceptor provideCacheInterceptor() {
    return new Interceptor() {
      @Override
      public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
        return cacheAndCookieInterceptor(chain);
      }
    };
  }

  @dagger.Provides
  @Singleton
  public OkHttpClient provideOkHttpClient(Cache cache, App context) {
    final Interceptor headerInterceptor = provideHeaderInterceptor();
    final Interceptor cacheInterceptor = provideCacheInterceptor();

    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
    httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

    // Interceptors run in the order added, so logging and the cache/cookie interceptor see the
    // redirected URL, and cookies are parsed against the host actually called.
    OkHttpClient okHttpClient = new OkHttpClient.Builder()
      .addInterceptor(headerInterceptor)
      .addInterceptor(httpLoggingInterceptor)
      .addInterceptor(cacheInterceptor)
      .cache(cache)
      .retryOnConnectionFailure(true)
      .connectTimeout(65, TimeUnit.SECONDS)
      .readTimeout(60, TimeUnit.SECONDS)
      .writeTimeout(60, TimeUnit.SECONDS)
      .build();

    return okHttpClient;
  }

  @dagger.Provides
  @Singleton
  public ScaleApi provideApiService(Retrofit retrofit) {
    return retrofit.create(ScaleApi.class);
  }
}
