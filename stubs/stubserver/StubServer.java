/*
 * Stand-in for the app's server, which can't be had here. It keeps result folders (from
 * stubs/folders.json at start) and group discussions in memory, and answers the app's JSON posts
 * on 127.0.0.1 with {"code":0,...}, or another code and a "message".
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    public static final int PORT = 8765;

    public static class Folder {
        public String name, state;
        public int count, thumbupcount;
    }

    public static class Discussion {
        public String title, description;
        public List<byte[]> pictures;
    }

    public final List<Folder> folders;
    public final List<Discussion> discussions = new ArrayList<>();
    private final Gson gson = new Gson();
    private final HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);

    public StubServer() throws IOException {
        try (FileReader data = new FileReader("stubs/folders.json")) {
            folders = gson.fromJson(data, new TypeToken<List<Folder>>() { }.getType());
        }
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        InputStreamReader body = new InputStreamReader(exchange.getRequestBody(), "UTF-8");
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", 0);
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/discussion/add")) {
            discussions.add(gson.fromJson(body, Discussion.class));
        } else if (path.equals("/folder/add")) {
            Folder added = gson.fromJson(body, Folder.class);
            added.state = "MWRK";
            for (Folder folder : folders) {
                if (folder.name.equals(added.name)) {
                    answer.put("code", 1);
                    answer.put("message", "文件夹已存在");
                }
            }
            if (!answer.containsKey("message")) {
                folders.add(added);
            }
        } else {
            // "/folders": those of the asked category, or all when none is asked
            Folder asked = gson.fromJson(body, Folder.class);
            List<Folder> list = new ArrayList<>();
            for (Folder folder : folders) {
                if (asked.state == null || asked.state.equals(folder.state)) {
                    list.add(folder);
                }
            }
            answer.put("data", Collections.singletonMap("recordList", list));
        }
        byte[] out = gson.toJson(answer).getBytes("UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        new StubServer();
        System.out.println("stub server on 127.0.0.1:" + PORT);
    }
}
