package app.io;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** File helpers of the image pick. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Writes the whole stream into the file, replacing what it held. */
    public static void copyStreamToFile(File file, InputStream stream) throws IOException {
        Files.copy(stream, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
