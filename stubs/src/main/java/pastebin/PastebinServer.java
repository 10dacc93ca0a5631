// Stand-in for Pastebin on localhost
package pastebin;

import java.io.*;
import java.net.*;
import java.util.*;

import com.sun.net.httpserver.HttpServer;

public class PastebinServer {
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        Map<String, String> pastes = new HashMap<>();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath(), answer = pastes.get(path);
            if(path.equals("/api/api_post.php")){
                String form = "&" + new BufferedReader(new InputStreamReader(exchange.getRequestBody())).readLine();
                answer = "Bad API request, invalid api_dev_key";
                // Any non-empty api_dev_key is accepted here, while Pastebin rejects keys it does
                // not know.
                if(form.matches(".*&api_dev_key=[^&].*")){
                    path = "/" + (pastes.size() + 1);
                    pastes.put(path, URLDecoder.decode(form.replaceAll(".*&api_paste_name=([^&]*).*", "$1\n") + form.replaceAll(".*&api_paste_code=([^&]*).*", "$1"), "UTF-8"));
                    answer = "http://localhost:" + server.getAddress().getPort() + path;
                }
            }
            byte[] bytes = String.valueOf(answer).getBytes("UTF-8");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }
}
