/*
 * Turns a byte count into a one-decimal size text.
 */
package format;

public class FormatUtils {

    /** KB under 1 MB, else MB; 0 is "0.0 MB". */
    public static String formatSize(long bytes) {
        // 1 << 20 is 1048576, so 1536 gives "1.5 KB" and 3145728 gives "3.0 MB".
        return bytes > 0 && bytes < 1 << 20 ? String.format("%.1f KB", bytes / 1024.0) : String.format("%.1f MB", bytes / 1048576.0);
    }
}
