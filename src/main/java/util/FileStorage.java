package util;

/**
 * Names a stored file; ScoreReader reads by this name.
 */
public class FileStorage {
    private final String fileName;

    /**
     * Private; instances come only from open, which touches no file.
     */
    private FileStorage(String fileName) {
        this.fileName = fileName;
    }

    public static FileStorage open(String fileName) {
        return new FileStorage(fileName);
    }

    public String getFileName() {
        return fileName;
    }
}
