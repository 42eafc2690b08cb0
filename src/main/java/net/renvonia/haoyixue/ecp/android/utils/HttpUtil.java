/*
 * Each post joins server_url and the path, does the network work on a new thread, and hands the
 * outcome to the callback through a Handler on the main looper, so callbacks may touch views.
 * onSuccess gets the raw JSON text only when it parses and its code is 0. Any Exception along the
 * way reaches onError as its toString.
 */
package net.renvonia.haoyixue.ecp.android.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.renvonia.haoyixue.ecp.android.MyApplication;
import net.renvonia.haoyixue.ecp.android.R;

/**
 * Posts a JSON body to the server on a background thread and answers on the main thread. The server
 * answers {"code":0,...} on success, or another code with a "message".
 */
public class HttpUtil {
    public interface Callback {
        void onSuccess(String json);

        void onError(String message);
    }

    public static void post(String path, final Object body, final Callback callback) {
        final String url = MyApplication.getContext().getString(R.string.server_url) + path;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String json = null;
            String error;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                connection.getOutputStream().write(new Gson().toJson(body).getBytes("UTF-8"));
                // HttpURLConnection throws here for an error status, so such an answer reaches
                // onError as exception text rather than the server's message.
                json = new String(readAll(connection.getInputStream()), "UTF-8");
                JsonObject result = JsonParser.parseString(json).getAsJsonObject();
                // A missing code or message throws inside the try and is reported like a network
                // failure; json already holds the text, but because error is set, onSuccess is not
                // called.
                error = result.get("code").getAsInt() == 0 ? null : result.get("message").getAsString();
            } catch (Exception e) {
                error = e.toString();
            }
            final String answer = json;
            final String message = error;
            main.post(() -> {
                if (message == null) {
                    callback.onSuccess(answer);
                } else {
                    callback.onError(message);
                }
            });
        }).start();
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // read returns -1 at end of stream, which ends the loop. For example, a 20000-byte stream
        // is copied in chunks of at most 8192, such as 8192, 8192 and 3616.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
