/*
 * Holds one entry for a file listing: its path, name, whether it is a directory, whether it is
 * checked, a total size and a file count. Fields are set by one of two constructors and changed
 * through plain setters; no method reads the file system.
 */
package com.ixneno.diabetes.logs.models;

public class DirectoryModel {
    private boolean isDirectory;
    private String filename;
    private boolean isChecked;
    private String path;
    /**
     * -1 marks a size not yet known; the two-argument constructor leaves it at -1, and the file
     * count below works the same way.
     */
    private long totalSize = -1;
    private int howmanyfiles = -1;


    public DirectoryModel(String path,String filename){
        this.filename = filename;
        this.path = path;
    }

    /**
     * totalSize is unboxed into a long field, so passing null throws a NullPointerException; the
     * same holds for setTotalSize.
     */
    public DirectoryModel(String path, String filename, boolean isDirectory, Long totalSize, int howmanyfiles, boolean isChecked) {
        this.path = path;
        this.filename = filename;
        this.isChecked = isChecked;
        this.isDirectory = isDirectory;
        this.totalSize = totalSize;
        this.howmanyfiles = howmanyfiles;
    }

    public String getFilename() {
        return filename;
    }

    public int getHowManyFiles() {
        return howmanyfiles;
    }

    public String getPath() {
        return path;
    }

    public Long getTotalSize() {
        return totalSize;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isDirectory() {
        return isDirectory;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDirectory(boolean directory) {
        isDirectory = directory;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setHowmanyfiles(int howmanyfiles) {
        this.howmanyfiles = howmanyfiles;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTotalSize(Long totalSize) {
        this.totalSize = totalSize;
    }
}
