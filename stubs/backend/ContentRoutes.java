package backend;

import java.io.IOException;
import java.io.InputStream;

import org.gallarel.androidsdk.server.HomeServer;

/**
 * Content of the back end's stand-in: the chat stand-in's media (downloads and thumbnails of the
 * HomeServer at this URL, as its content URLs name them) and the seed's images (small plain
 * placeholder PNGs in images/ beside this class).
 */
final class ContentRoutes {
    private ContentRoutes() {
    }

    static void register(Backend backend, Store store) {
        backend.on("GET", "_matrix/media/r0/(download|thumbnail)/(.+)", request -> {
            HomeServer.Media media = store.chat.getContent(store.url + request.path);
            if (media == null) {
                throw new Backend.Failure(404, Json.object("errcode", "M_NOT_FOUND", "error", "Not found"));
            }
            return new Backend.Raw(media.data, media.mimeType);
        });
        backend.on("GET", "images/([A-Za-z0-9_.-]+)", request -> {
            try (InputStream in = ContentRoutes.class.getResourceAsStream("images/" + request.path(1))) {
                if (in == null) {
                    throw new Backend.Failure(404, Json.message("No image " + request.path(1)));
                }
                return new Backend.Raw(in.readAllBytes(), "image/png");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
