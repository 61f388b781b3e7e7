package com.ixneno.diabetes.logs.backuprestore;

/**
 * One backup row. path is the zip's file path for a local backup and the file id for Drive.
 * timestamp is the modified time in ms, used for sorting.
 */
public class RestoreRowModel {
    private String title;
    private String path;
    private String dateModified;
    private String size;
    private long timestamp;

    public RestoreRowModel(String title, String path, String dateModified, String size, long timestamp) {
        this.title = title;
        this.path = path;
        this.dateModified = dateModified;
        this.size = size;
        this.timestamp = timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getDateModified() {
        return dateModified;
    }

    public String getSize() {
        return size;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
