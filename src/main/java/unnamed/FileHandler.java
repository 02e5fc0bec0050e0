package unnamed;

/**
 * Serves a phone file (/stream/file?uri=file:///...&mime_type=...): a file: URL opens a
 * URLConnection like any other, with its length, date and ranges.
 */
public class FileHandler extends UrlStreamHandler {
}
