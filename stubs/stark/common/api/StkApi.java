/*
 * Stand-in for the maker's resource API client (its server is not to be had here): an HTTP GET of the URL with the
 * params, the JSON answer parsed into beans, the callback on the main thread. The system property stk.api.base
 * (for example http://127.0.0.1:8080) replaces the origin that the code names, so that runs talk to stubs/server.
 */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.ResultCallback;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;

public class StkApi {
    private static final String[] ORIGINS = {"https://resource.example", "https://api.example"};
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private interface Parser<T> {
        T parse(JSONObject json);
    }

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    public static void getChildTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                               ResultCallback<List<StkChildResourceBean>> callback) {
        request(owner, url, params, callback, json -> new StkChildResourceBean(
                json.optString("hashid"), json.optString("alias"), json.optString("url")));
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          ResultCallback<List<StkResourceBean>> callback) {
        request(owner, url, params, callback, json -> new StkResourceBean(json.optString("name"),
                json.optString("desc"), json.optString("thumbnail_url"), json.optString("read_url")));
    }

    private static <T> void request(LifecycleOwner owner, String url, Map<String, String> params,
                                    ResultCallback<List<T>> callback, Parser<T> parser) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            boolean success = false;
            String msg;
            List<T> list = null;
            try {
                JSONObject answer = get(url, params);
                msg = answer.optString("msg");
                if (answer.optInt("code", -1) == 0) {
                    JSONArray data = answer.getJSONArray("data");
                    list = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) list.add(parser.parse(data.getJSONObject(i)));
                    success = true;
                }
            } catch (Exception e) {
                msg = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            boolean isSuc = success;
            String message = msg;
            List<T> result = list;
            main.post(() -> {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(isSuc, message, result);
                }
            });
        });
    }

    private static JSONObject get(String url, Map<String, String> params) throws Exception {
        String base = System.getProperty("stk.api.base");
        for (String origin : ORIGINS) {
            if (base != null && url.startsWith(origin)) url = base + url.substring(origin.length());
        }
        StringBuilder query = new StringBuilder(url);
        char separator = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, String> param : params.entrySet()) {
            query.append(separator).append(URLEncoder.encode(param.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
            separator = '&';
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(query.toString()).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? "" : read(in);
            if (code != HttpURLConnection.HTTP_OK) {
                String msg = body.startsWith("{") ? new JSONObject(body).optString("msg") : "";
                throw new IOException("HTTP " + code + (msg.isEmpty() ? "" : ": " + msg));
            }
            return new JSONObject(body);
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        in.close();
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
