/*
 * All uploads share one instance and one client. setToken must come before upload, because each
 * upload reads the token stored at that moment. OkHttp handles the answer on its own thread, and
 * every result is posted to the main looper.
 */
package app.upload;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanolin.scale.core.models.entities.s3.S3Token;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import session.ServerHost;

/**
 * Uploads a picture to the backend's storage with the S3 token the app got from
 * front/user/s3/token/: POST http://{ServerHost}/upload/{file name} with the token's
 * cognito_token as header token; the answer's details is the stored file's URL. As with S3's
 * transfer listener, the callback runs on the main thread.
 */
public class S3Uploader {
    private static final S3Uploader INSTANCE = new S3Uploader();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One token for all uploads until setToken replaces it.
     */
    private S3Token token;

    public static S3Uploader getInstance() {
        return INSTANCE;
    }

    /**
     * Returns this, so setToken(t).upload(path, cb) can be chained.
     */
    public S3Uploader setToken(S3Token token) {
        this.token = token;
        return this;
    }

    public void upload(String path, final UploadCallback callback) {
        File file = new File(path);
        String url = "http://" + ServerHost.getHost() + ":" + ServerHost.getPort() + "/upload/"
                + System.currentTimeMillis() + "_" + file.getName();
        Request request = new Request.Builder().url(url)
                .header("token", token.getCognito_token())
                .post(RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                try {
                    JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
                    // Both HTTP success and code 0 are needed. For example, a 200 reply with code
                    // 4001 becomes a failure.
                    if (!response.isSuccessful() || answer.get("code").getAsInt() != 0) {
                        throw new IOException("upload refused: " + response.code() + " " + body);
                    }
                    String fileUrl = answer.get("details").getAsString();
                    // There is no progress before this single 100, and it comes just before
                    // onSuccess.
                    mainHandler.post(() -> {
                        callback.onProgress(100);
                        callback.onSuccess(fileUrl);
                    });
                } catch (Exception e) {
                    mainHandler.post(() -> callback.onFailure(e));
                }
            }
        });
    }
}
